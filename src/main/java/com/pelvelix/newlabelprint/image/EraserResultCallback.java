/*
 * Handles the crop screen's result. When a result arrives, it recycles the old source bitmap,
 * resets the adjust dialog, switches the host to the returned path, decodes that file as the new
 * source and sends it to be thresholded into the view. A null result leaves everything unchanged.
 */
package com.pelvelix.newlabelprint.image;

import android.content.Intent;
import android.graphics.BitmapFactory;

import activityresult.IntentListener;

class EraserResultCallback implements IntentListener {
    final A4ScanFixActivity host;

    EraserResultCallback(A4ScanFixActivity host) {
        this.host = host;
    }

    @Override
    public void handleIntentStart(Intent intent) {
    }

    @Override
    public void handleIntentEnd(Intent resultIntent) {
        if (resultIntent != null) {
            if (host.sourceBitmap != null) {
                host.sourceBitmap.recycle();
            }

            if (host.adjustDialog != null) {
                host.adjustDialog.resetDelayed();
            }

            host.path = resultIntent.getStringExtra("path");
            host.sourceBitmap = BitmapFactory.decodeFile(host.path);

            host.processBitmapAsync(host.sourceBitmap);
        }
    }
}
