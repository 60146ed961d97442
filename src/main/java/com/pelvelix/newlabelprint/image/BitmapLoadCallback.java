/*
 * A callback for loading a new bitmap into an existing view: once DitherProcessor is ready, it
 * thresholds the bitmap it was given with 128 and passes the result to the host's DoodleView
 * through postDoodleBitmap; an init error is ignored.
 */
package com.pelvelix.newlabelprint.image;

import android.graphics.Bitmap;

import app.imaging.BitmapProcessCallback;
import app.imaging.DitherProcessor;

class BitmapLoadCallback implements BitmapProcessCallback {
    final A4ScanFixActivity host;
    final Bitmap sourceBitmap;

    BitmapLoadCallback(A4ScanFixActivity host, Bitmap sourceBitmap) {
        this.host = host;
        this.sourceBitmap = sourceBitmap;
    }

    @Override
    public void onSuccess() {
        Bitmap bitmap = DitherProcessor.getInstance().threshold(sourceBitmap, 128);

        host.postDoodleBitmap(bitmap);
    }

    @Override
    public void onError(int value) {
    }
}
