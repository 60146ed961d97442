/*
 * Callback that hands over a bitmap once it is ready.
 */
package listener;

import android.graphics.Bitmap;

public interface BitmapReadyCallback {
    void onBitmapReady(Bitmap bitmap);
}
