// Stand-in for the app's copy of uCrop (com.yalantis.ucrop_vlg): only the members this app calls.
package com.yalantis.ucrop_vlg.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.yalantis.ucrop_vlg.callback.BitmapCropCallback;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shows the picture fitted into the view; cropAndSaveImage cuts out the part under the overlay's
 * crop frame and writes it to the output Uri. postRotate turns the picture in steps.
 */
public class GestureCropImageView extends AppCompatImageView {

    private Bitmap bitmap;
    private Uri outputUri;
    private final RectF cropRect = new RectF();
    private int maxBitmapSize;
    private float maxScaleMultiplier = 10f;
    private long wrapAnimDuration;
    private float targetAspectRatio;
    private boolean scaleEnabled = true;
    private boolean rotateEnabled = true;
    private OverlayView overlay;

    public GestureCropImageView(Context context) {
        this(context, null);
    }

    public GestureCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    void attachOverlay(OverlayView overlay) {
        this.overlay = overlay;
        overlay.image = this;
        overlay.setOnCropRectChangeListener(r -> cropRect.set(r));
    }

    public void setMaxBitmapSize(int size) {
        maxBitmapSize = size;
    }

    public void setMaxScaleMultiplier(float multiplier) {
        maxScaleMultiplier = multiplier;
    }

    public void setImageToWrapCropBoundsAnimDuration(long durationMs) {
        wrapAnimDuration = durationMs;
    }

    /** 0 keeps the picture's own ratio. */
    public void setTargetAspectRatio(float ratio) {
        if (ratio == 0 && bitmap != null) ratio = bitmap.getWidth() / (float) bitmap.getHeight();
        targetAspectRatio = ratio;
        if (overlay != null) overlay.setTargetAspectRatio(ratio);
    }

    public float getTargetAspectRatio() {
        return targetAspectRatio;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setRotateEnabled(boolean enabled) {
        rotateEnabled = enabled;
    }

    /**
     * Loads the picture (downsampled to maxBitmapSize when set) and remembers where to save. A
     * picture that cannot be read leaves the view empty; cropping then reports a failure.
     */
    public void setImageUri(Uri input, Uri output) {
        outputUri = output;
        try {
            load(input);
        } catch (Exception e) {
            bitmap = null;
            android.util.Log.e("GestureCropImageView", "cannot load " + input, e);
        }
    }

    private void load(Uri input) throws Exception {
        BitmapFactory.Options o = new BitmapFactory.Options();
        if (maxBitmapSize > 0) {
            o.inJustDecodeBounds = true;
            try (InputStream in = getContext().getContentResolver().openInputStream(input)) {
                BitmapFactory.decodeStream(in, null, o);
            }
            int sample = 1;
            while (Math.max(o.outWidth, o.outHeight) / sample > maxBitmapSize) sample *= 2;
            o = new BitmapFactory.Options();
            o.inSampleSize = sample;
        }
        try (InputStream in = getContext().getContentResolver().openInputStream(input)) {
            bitmap = BitmapFactory.decodeStream(in, null, o);
        }
        if (bitmap == null) throw new IllegalArgumentException("cannot decode " + input);
        setImageBitmap(bitmap);
        setTargetAspectRatio(targetAspectRatio);
    }

    /** Turns the picture (asked for by code, so also when touch rotation is off). */
    public void postRotate(float degrees) {
        if (bitmap == null) return;
        Matrix m = new Matrix();
        m.postRotate(degrees);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
        setImageBitmap(bitmap);
    }

    /** Re-fits the frame to the picture shown. */
    public void setImageToWrapCropBounds() {
        if (overlay != null) overlay.setTargetAspectRatio(targetAspectRatio);
    }

    /** The picture as shown, in view pixels; null before it is loaded and laid out. */
    RectF shownRect() {
        if (bitmap == null || getWidth() <= 0) return null;
        RectF r = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        getImageMatrix().mapRect(r);
        r.offset(getPaddingLeft(), getPaddingTop());
        return r;
    }

    /** The crop frame in picture pixels. */
    RectF cropInBitmap() {
        Matrix inverse = new Matrix();
        getImageMatrix().invert(inverse);
        RectF r = new RectF(cropRect);
        r.offset(-getPaddingLeft(), -getPaddingTop());
        inverse.mapRect(r);
        r.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        return r;
    }

    public void cropAndSaveImage(Bitmap.CompressFormat format, int quality, BitmapCropCallback callback) {
        try {
            if (bitmap == null || outputUri == null) throw new IllegalStateException("no image");
            RectF r = cropRect.isEmpty() ? new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()) : cropInBitmap();
            int x = Math.round(r.left), y = Math.round(r.top);
            int w = Math.max(1, Math.min(Math.round(r.width()), bitmap.getWidth() - x));
            int h = Math.max(1, Math.min(Math.round(r.height()), bitmap.getHeight() - y));
            Bitmap out = Bitmap.createBitmap(bitmap, x, y, w, h);
            try (OutputStream os = getContext().getContentResolver().openOutputStream(outputUri)) {
                out.compress(format, quality, os);
            }
            callback.onBitmapCropped(outputUri, x, y, w, h);
        } catch (Throwable t) {
            callback.onCropFailure(t);
        }
    }
}
