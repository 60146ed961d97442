/*
 * Returns the display width in pixels, taken from the context's resource display metrics.
 */
package app.update;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕相关工具类
 */
public final class ScreenUtils {

    /**
     * 获取屏幕宽度
     *
     * @param context 上下文
     * @return 手机屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics outMetrics = context.getResources().getDisplayMetrics();
        return outMetrics.widthPixels;
    }
}
