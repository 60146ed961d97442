package share;

import android.content.Context;
import android.graphics.Bitmap;

import app.common.ToastUtils;

/**
 * Stand-in for sharing through WeChat (an outside service that is not rebuilt): no WeChat client
 * is reachable, so shareImage tells the user and sends nothing.
 */
public final class ShareHelper {

    private static final ShareHelper INSTANCE = new ShareHelper();

    private ShareHelper() {
    }

    public static ShareHelper getInstance() {
        return INSTANCE;
    }

    /**
     * scene 0 shares to a friend, 1 to the moments feed.
     */
    public void shareImage(Context context, Bitmap image, int scene) {
        ToastUtils.showToast("WeChat is not available");
    }
}
