package com.dorvivia.api;

import android.graphics.Bitmap;

/**
 * Result of {@link ApiHelperOld#getFixImage}, delivered on the main thread.
 */
public interface BitmapCallback {

    void onSuccess(Bitmap bitmap);

    void onError();
}
