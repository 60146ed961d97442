/*
 * Saves captured JPEG bytes to a file off the main thread and reports the path on the main thread.
 * doInBackground reads the EXIF orientation from the bytes, decodes the image, rotates it upright,
 * and writes it as a timestamped JPEG in the given directory. onPostExecute then hands the
 * resulting path, or null on failure, to the listener. The three constructor values are the only
 * state.
 */
package com.dorvivia.common.camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.AsyncTask;

import androidx.exifinterface.media.ExifInterface;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 拍照完成，执行保存照片的Task
 */
public class TakePhotoTask extends AsyncTask<Void, Void, String> {

    private byte[] data;
    private String sanBoxPath;
    private OnCameraListener onCameraListener;

    /**
     * @param data            照片数据
     * @param sanBoxPath      沙盒路径
     * @param onCameraListener 保存照片之后的回调
     */
    public TakePhotoTask(byte[] data, String sanBoxPath, OnCameraListener onCameraListener) {
        this.data = data;
        this.sanBoxPath = sanBoxPath;
        this.onCameraListener = onCameraListener;
    }

    @Override
    protected String doInBackground(Void... params) {
        ByteArrayInputStream stream = new ByteArrayInputStream(data);
        // Stays 0 for any orientation other than the three plain rotations, including mirrored
        // ones, and when EXIF can't be read, so the bitmap is then saved as decoded.
        int rotate = 0;
        try {
            ExifInterface exifReader = new ExifInterface(stream);
            int ori = exifReader.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (ori == ExifInterface.ORIENTATION_ROTATE_90) {
                rotate = 90;
            } else if (ori == ExifInterface.ORIENTATION_ROTATE_180) {
                rotate = 180;
            } else if (ori == ExifInterface.ORIENTATION_ROTATE_270) {
                rotate = 270;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (rotate != 0) {
            Matrix m = new Matrix();
            m.postRotate(rotate);
            // The rotation swaps the sides for 90 and 270; for example, a 4000x3000 frame tagged
            // ROTATE_90 comes out 3000x4000.
            Bitmap rotateBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
            // The source is freed at once because only the rotated copy gets written.
            bitmap.recycle();
            bitmap = rotateBitmap;
        }
        File parentFile = new File(sanBoxPath);
        if (!parentFile.exists()) {
            parentFile.mkdirs();
        }
        File file = null;
        String absolutePath = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
        // The name follows the pattern IMG_yyyyMMdd_HHmmss.jpg in the device locale, so it has
        // one-second resolution.
        file = new File(parentFile.getAbsolutePath() + File.separatorChar + "IMG_" + sdf.format(new Date()) + ".jpg");
        absolutePath = file.getAbsolutePath();
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // A false return from compress ends with null, which the listener receives as a failed
            // save.
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                out.flush();
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Runs on every exit path, including the early null returns, so the bitmap is freed
            // whether or not the write succeeded.
            if (null != bitmap && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        return absolutePath;
    }

    @Override
    protected void onPostExecute(String path) {
        super.onPostExecute(path);
        if (null != onCameraListener) {
            onCameraListener.onTakePhoto(path);
        }
    }

}
