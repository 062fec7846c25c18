/*
 * A plain block type with no behaviour beyond the settings passed in.
 */
package miraro.block;

import net.minecraft.class_2248;
import net.minecraft.class_4970;

public class C4Block extends class_2248 {
    public C4Block(class_4970.class_2251 settings) {
        super(settings);
    }
}
