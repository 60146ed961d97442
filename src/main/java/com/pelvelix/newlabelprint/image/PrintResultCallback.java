/*
 * Receives the print JPEG path from the ImageSaveTask started by TakeCertPhotoActivity and opens
 * PrintActivity with it, passing 0 where ImagePreViewActivity passes 1.
 */
package com.pelvelix.newlabelprint.image;

import com.pelvelix.newlabelprint.print.PrintActivity;

import util.ImageSaveTask;

class PrintResultCallback implements ImageSaveTask.SaveListener {
    final TakeCertPhotoActivity outer;

    PrintResultCallback(TakeCertPhotoActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onSaved(String resultPath) {
        PrintActivity.startWithImage(outer.context, resultPath, 0);
    }
}
