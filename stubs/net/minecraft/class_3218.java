// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

public class class_3218 extends class_1937 {
    public class_3218() { super(false); }

    /**
     * Only records; Minecraft's server world sends particles to players.
     */
    public void method_65096(class_2398 type, double x, double y, double z, int count, double dx, double dy, double dz,
            double speed) {
        events.add(new Particles(type, x, y, z, count, dx, dy, dz, speed));
    }

    public record Particles(class_2398 type, double x, double y, double z, int count, double dx, double dy, double dz,
            double speed) {}
}
