// Stand-in for the XUI library's DensityUtils: dp to px.
package com.xuexiang.xui.utils;

import android.content.Context;
import android.content.res.Resources;

public class DensityUtils {
    /** dp to px with the system display metrics. */
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /** dp to px with the context's display metrics. */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
