/*
 * Runs after the export PNG is written and opens ExportImageToPdfActivity with the saved file's
 * path.
 */
package com.pelvelix.newlabelprint.image;

import com.pelvelix.newlabelprint.export.ExportImageToPdfActivity;

import util.ImageSaveTask;

class ExportResultCallback implements ImageSaveTask.SaveListener {
    final A4ScanFixActivity host;

    ExportResultCallback(A4ScanFixActivity host) {
        this.host = host;
    }

    @Override
    public void onSaved(String path) {
        ExportImageToPdfActivity.start(host.context, path);
    }
}
