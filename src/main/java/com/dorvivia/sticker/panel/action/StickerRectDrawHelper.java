/*
 * Draws a dashed outline around a sticker's bounds. Callers copy the bounds in with
 * setStickerRect, adjust the paint or inset through the setters, then call draw on each frame.
 * draw strokes a rounded rectangle shrunk by the padding on every side.
 */
package com.dorvivia.sticker.panel.action;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.RectF;

public class StickerRectDrawHelper {
    private final Paint paint;
    private final RectF stickerRect;
    private float padding = 30f;
    private float corner = 0f;
    private float strokeWidth = 1f;

    public StickerRectDrawHelper() {
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1f);
        paint.setColor(Color.GRAY);
        // The default pattern is 24-unit dashes separated by 24-unit gaps, starting at phase 0;
        // setPathEffect replaces it.
        PathEffect effects = new DashPathEffect(new float[]{24, 24}, 0);
        paint.setPathEffect(effects);

        stickerRect = new RectF();
    }

    public void setPadding(float padding) {
        this.padding = padding;
    }

    public float getPadding() {
        return padding;
    }

    public void setPathEffect(PathEffect pathEffect) {
        paint.setPathEffect(pathEffect);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }


    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;

        paint.setStrokeWidth(strokeWidth);
    }

    public void setStyle(Paint.Style style) {
        paint.setStyle(style);
    }

    public void setCorner(float corner) {
        this.corner = corner;
    }

    public void setStickerRect(RectF rect) {
        // Copies the values, so later changes to the caller's RectF don't move the outline until
        // this is called again.
        stickerRect.set(rect);
    }

    public void draw(Canvas canvas) {
        // Insets by padding on each side: bounds (0,0,200,100) with padding 30 draw an outline
        // from (30,30) to (170,70).
        float left = stickerRect.left + padding;
        float top = stickerRect.top + padding;
        float right = stickerRect.right - padding;
        float bottom = stickerRect.bottom - padding;

        // corner is used as both the x and y radius, so the default 0 gives square corners.
        canvas.drawRoundRect(left, top, right, bottom, corner, corner, paint);
    }
}
