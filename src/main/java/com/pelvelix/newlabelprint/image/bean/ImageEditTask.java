/*
 * Edits a bitmap off the main thread in three stages. First comes an optional preset filter chosen
 * by filterId, then an optional scale and rotation, and finally a colour matrix for saturation,
 * contrast and brightness drawn into a new ARGB_8888 bitmap. All settings are plain fields set
 * before execute(). The Callback receives both the intermediate bitmap and the final one on the
 * main thread.
 */
package com.pelvelix.newlabelprint.image.bean;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.os.AsyncTask;

/**
 * @Description: ImageEdit
 */
public class ImageEditTask extends AsyncTask<Void, Void, Bitmap> {
    private Bitmap bitmap;

    /**
     * Neutral defaults: brightness 0, contrast and saturation 1, no rotation, unit scale; with
     * these the colour pass copies pixels unchanged.
     */
    private float brightness = 0;
    private float contrast = 1;
    private float saturation = 1;
    private float angle = 0;
    private float scaleX = 1;
    private float scaleY = 1;

    /**
     * A value of -1 skips the preset filter; ImageFilterManager also returns the input untouched
     * for ids it does not handle.
     */
    private int filterId = -1;


    /**
     * Resets only the three colour values; angle, scale and filterId keep their current settings.
     */
    public void reset() {
        brightness = 0;
        contrast = 1;
        saturation = 1;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setBrightness(float brightness) {
        this.brightness = brightness;
    }

    public void setContrast(float contrast) {
        this.contrast = contrast;
    }

    public void setSaturation(float saturation) {
        this.saturation = saturation;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    @Override
    protected Bitmap doInBackground(Void... voids) {
        if (filterId >= 0) {
            // Overwrites the field, so the callback's source bitmap is the filtered image, not the
            // caller's original.
            bitmap = ImageFilterManager.filter(bitmap, filterId);
        }

        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }

        if (angle != 0 || scaleX != 1f || scaleY != 1f) {
            Matrix matrix = new Matrix();
            // The scale is applied before the rotation; createBitmap sizes the result to the
            // rotated bounds, so a 100x50 image turned 90 degrees becomes 50x100.
            matrix.postScale(scaleX, scaleY);
            matrix.postRotate(angle);

            Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // The pre-transform bitmap is recycled here and the field now points at the
            // transformed copy.
            bitmap.recycle();
            bitmap = newBitmap;
        }

        Bitmap newBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(saturation);
        //对比度、亮度
        ColorMatrix cm2 = new ColorMatrix(new float[]{
                contrast, 0, 0, 0, brightness,
                0, contrast, 0, 0, brightness,
                0, 0, contrast, 0, brightness,
                0, 0, 0, 1, 0});

        // Contrast and brightness run after saturation; each of R, G and B becomes
        // c*contrast+brightness, so with contrast 1.2 and brightness 10 a value of 100 becomes
        // 130.
        cm.postConcat(cm2);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        paint.setColorFilter(new ColorMatrixColorFilter(cm));

        Canvas canvas = new Canvas(newBitmap);

        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));

        canvas.drawBitmap(bitmap, 0, 0, paint);

        return newBitmap;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        if (callback != null) {
            // this.bitmap is the filtered and transformed image before the colour pass; the
            // parameter is the final result, or null if there was no usable bitmap.
            callback.onResult(this.bitmap, bitmap);
        }
    }


    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onResult(Bitmap srcBitmap, Bitmap destBitmap);
    }


    public void setFilterId(int filterId) {
        this.filterId = filterId;
    }
}
