// Stand-in for Minecraft's Entity.
package net.minecraft;

public abstract class class_1297 {
    final class_1937 world;
    double x, y, z, dx, dy, dz;
    boolean removed;

    protected class_1297(class_1937 world) { this.world = world; }
    public class_1937 method_37908() { return world; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }

    public class_2338 method_24515() {
        return new class_2338(x, y, z);
    }

    public void method_5814(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void method_18800(double dx, double dy, double dz) { this.dx = dx; this.dy = dy; this.dz = dz; }

    /**
     * Only sets a flag; Minecraft's discard also takes the entity out of its world.
     */
    public void method_31472() { removed = true; }
    public boolean method_31481() { return removed; }
}
