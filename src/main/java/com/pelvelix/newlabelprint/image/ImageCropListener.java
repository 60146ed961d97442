/*
 * Handles what the crop screen returns. A non-null result's "path" extra is decoded and becomes
 * the activity's base bitmap. The saved saturation, contrast, brightness and filter index are then
 * applied to it in a ColorFilterTask, and the task's output is shown on the sticker panel. A null
 * result changes nothing, and the start callback does nothing.
 */
package com.pelvelix.newlabelprint.image;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import activityresult.IntentListener;
import app.image.ColorFilterTask;

class ImageCropListener implements IntentListener {
    final ImageHomeActivity activity;

    ImageCropListener(ImageHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleIntentStart(Intent data) {

    }

    @Override
    public void handleIntentEnd(Intent data) {
        if (data != null) {
            // The old base is released before the cropped file replaces it, unless a filter task
            // is still reading it.
            if (activity.filterTask == null || activity.filterTask.getStatus() == AsyncTask.Status.FINISHED) {
                activity.recycleCurrentBitmap();
            }
            activity.currentBitmap = BitmapFactory.decodeFile(data.getStringExtra("path"));
            // If a filter task is still running, the decoded file is still stored as the base, but
            // no new run starts here.
            if (activity.filterTask == null || activity.filterTask.getStatus() == AsyncTask.Status.FINISHED) {
                activity.postShowLoadingDialog();
                activity.filterTask = new ColorFilterTask();
                activity.filterTask.setSaturation(activity.filterStrengthC);
                activity.filterTask.setContrast(activity.filterStrengthB);
                activity.filterTask.setBrightness(activity.filterStrengthA);
                activity.filterTask.setSource(activity.currentBitmap);
                activity.filterTask.setFilterType(activity.filterIndex);
                activity.filterTask.setListener((srcBmp, dstBmp) -> showFilteredBitmap(srcBmp, dstBmp));
                activity.filterTask.execute();
            }
        }
    }

    /**
     * Only the filtered output goes to the panel; currentBitmap keeps the unfiltered crop.
     */
    private void showFilteredBitmap(Bitmap srcBmp, Bitmap dstBmp) {
        activity.dismissLoading();
        activity.stickerPanel.setPanelBitmap(dstBmp);
    }
}
