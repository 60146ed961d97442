/*
 * Passes the image path chosen on the sticker screen, from the result's "path" extra, to the
 * activity, which loads it as a sticker; a null result is ignored.
 */
package com.pelvelix.newlabelprint.image;

import android.content.Intent;

import activityresult.IntentListener;

class StickerPickListener implements IntentListener {

    final ImageHomeActivity activity;

    StickerPickListener(ImageHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleIntentStart(Intent intent) {
    }

    @Override
    public void handleIntentEnd(Intent intent) {
        if (intent != null) {
            String path = intent.getStringExtra("path");
            activity.onStickerImagePicked(path);
        }
    }

}
