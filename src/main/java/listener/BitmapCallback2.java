package listener;

import android.graphics.Bitmap;

public interface BitmapCallback2 {
    void onBitmapReady(Bitmap bitmap);
}
