/*
 * Converts dp and sp to whole pixels through TypedValue.applyDimension with the context's display
 * metrics; the int and alternate-name variants only delegate to dp2px and sp2px.
 */
package app.ui;

import android.content.Context;
import android.util.TypedValue;

/**
 * dp and sp to pixel conversion with the context's display metrics.
 */
public class DensityUtil {

    public static int dp2px(Context context, float dp) {
        // The int cast truncates: at density 1.5, 3 dp gives 4.5, which becomes 4 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int dpToPx(Context context, int dp) {
        return dp2px(context, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int sp2px(Context context, float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    public static int spToPx(Context context, int sp) {
        return sp2px(context, sp);
    }
}
