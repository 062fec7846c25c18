/*
 * Starts the mod once through the host for all tests, then checks registry ids, creative-tab order
 * and the renderer bound on the client. It also checks that the remote detonator and a thrown C4
 * only act on a server world. Registries and tab listeners are shared across tests, while each
 * test builds its own worlds and players, so the lists each assertion reads hold only that test's
 * effects.
 */
package miraro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.C4BombsHost;
import java.util.List;
import miraro.entity.C4BombsEntity;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_7923;
import net.minecraft.class_953;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class C4BombsTest {
    @BeforeAll
    static void startAsTheLoaderDoes() throws Exception {
        C4BombsHost.start();
    }

    @Test
    void registersUnderTheModIdsAndFillsTheTabInOrder() {
        // The block, its item and the entity type share the id path miraro, which works because
        // each registry keeps its own ids; only the detonator has a path of its own.
        class_2960 c4 = class_2960.method_60655(C4Bombs.MOD_ID, "miraro");
        assertEquals(List.of(c4, c4, class_2960.method_60655(C4Bombs.MOD_ID, "remote_detonator"), c4),
            List.of(class_7923.field_41175.method_10221(C4Bombs.C4_BLOCK), class_7923.field_41178.method_10221(C4Bombs.C4_ITEM),
                class_7923.field_41178.method_10221(C4Bombs.REMOTE_DETONATOR), class_7923.field_41177.method_10221(C4Bombs.C4_ENTITY_TYPE)));
        assertEquals(List.of(C4Bombs.C4_ITEM, C4Bombs.REMOTE_DETONATOR),
            C4BombsHost.tab().stream().map(class_1799::method_7909).toList());
    }

    @Test
    void clientBindsTheFlyingItemRenderer() {
        assertInstanceOf(class_953.class, EntityRendererRegistry.FACTORIES.get(C4Bombs.C4_ENTITY_TYPE).method_32166(null));
    }

    static class_1657 detonate(class_1937 world, class_2338... c4) {
        class_1657 player = new class_1657(world);
        player.method_5814(10.5, 64, 10.5);
        for (class_2338 pos : c4) {
            world.method_8501(pos, C4Bombs.C4_BLOCK.method_9564());
        }
        C4Bombs.REMOTE_DETONATOR.method_7836(world, player, class_1268.field_5808);
        return player;
    }

    /**
     * Builds one expected action-bar message: the overlay flag is true, and the text is a
     * translatable key under the detonator's item key with the given arguments.
     */
    static List<class_1657.Message> actionBar(String key, Object... args) {
        return List.of(new class_1657.Message(class_2561.method_43469("item.c4-bombs-4d4aqtvr.remote_detonator." + key, args), true));
    }

    @Test
    void detonatorExplodesEveryC4WithinThirtyTwoBlocksOnTheServerOnly() {
        class_2338 edge = new class_2338(42, 64, 10);
        class_1937 client = new class_1937(true);
        class_1657 player = detonate(client, edge);
        assertTrue(client.method_8320(edge).method_27852(C4Bombs.C4_BLOCK));
        assertEquals(List.of(), player.messages);
        assertEquals(1, client.events.size());
        assertEquals(class_1268.field_5808, player.swungHand);

        class_3218 world = new class_3218();
        // The player stands at (10.5, 64, 10.5). The edge block's centre at x 42.5 is exactly 32
        // blocks off and explodes, and the pair 24 blocks below explode too, giving a count of 3.
        // The block at z -23 has its centre at z -22.5, 33 blocks off, so it is left alone.
        player = detonate(world, edge, new class_2338(9, 40, 11), new class_2338(9, 40, 12), new class_2338(10, 64, -23));
        assertEquals(List.of(new class_1937.Sound(class_3417.field_15015, 10.5, 64, 10.5), new class_1937.Explosion(player, 9.5, 40.5, 11.5, 4),
            new class_1937.Explosion(player, 9.5, 40.5, 12.5, 4), new class_1937.Explosion(player, 42.5, 64.5, 10.5, 4)), world.events);
        assertEquals(actionBar("detonated", 3), player.messages);
        // The explosions have cleared the detonated blocks, and the block at z -23 is still out of
        // reach, so a second use finds nothing.
        assertEquals(actionBar("no_targets"), detonate(world).messages);
    }

    /**
     * One tick moves the C4 by (1, -0.5, 0). Dropped from (0.5, 61.2, 0.5), it ends at y 60.7,
     * inside the C4 block at (1, 60, 0). Thrown from the thrower at y 64, it reaches (1.5, 63.5,
     * 0.5), the target's block (1, 63, 0), so it hits the target.
     */
    static C4BombsEntity fly(C4BombsEntity c4) {
        c4.method_37908().method_8501(new class_2338(1, 60, 0), C4Bombs.C4_BLOCK.method_9564());
        c4.method_18800(1, -0.5, 0);
        c4.method_5773();
        return c4;
    }

    @Test
    void thrownC4ExplodesOnBlockAndEntityHitsOnTheServerOnly() {
        C4BombsEntity onClient = C4Bombs.C4_ENTITY_TYPE.method_5883(new class_1937(true));
        onClient.method_5814(0.5, 61.2, 0.5);
        assertFalse(fly(onClient).method_31481());
        assertEquals(List.of(), onClient.method_37908().events);

        class_3218 world = new class_3218();
        C4BombsEntity dropped = C4Bombs.C4_ENTITY_TYPE.method_5883(world);
        dropped.method_5814(0.5, 61.2, 0.5);
        class_1657 thrower = new class_1657(world), target = new class_1657(world);
        thrower.method_5814(0.5, 64, 0.5);
        target.method_5814(1.5, 63.5, 0.5);
        world.method_8649(target);
        for (C4BombsEntity c4 : new C4BombsEntity[] {dropped, new C4BombsEntity(world, thrower)}) {
            double x = fly(c4).method_23317(), y = c4.method_23318(), z = c4.method_23321();
            assertTrue(c4.method_31481());
            // Each hit gives, in order, a power-4 explosion sourced from the C4 at its own
            // position, a sound, then 5 particles with no spread and 20 spread by 1 at speed 0.1.
            assertEquals(List.of(new class_1937.Explosion(c4, x, y, z, 4), new class_1937.Sound(class_3417.field_15152, x, y, z),
                new class_3218.Particles(class_2398.field_11236, x, y, z, 5, 0, 0, 0, 0),
                new class_3218.Particles(class_2398.field_11237, x, y, z, 20, 1, 1, 1, 0.1)), world.events);
            world.events.clear();
        }
    }
}
