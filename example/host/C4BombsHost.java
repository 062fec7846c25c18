/*
 * Boots the mod as the loader would: it reads entrypoint class names from fabric.mod.json on the
 * classpath, builds each class with its no-argument constructor and calls its initializer. It then
 * prints what got registered and drives the remote detonator and thrown C4 in one server world and
 * one client world. Worlds and players collect what happens in public lists, and report prints and
 * empties one list at a time, so each printout covers only the step just run.
 */
package host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import miraro.C4Bombs;
import miraro.entity.C4BombsEntity;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

/** The host's part: starts the mod as the loader does, then drives it. */
public class C4BombsHost {
    /**
     * All main initializers run before any client one, and each list runs in file order. If
     * fabric.mod.json is absent, getResourceAsStream gives null and the reader constructor throws
     * before anything starts.
     */
    public static void start() throws Exception {
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(C4BombsHost.class.getResourceAsStream(
            "/fabric.mod.json"))).getAsJsonObject().getAsJsonObject("entrypoints");
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
    }

    /**
     * Replays every listener registered for the combat tab key against tab::add, so the list holds
     * the stacks in listener order, and each call builds a fresh list.
     */
    public static List<class_1799> tab() {
        List<class_1799> tab = new ArrayList<>();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).listeners.forEach(listener -> listener.modifyEntries(tab::add));
        return tab;
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("registered: " + class_7923.field_41175.method_10221(C4Bombs.C4_BLOCK) + " block, "
            + class_7923.field_41177.method_10221(C4Bombs.C4_ENTITY_TYPE) + " entity type");
        tab().forEach(stack -> System.out.println("tab item: " + class_7923.field_41178.method_10221(stack.method_7909())));
        System.out.println("renderer: " + EntityRendererRegistry.FACTORIES.get(C4Bombs.C4_ENTITY_TYPE).method_32166(null));

        class_3218 world = new class_3218();
        class_1937 client = new class_1937(true);
        class_1657 player = new class_1657(world), target = new class_1657(world);
        player.method_5814(0.5, 64, 0.5);
        target.method_5814(4.5, 64, 0.5);
        // Two C4 sit beside each other near the player, and the third's centre lies 33 blocks off
        // along x, at the edge of the detonator's reach; the client world gets its own copy of
        // each block.
        for (class_2338 pos : List.of(new class_2338(3, 64, 0), new class_2338(3, 64, 1), new class_2338(33, 64, 0))) {
            world.method_8501(pos, C4Bombs.C4_BLOCK.method_9564());
            client.method_8501(pos, C4Bombs.C4_BLOCK.method_9564());
        }
        for (class_1937 used : List.of(world, world, client)) {
            System.out.println("detonator used, client side: " + used.field_9236);
            C4Bombs.REMOTE_DETONATOR.method_7836(used, player, class_1268.field_5808);
            report(used.events);
            report(player.messages);
        }

        // Only the server world gets the target, and a thrown C4 is only checked against entities
        // in its world's list.
        world.method_8649(target);
        for (class_1937 used : List.of(world, client)) {
            C4BombsEntity c4 = C4Bombs.C4_ENTITY_TYPE.method_5883(used);
            // Falling 0.5 per tick from y 67, the C4 is at y 64.5 after the fifth tick, inside
            // block y 64, where the far C4 block was placed.
            c4.method_5814(33.5, 67, 0.5);
            fly(c4, 0, -0.5);
        }
        fly(new C4BombsEntity(world, player), 1, 0);
    }

    static void fly(C4BombsEntity c4, double dx, double dy) {
        c4.method_18800(dx, dy, 0);
        // The ten-tick cap ends the loop for a C4 that never hits anything, and a removed one
        // stops early.
        for (int tick = 0; tick < 10 && !c4.method_31481(); tick++) {
            c4.method_5773();
        }
        System.out.println("C4 removed: " + c4.method_31481());
        report(c4.method_37908().events);
    }

    static void report(List<?> events) {
        events.forEach(event -> System.out.println("  " + event));
        events.clear();
    }
}
