/*
 * Client-only setup that tells the game how to draw the C4 projectile entity type registered in
 * C4Bombs, using a stock renderer built from the renderer context, then logs that loading
 * finished.
 */
package miraro;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_5617;
import net.minecraft.class_953;

@Environment(EnvType.CLIENT)
public class C4BombsClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Register entity renderer for C4 projectile entity (flying C4)
        EntityRendererRegistry.register(C4Bombs.C4_ENTITY_TYPE, 
            (class_5617.class_5618 context) -> new class_953<>(context));

        C4Bombs.LOGGER.info("C4 Bombs Mod Client Initializer loaded.");
    }
}
