/*
 * Fixed pixel sizes, converted from dp once when the class is initialized, that ViewStyle uses as
 * its defaults.
 */
package ui.style;

import util.DensityUtils;

public class Dimens {
    public static final int defaultPadding = DensityUtils.dp2px(5);
    public static final int largePadding = DensityUtils.dp2px(7);
    public static final int topPadding = DensityUtils.dp2px(5);
    public static final int innerPadding = DensityUtils.dp2px(5);

    public static final int dividerThickness = DensityUtils.dp2px(3);
    public static final int strokeThickness = DensityUtils.dp2px(3);

}
