/*
 * Carries out the sticker menu's actions on the fragment's panel. Mirror and rotate go straight to
 * the panel, and replace opens the gallery with PickImageCallback. Crop shows a loading view,
 * saves a copy of the touched image sticker's source to the crop directory and then opens
 * FreeCropActivity. CropResultCallback later hides the loading view and swaps the cropped image
 * in.
 */
package com.pelvelix.newlabelprint.image.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.pelvelix.newlabelprint.image.FreeCropActivity;
import com.dorvivia.common.base.BaseActivity;

import util.ImageSaveTask;

import app.cache.AppDirectories;
import app.label.dialog2.ImageTemplateDialog;
import app.sticker.ImageSticker;
import app.sticker.BaseShape;
import app.picture.PictureSelectorHelper;

class StickerActionListener implements ImageTemplateDialog.TemplateListener {
    final ImageFreeStyleFragment fragment;

    StickerActionListener(ImageFreeStyleFragment fragment) {
        this.fragment = fragment;
    }

    private void openCropActivity(String path) {
        // The fragment's activity must be a BaseActivity, or this cast throws a
        // ClassCastException.
        FreeCropActivity.start((BaseActivity) fragment.activity, path, new CropResultCallback(this));
    }

    @Override
    public void onCrop() {
        // Crop does nothing unless the last-touched sticker is an ImageSticker. Otherwise the
        // loading view shown here stays up until CropResultCallback dismisses it.
        BaseShape sticker = fragment.stickerPanel.getPointDownSticker();
        if (sticker instanceof ImageSticker imageSticker) {
            fragment.showLoading();
            Bitmap bitmap = BitmapFactory.decodeFile(imageSticker.getSourceUrl());
            new ImageSaveTask(fragment.context, bitmap,
                    AppDirectories.getInstance().getCropDir() + "CROP_" + System.currentTimeMillis() + ".png",
                    false, new ImageSaveTask.SaveListener() {
                @Override
                public void onSaved(String path) {
                    openCropActivity(path);
                }
            }).execute();
        }
    }

    @Override
    public void onMirror(float sx, float sy) {
        fragment.stickerPanel.mirrorSticker(sx, sy);
    }

    @Override
    public void onRotate(float angle) {
        fragment.stickerPanel.rotateSticker(angle);
    }

    @Override
    public void onReplace() {
        PictureSelectorHelper.openGallery(fragment.context)
                .forResult(new PickImageCallback(this));
    }
}
