// Stand-in for Minecraft's EntityType.
package net.minecraft;

public class class_1299<T extends class_1297> {
    final class_4049<T> factory;

    public class_1299(class_4049<T> factory) { this.factory = factory; }
    /**
     * Always builds one; Minecraft's may return null.
     */
    public T method_5883(class_1937 world) { return factory.method_5883(this, world); }

    public interface class_4049<T extends class_1297> {
        T method_5883(class_1299<T> type, class_1937 world);
    }
}
