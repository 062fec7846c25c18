/*
 * Item whose use searches a cube around the user for placed C4 blocks and blows each one up. On
 * the server it first clears every match without drops and collects copies of their positions,
 * then creates one explosion per position and sends the user an action-bar message with the count
 * or a no-targets notice.
 */
package miraro.item;

import miraro.C4Bombs;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class RemoteDetonatorItem extends class_1792 {
    /**
     * Half-width of the search cube: 2×32+1 = 65 blocks per side, so each use checks 65³ = 274,625
     * positions.
     */
    private static final int SEARCH_RADIUS = 32;

    public RemoteDetonatorItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        user.method_5998(hand);

        // Play remote detonator sound
        world.method_60511(null, user.method_23317(), user.method_23318(), user.method_23321(), 
            class_3417.field_15015, 
            class_3419.field_15248, 0.6f, 1.2f);

        if (!world.field_9236) {
            class_2338 center = user.method_24515();
            int detonated = 0;
            List<class_2338> targets = new ArrayList<>();
            Iterator<class_2338> iterator = class_2338.method_25996(center, SEARCH_RADIUS, SEARCH_RADIUS, SEARCH_RADIUS).iterator();
            while (iterator.hasNext()) {
                class_2338 pos = iterator.next();
                class_2680 state = world.method_8320(pos);
                if (state.method_27852(C4Bombs.C4_BLOCK)) {

                    // Every C4 is removed without drops before any explodes, so no blast breaks one
                    // into a dropped item, and no count is repeated.
                    world.method_22352(pos, false);
                    // The outward iterator reuses one mutable position, so a copy is stored;
                    // otherwise every list entry would end up as the last position visited.
                    targets.add(pos.method_10062());
                }
            }
            // Each explosion is centred on its block, so C4 at (10, 64, -3) blows at (10.5, 64.5,
            // -2.5), and the user is passed as the exploding entity.
            for (class_2338 pos : targets) {
                world.method_8437(user, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, 
                    4.0f, class_1937.class_7867.field_40891);
                detonated++;
            }

            if (detonated == 0) {
                user.method_7353(class_2561.method_43471("item.c4-bombs-4d4aqtvr.remote_detonator.no_targets"), true);
            } else {
                user.method_7353(class_2561.method_43469("item.c4-bombs-4d4aqtvr.remote_detonator.detonated", detonated), true);
            }
        }

        return class_1269.field_5812;
    }
}
