package com.dorvivia.sticker.util;

import android.content.res.Resources;

/**
 * Unit conversion of the sticker module.
 */
public class DimensUtils {
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
