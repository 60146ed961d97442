/*
 * Crops an image file in the background and writes the cropped bitmap back over the same file as a
 * JPEG at quality 100. In each case doInBackground handles, it returns the original path, whether
 * or not anything was cropped or saved, and onPostExecute forwards that path to the callback on
 * the main thread.
 */
package app.download;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 异步裁剪图片，保存到原图片路径
 */
public class ImageCropTask extends AsyncTask<Void, Void,String> {

    private Rect cropRect;
    private String path;
    private CropCallback callback;

    public ImageCropTask(String path, Rect cropRect, CropCallback callback) {
        this.path = path;
        this.cropRect = cropRect;
        this.callback = callback;
    }

    @Override
    protected String doInBackground(Void... voids) {
        // Nothing to crop: the path is handed back untouched, so the callback still fires.
        if (TextUtils.isEmpty(path) || cropRect == null) {
            return path;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null || bitmap.isRecycled()
                || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
            return path;
        }
        // cropRect is in the decoded bitmap's pixel coordinates and must lie inside it, since
        // createBitmap rejects a region that extends past the bitmap.
        Bitmap clippedBitmap = Bitmap.createBitmap(bitmap, cropRect.left, cropRect.top, cropRect.width(), cropRect.height());
        // A crop of the whole picture is the picture itself, which is still to be saved.
        if (clippedBitmap != bitmap) bitmap.recycle();
        File file = new File(path);
        FileOutputStream outputStream = null;
        try {
            // Opening the stream empties the original file, which is then refilled with the
            // cropped JPEG.
            outputStream = new FileOutputStream(file);
            if (clippedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
                outputStream.flush();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The cropped bitmap is freed here, after the write, on both the success and the
            // failure path.
            if (clippedBitmap != null && !clippedBitmap.isRecycled()) {
                clippedBitmap.recycle();
            }
        }
        return path;
    }

    @Override
    protected void onPostExecute(String filePath) {
        super.onPostExecute(filePath);
        if (callback != null) {
            callback.onCropped(filePath);
        }
    }

    public interface CropCallback {
        void onCropped(String filePath);
    }
}
