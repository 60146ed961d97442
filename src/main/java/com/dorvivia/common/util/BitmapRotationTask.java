/*
 * Writes a bitmap to a file on a background thread, optionally rotated and scaled first, then
 * hands the file path to a callback on the main thread. The constructor settles the target path
 * and creates its folder, doInBackground builds a transformed copy when needed and compresses it,
 * and onPostExecute delivers the path.
 */
package com.dorvivia.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class BitmapRotationTask extends AsyncTask<Void, Void, String> {

    public interface Callback {
        void onResult(String path);
    }

    private final String path;
    private final Bitmap bitmap;
    private final Callback callback;
    private final float angle;//旋转角度
    private final float scaleX, scaleY;//缩放比例
    /**
     * When true the source bitmap is recycled after writing, so the caller must not draw it
     * afterwards; the shorter constructor passes true.
     */
    private final boolean recycler;

    public BitmapRotationTask(Context context, Bitmap bitmap, float angle, float scaleX, float scaleY, String path, Callback callback) {
        this(context, bitmap, angle, scaleX, scaleY, path, true, callback);
    }

    /**
     * A null or empty path becomes a timestamped .jpg in an images folder of the app's external
     * cache; parent folders are made here, on the calling thread, before the task runs.
     */
    public BitmapRotationTask(Context context, Bitmap bitmap, float angle, float scaleX, float scaleY, String path, boolean recycler, Callback callback) {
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
        this.angle = angle;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.bitmap = bitmap;
        this.callback = callback;
        this.recycler = recycler;
    }

    @Override
    protected String doInBackground(Void... param) {
        File file = new File(path);
        if (bitmap != null && !bitmap.isRecycled()) {
            OutputStream os = null;
            try {
                os = new FileOutputStream(file);
                // With angle 0 and scale 1 by 1 no copy is made and the source is compressed
                // directly.
                if (angle != 0 || scaleX != 1 || scaleY != 1) {
                    Matrix matrix = new Matrix();
                    if (angle != 0) {
                        matrix.postRotate(angle);
                    }
                    // Scale is applied after rotation, so angle 90 with scaleX 2 stretches the
                    // result along its new, rotated width; a zero factor leaves the matrix
                    // unscaled.
                    if ((scaleX != 1 || scaleY != 1) && (scaleX != 0 && scaleY != 0)) {
                        matrix.postScale(scaleX, scaleY);
                    }
                    Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    // Only a path ending in jpg gives JPEG; any other ending, such as .jpeg or
                    // .png, gives PNG, for which quality 100 has no effect.
                    if (path.endsWith("jpg")) {
                        newBitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
                    } else {
                        newBitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
                    }
                    newBitmap.recycle();
                } else {
                    if (path.endsWith("jpg")) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
                    } else {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
                    }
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
                if (recycler) {
                    bitmap.recycle();
                }
            }
        }
        // The path is returned whether or not a file was written, for example when the bitmap was
        // null or recycled or the write threw.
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
