package miraro;

import miraro.block.C4Block;
import miraro.entity.C4BombsEntity;
import miraro.item.RemoteDetonatorItem;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Entry point that registers the block, items and thrown entity as static fields, so registration
 * runs when this class is first loaded, before onInitialize.
 */
public class C4Bombs implements ModInitializer {
    public static final String MOD_ID = "c4-bombs-4d4aqtvr";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    // Register C4 block
    public static final class_5321<class_2248> C4_BLOCK_KEY = class_5321.method_29179(class_7924.field_41254, class_2960.method_60655(MOD_ID, "miraro"));
    /**
     * The block key must be built first because the settings take it through method_63500; the
     * block, its item and the entity type all share the path "miraro" but live in
     * separate registries, so they do not clash.
     */
    public static final class_2248 C4_BLOCK = class_2378.method_39197(class_7923.field_41175, C4_BLOCK_KEY,
        new C4Block(class_4970.class_2251.method_9637().method_63500(C4_BLOCK_KEY).method_9632(0.5f).method_9626(class_2498.field_11544)));

    // Register C4 item
    public static final class_5321<class_1792> C4_ITEM_KEY = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(MOD_ID, "miraro"));
    /**
     * The block item wraps C4_BLOCK, so this field must stay after the block's declaration; static
     * fields initialize in textual order and a reordered field would pass null.
     */
    public static final class_1792 C4_ITEM = class_2378.method_39197(class_7923.field_41178, C4_ITEM_KEY, 
        new class_1747(C4_BLOCK, new class_1792.class_1793().method_63686(C4_ITEM_KEY).method_7889(64)));

    // Register remote detonator item
    public static final class_5321<class_1792> REMOTE_DETONATOR_ITEM_KEY = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(MOD_ID, "remote_detonator"));
    /**
     * Stack size is 1, so each detonator occupies its own slot.
     */
    public static final class_1792 REMOTE_DETONATOR = class_2378.method_39197(class_7923.field_41178, REMOTE_DETONATOR_ITEM_KEY, 
        new RemoteDetonatorItem(new class_1792.class_1793().method_63686(REMOTE_DETONATOR_ITEM_KEY).method_7889(1)));

    // Register C4 projectile entity type
    public static final class_5321<class_1299<?>> C4_ENTITY_TYPE_KEY = class_5321.method_29179(class_7924.field_41266, 
        class_2960.method_60655(MOD_ID, "miraro"));
        
    /**
     * Track range 4 is measured in chunks by this builder, and updates are sent every 10 ticks.
     */
    public static final class_1299<C4BombsEntity> C4_ENTITY_TYPE = class_2378.method_39197(
        class_7923.field_41177,
        C4_ENTITY_TYPE_KEY,
        FabricEntityTypeBuilder.<C4BombsEntity>create(class_1311.field_17715, C4BombsEntity::new)
            .dimensions(class_4048.method_18385(0.25f, 0.25f)) // Entity hitbox size
            .trackRangeChunks(4) // How far away players can see it
            .trackedUpdateRate(10) // How often to sync with clients
            .build(C4_ENTITY_TYPE_KEY)
    );

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing C4 Bombs Mod!");

        // Both items are appended to one existing creative tab; the order of these calls is the
        // order they appear there.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
            entries.method_45420(new class_1799(C4_ITEM));
            entries.method_45420(new class_1799(REMOTE_DETONATOR));
        });

        LOGGER.info("C4 Bombs Mod initialized successfully!");
    }
}
