// Stand-in for Minecraft's ThrownItemEntity: its tick moves it and calls the hit handlers.
package net.minecraft;

public abstract class class_3857 extends class_1297 {
    class_1297 owner;

    protected class_3857(class_1299<? extends class_3857> type, class_1937 world) { super(world); }

    protected class_3857(class_1299<? extends class_3857> type, class_1309 owner, class_1937 world, class_1799 stack) {
        this(type, owner.x, owner.y, owner.z, world, stack);
        this.owner = owner;
    }

    protected class_3857(class_1299<? extends class_3857> type, double x, double y, double z, class_1937 world,
            class_1799 stack) {
        this(type, world);
        method_5814(x, y, z);
    }

    protected abstract class_1792 method_16942();
    protected void method_7454(class_3966 hit) {}
    protected void method_24920(class_3965 hit) {}

    /**
     * Jumps by the whole velocity and checks only the end block, without gravity; Minecraft's
     * thrown items trace their path and fall.
     */
    public void method_5773() {
        method_5814(x + dx, y + dy, z + dz);
        class_2338 pos = method_24515();
        if (!world.method_8320(pos).method_26215()) {
            method_24920(new class_3965(pos));
            return;
        }
        for (class_1297 entity : world.entities) {
            if (entity != this && entity != owner && entity.method_24515().equals(pos)) {
                method_7454(new class_3966(entity));
                return;
            }
        }
    }
}
