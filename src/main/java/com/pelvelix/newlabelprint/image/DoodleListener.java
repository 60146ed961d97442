/*
 * The DoodleView callback for A4ScanFixActivity. When the view is ready it sets the stroke to ten
 * units. On save it runs the supplied runnable, empties the print directory and writes the bitmap
 * there as a timestamped JPEG. Once the file is written, it hides the host's loading dialog and
 * opens the print screen with that file.
 */
package com.pelvelix.newlabelprint.image;

import android.graphics.Bitmap;

import com.pelvelix.newlabelprint.print.PrintActivity;

import util.FileUtils;
import util.ImageSaveTask;

import app.cache.AppDirectories;

import doodlecore.DoodleItem;
import doodlekit.DoodleEditCallback;

class DoodleListener implements DoodleEditCallback {
    final A4ScanFixActivity host;

    DoodleListener(A4ScanFixActivity host) {
        this.host = host;
    }

    private void printScanned(String path) {
        host.dismissLoading();
        PrintActivity.startWithImage(host.context, path, 1);
    }

    @Override
    public void onReady(DoodleItem item) {
        item.setSize(item.getUnitSize() * 10);
    }

    @Override
    public void onSaved(DoodleItem item, Bitmap bitmap, Runnable runnable) {
        runnable.run();

        String path = AppDirectories.getInstance().getPrintDir();

        // Emptying the directory first leaves only the latest print file in it.
        FileUtils.deleteDir(path);
        FileUtils.createOrExistsDir(path);

        ImageSaveTask task = new ImageSaveTask(host.context, bitmap, path + System.currentTimeMillis() + ".jpg", true, this::printScanned);
        task.execute();
    }
}
