/*
 * Draws alignment guides for a selected sticker on a canvas while a touch gesture is in progress.
 * Callers supply the view size, the sticker's corners, the crop rect and a snap tolerance through
 * setters, and forward touch events to handleTouch, which sets the shared touching flag that
 * drawGuides reads. Guides appear only after setCorners has produced a non-empty box and a down or
 * move event has arrived.
 */
package app.overlay;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;

import androidx.annotation.ColorInt;

/**
 * Alignment guides of the selected sticker, drawn in view coordinates while a finger is down:
 * dashed lines along the sticker's bounding box across the whole view, and a solid line where the
 * sticker centre meets the centre of the crop rect (within snapScale pixels).
 */
public class CropGuides {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private final RectF cropRect = new RectF();
    private float viewWidth;
    private float viewHeight;
    /**
     * Tolerance in view pixels for the centre lines; drawGuides never uses less than 1, so zero or
     * negative values still snap within one pixel.
     */
    private float snapScale = 1f;
    private boolean touching;

    public CropGuides() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1f);
        paint.setColor(Color.parseColor("#3F8CFF"));
        paint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
        centerPaint.setStyle(Paint.Style.STROKE);
        centerPaint.setStrokeWidth(1f);
        centerPaint.setColor(Color.parseColor("#3F8CFF"));
    }

    public void setViewSize(float width, float height) {
        this.viewWidth = width;
        this.viewHeight = height;
    }

    /** The 4 corners (8 values, view coordinates) of the selected sticker. */
    public void setCorners(float[] corners) {
        // Seeds with extreme values so the first corner sets every edge; an empty array leaves
        // left above right, which RectF.isEmpty reports as empty, so nothing is drawn.
        float left = Float.MAX_VALUE, top = Float.MAX_VALUE, right = -Float.MAX_VALUE, bottom = -Float.MAX_VALUE;
        // Reads x,y pairs; a trailing odd value is ignored.
        for (int i = 0; i + 1 < corners.length; i += 2) {
            left = Math.min(left, corners[i]);
            right = Math.max(right, corners[i]);
            top = Math.min(top, corners[i + 1]);
            bottom = Math.max(bottom, corners[i + 1]);
        }
        bounds.set(left, top, right, bottom);
    }

    public void setCropRect(RectF rect) {
        cropRect.set(rect);
    }

    public void setSnapScale(float scale) {
        this.snapScale = scale;
    }

    public void setLineColor(@ColorInt int color) {
        paint.setColor(color);
        centerPaint.setColor(color);
    }

    public void drawGuides(Canvas canvas) {
        if (!touching || bounds.isEmpty()) return;
        // Falls back to the canvas size when setViewSize has not given a positive size.
        float w = viewWidth > 0 ? viewWidth : canvas.getWidth();
        float h = viewHeight > 0 ? viewHeight : canvas.getHeight();
        canvas.drawLine(0, bounds.top, w, bounds.top, paint);
        canvas.drawLine(0, bounds.bottom, w, bounds.bottom, paint);
        canvas.drawLine(bounds.left, 0, bounds.left, h, paint);
        canvas.drawLine(bounds.right, 0, bounds.right, h, paint);
        if (!cropRect.isEmpty()) {
            float snap = Math.max(1f, snapScale);
            // Example: sticker centre x 100.4, crop centre x 101 and snap 1 give a gap of 0.6, so
            // the vertical line is drawn at the crop's centre, not the sticker's.
            if (Math.abs(bounds.centerX() - cropRect.centerX()) <= snap) {
                canvas.drawLine(cropRect.centerX(), 0, cropRect.centerX(), h, centerPaint);
            }
            if (Math.abs(bounds.centerY() - cropRect.centerY()) <= snap) {
                canvas.drawLine(0, cropRect.centerY(), w, cropRect.centerY(), centerPaint);
            }
        }
    }

    public void handleTouch(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            touching = true;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touching = false;
        }
    }
}
