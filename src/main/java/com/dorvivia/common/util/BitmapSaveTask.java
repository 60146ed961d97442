/*
 * Writes a bitmap unchanged to a file on a background thread and passes the path to a callback on
 * the main thread, in the same way as the rotation task but without the matrix step.
 */
package com.dorvivia.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class BitmapSaveTask extends AsyncTask<Void, Void, String> {

    public interface Callback {
        void onResult(String path);
    }

    private final String path;
    private final Bitmap bitmap;
    private final Callback callback;
    private final boolean recycler;

    public BitmapSaveTask(Context context, Bitmap bitmap, String path, Callback callback) {
        this(context, bitmap, path, true, callback);
    }

    /**
     * A null or empty path becomes a timestamped .jpg in an images folder of the external cache;
     * parent folders are made here, on the calling thread.
     */
    public BitmapSaveTask(Context context, Bitmap bitmap, String path, boolean recycler, Callback callback) {
        if (TextUtils.isEmpty(path)) {
            this.path = context.getExternalCacheDir().getAbsolutePath() + File.separator
                    + "images" + File.separator + "IMAGE_" + System.currentTimeMillis() + ".jpg";
        } else {
            this.path = path;
        }
        File file = new File(this.path);
        if (!file.exists()) {
            file.getParentFile().mkdirs();
        }
        this.bitmap = bitmap;
        this.callback = callback;
        this.recycler = recycler;
    }

    @Override
    protected String doInBackground(Void... param) {
        File file = new File(path);
        // A null or recycled bitmap skips writing and returns the path as is; the same path is
        // also returned after a failed write.
        if (bitmap == null || bitmap.isRecycled()) return path;
        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            // JPEG only for paths ending in jpg; anything else, such as .jpeg, is written as PNG.
            if (path.endsWith("jpg")) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
            } else {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            os.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Recycling sits in finally, so with recycler true the source bitmap is unusable
            // afterwards even if the write failed.
            if (recycler) {
                bitmap.recycle();
            }
        }
        return path;
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        if (callback != null) {
            callback.onResult(s);
        }
    }
}
