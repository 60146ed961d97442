/*
 * Converts between dp and pixels using the whole-screen density from the system resources.
 */
package util;

import android.content.res.Resources;

/** dp/px conversion with the system display metrics. */
public class DensityUtils {

    protected DensityUtils() {
    }

    public static int dp2px(float dp) {
        // Adding 0.5 before the cast rounds positive values to the nearest pixel, so 10dp at
        // density 2.75 gives 28, not 27.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(float px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
