/*
 * Projectile entity that explodes at its own position the first time it hits an entity or a block.
 * Both hit callbacks run the parent's handling first and then call explode, which on the server
 * creates a power-4 explosion, plays a sound, emits two particle bursts and discards the entity,
 * while on the client it does nothing. The two short constructors fill in the registered C4 entity
 * type and a fresh C4 item stack.
 */
package miraro.entity;

import miraro.C4Bombs;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3857;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

/**
 * C4 projectile entity - like a snowball or ender pearl
 * Thrown projectile that explodes on impact
 */
public class C4BombsEntity extends class_3857 {
    
    /**
     * Its (type, world) shape matches the C4BombsEntity::new factory given to the entity type
     * builder in C4Bombs.
     */
    public C4BombsEntity(class_1299<? extends class_3857> entityType, class_1937 world) {
        super(entityType, world);
    }
    
    public C4BombsEntity(class_1299<? extends class_3857> entityType, class_1309 owner, class_1937 world, class_1799 stack) {
        super(entityType, owner, world, stack);
    }
    
    public C4BombsEntity(class_1299<? extends class_3857> entityType, double x, double y, double z, class_1937 world, class_1799 stack) {
        super(entityType, x, y, z, world, stack);
    }
    
    /**
     * For a thrower: the owner-based parent constructor gets the registered type and a new
     * one-item C4 stack.
     */
    public C4BombsEntity(class_1937 world, class_1309 owner) {
        this(C4Bombs.C4_ENTITY_TYPE, owner, world, new class_1799(C4Bombs.C4_ITEM));
    }
    
    public C4BombsEntity(class_1937 world, double x, double y, double z) {
        this(C4Bombs.C4_ENTITY_TYPE, x, y, z, world, new class_1799(C4Bombs.C4_ITEM));
    }
    
    /**
     * The projectile's default item is the same C4 item that the convenience constructors put in
     * its stack.
     */
    @Override
    protected class_1792 method_16942() {
        return C4Bombs.C4_ITEM;
    }
    
    // Explode when entity is hit
    @Override
    protected void method_7454(class_3966 entityHitResult) {
        super.method_7454(entityHitResult);
        explode();
    }
    
    // Explode when block is hit
    @Override
    protected void method_24920(class_3965 blockHitResult) {
        super.method_24920(blockHitResult);
        explode();
    }
    
    // C4 explosion effect
    private void explode() {
        class_1937 world = this.method_37908();
        // field_9236 is true on the client, so only the server side creates the explosion and
        // removes the entity, and a client copy that hits something is left untouched here.
        if (!world.field_9236) {
            // Create a powerful explosion (power 4.0)
            world.method_8437(
                this,                                           // entity
                this.method_23317(),                            // x
                this.method_23318(),                            // y
                this.method_23321(),                            // z
                4.0f,                                           // power
                class_1937.class_7867.field_40891               // explosion source type
            );
            
            // Play explosion sound
            world.method_60511(null, this.method_23317(), this.method_23318(), this.method_23321(), 
                class_3417.field_15152, 
                class_3419.field_15245, 1.0f, 1.0f);
            
            // Add particle effects
            if (world instanceof class_3218 serverWorld) {
                serverWorld.method_65096(
                    class_2398.field_11236,                         // particle type
                    this.method_23317(), this.method_23318(), this.method_23321(),
                    5,                                              // count
                    0.0, 0.0, 0.0,                                  // delta x, y, z
                    0.0                                             // speed
                );
                
                // This burst spreads 20 particles by a delta of 1.0 on each axis with speed 0.1,
                // while the first puts 5 at the exact hit point with no spread or motion.
                serverWorld.method_65096(
                    class_2398.field_11237,                         // particle type
                    this.method_23317(), this.method_23318(), this.method_23321(),
                    20,                                             // count
                    1.0, 1.0, 1.0,                                  // delta x, y, z
                    0.1                                             // speed
                );
            }
            
            // Remove the thrown entity
            this.method_31472();
        }
    }
}
