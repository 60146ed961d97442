/*
 * The save listener used by Done: it returns the saved file path to the launching screen as the
 * "path" extra with RESULT_OK and closes the host, and A4ScanEditActivity's editPage puts that
 * path back into its list.
 */
package com.pelvelix.newlabelprint.image;

import android.app.Activity;
import android.content.Intent;

import util.ImageSaveTask;

class CropResultCallback implements ImageSaveTask.SaveListener {
    final A4ScanFixActivity host;

    CropResultCallback(A4ScanFixActivity host) {
        this.host = host;
    }

    @Override
    public void onSaved(String path) {
        Intent intent = new Intent();
        intent.putExtra("path", path);

        host.setResult(Activity.RESULT_OK, intent);
        host.finish();
    }
}
