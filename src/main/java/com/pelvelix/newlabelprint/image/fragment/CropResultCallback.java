/*
 * Handles the cropper's result for StickerActionListener. It hides the loading view, and if an
 * Intent comes back it decodes the file at its "path" extra and swaps it in for the panel's
 * current image.
 */
package com.pelvelix.newlabelprint.image.fragment;

import android.content.Intent;
import android.graphics.BitmapFactory;

import activityresult.IntentListener;

class CropResultCallback implements IntentListener {
    final StickerActionListener listener;

    CropResultCallback(StickerActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void handleIntentStart(Intent intent) {
        listener.fragment.dismissLoading();
    }

    @Override
    public void handleIntentEnd(Intent intent) {
        listener.fragment.dismissLoading();
        if (intent != null) {
            String path = intent.getStringExtra("path");
            listener.fragment.stickerPanel.replaceImage(BitmapFactory.decodeFile(path), path);
        }
    }
}
