/*
 * Converts the activity's exported preview into a black-and-white image once DitherProcessor is
 * ready, then hands it to the activity for display on the UI thread.
 */
package com.pelvelix.newlabelprint.print;

import android.graphics.Bitmap;

import app.imaging.BitmapProcessCallback;
import app.imaging.DitherProcessor;

class PreviewCallback implements BitmapProcessCallback {
    final PrintLabelActivity activity;

    PreviewCallback(PrintLabelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        activity.postShowLoadingDialog();
        // Mode 0 uses auto exposure, and any other mode uses a fixed threshold of 128.
        final Bitmap bitmap = activity.printMode == 0 ? DitherProcessor.getInstance().autoExposure(activity.previewBitmap) : DitherProcessor.getInstance().threshold(activity.previewBitmap, 128);
        if (bitmap != null && !bitmap.isRecycled()) {
            activity.showBitmapOnUi(bitmap);
        }
        activity.dismissLoading();
    }

    @Override
    public void onError(int code) {

    }
}
