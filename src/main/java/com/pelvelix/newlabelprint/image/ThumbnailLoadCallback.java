/*
 * The first-load callback: once DitherProcessor is ready, it thresholds the host's sourceBitmap
 * with 128 and asks the host to create the DoodleView on the UI thread. Unlike BitmapLoadCallback,
 * it reads sourceBitmap when it runs, not when it is constructed.
 */
package com.pelvelix.newlabelprint.image;

import android.graphics.Bitmap;

import app.imaging.BitmapProcessCallback;
import app.imaging.DitherProcessor;

class ThumbnailLoadCallback implements BitmapProcessCallback {
    final A4ScanFixActivity host;

    ThumbnailLoadCallback(A4ScanFixActivity host) {
        this.host = host;
    }

    @Override
    public void onSuccess() {
        Bitmap bitmap = DitherProcessor.getInstance().threshold(host.sourceBitmap, 128);

        host.postDoodleView(bitmap);
    }

    @Override
    public void onError(int value) {
    }
}
