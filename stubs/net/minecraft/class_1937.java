// Stand-in for Minecraft's World; explosions break nearby blocks.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
    static final class_2680 AIR = new class_2680(null);
    public final boolean field_9236;
    final Map<class_2338, class_2680> states = new HashMap<>();
    final List<class_1297> entities = new ArrayList<>();
    public final List<Record> events = new ArrayList<>();

    public class_1937(boolean isClient) { field_9236 = isClient; }
    public class_2680 method_8320(class_2338 pos) { return states.getOrDefault(pos, AIR); }

    public boolean method_8501(class_2338 pos, class_2680 state) { return states.put(pos, state) != state; }
    public boolean method_22352(class_2338 pos, boolean drop) { return !method_8320(pos).method_26215() && method_8501(pos, AIR); }
    public boolean method_8649(class_1297 entity) { return entities.add(entity); }

    /**
     * Records the blast and clears a fixed 3×3×3 cube whatever the power, unlike Minecraft's
     * World, whose explosions scale with power and hurt entities.
     */
    public void method_8437(class_1297 source, double x, double y, double z, float power, class_7867 type) {
        events.add(new Explosion(source, x, y, z, power));
        class_2338.method_25996(new class_2338(x, y, z), 1, 1, 1).forEach(pos -> method_22352(pos, true));
    }

    public void method_60511(class_1657 player, double x, double y, double z, class_3417 sound, class_3419 category,
            float volume, float pitch) {
        events.add(new Sound(sound, x, y, z));
    }

    public enum class_7867 { field_40891 }

    public record Explosion(class_1297 source, double x, double y, double z, float power) {}

    public record Sound(class_3417 sound, double x, double y, double z) {}
}
