package com.pelvelix.newlabelprint.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * The framing guide over the camera preview. It has three frames (a photo, a card side, a
 * certificate page); setFrameVisibility shows or hides each, and getCropRect gives the shown frame
 * in picture pixels so the shot can be cropped to it.
 */
public class TakePhotoRectView extends View {

    /** Width/height of the three frames. */
    private static final float[] RATIOS = {3f / 4f, 85.6f / 54f, 210f / 297f};

    private final int[] visibilities = {GONE, GONE, GONE};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TakePhotoRectView(Context context) {
        this(context, null);
    }

    public TakePhotoRectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(4f);
    }

    public void setFrameVisibility(int first, int second, int third) {
        visibilities[0] = first;
        visibilities[1] = second;
        visibilities[2] = third;
        invalidate();
    }

    /**
     * The on-screen rectangle of frame index, centred and 80% of the view's width.
     */
    Rect getFrameRect(int index) {
        int width = getWidth();
        int height = getHeight();
        int frameWidth = (int) (width * 0.8f);
        int frameHeight = (int) (frameWidth / RATIOS[index]);
        if (frameHeight > height * 0.8f) {
            frameHeight = (int) (height * 0.8f);
            frameWidth = (int) (frameHeight * RATIOS[index]);
        }
        int left = (width - frameWidth) / 2;
        int top = (height - frameHeight) / 2;
        return new Rect(left, top, left + frameWidth, top + frameHeight);
    }

    /**
     * The shown frame (or the whole view when none is shown) scaled by the picture scale, the
     * ratio of picture pixels to preview pixels.
     */
    public Rect getCropRect(float pictureScale) {
        Rect rect = new Rect(0, 0, getWidth(), getHeight());
        for (int i = 0; i < visibilities.length; i++) {
            if (visibilities[i] == VISIBLE) {
                rect = getFrameRect(i);
                break;
            }
        }
        return new Rect((int) (rect.left * pictureScale), (int) (rect.top * pictureScale),
                (int) (rect.right * pictureScale), (int) (rect.bottom * pictureScale));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < visibilities.length; i++) {
            if (visibilities[i] == VISIBLE) {
                canvas.drawRect(getFrameRect(i), paint);
            }
        }
    }
}
