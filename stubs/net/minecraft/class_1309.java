// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

public abstract class class_1309 extends class_1297 {
    public class_1268 swungHand;

    protected class_1309(class_1937 world) { super(world); }
    /**
     * Records the hand rather than animating.
     */
    public void method_5998(class_1268 hand) { swungHand = hand; }
}
