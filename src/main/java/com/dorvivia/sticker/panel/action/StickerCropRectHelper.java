/*
 * Fits a sticker into a panel measured in pixels and paints it there; stickerSize holds the width
 * and height in millimetres. setPanelSize marks an initial layout and runs calcuateStickerCropRect
 * through setPadding. After that, the size, dpi and scale setters recalculate immediately. Each
 * calculation reports the rectangle, size and scale to the Callback, and only the first one after
 * setPanelSize is flagged as initial.
 */
package com.dorvivia.sticker.panel.action;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class StickerCropRectHelper {
    /**
     * 贴纸尺寸
     */
    private int[] stickerSize;

    /**
     * 贴纸边缘间隙
     */
    private int paddingStart;
    private int paddingTop;
    private int paddingEnd;
    private int paddingBottom;

    private final RectF stickerRect = new RectF();
    private final RectF stickerPanelRect = new RectF();

    private final Paint paint = new Paint();
    private int corner;

    private Drawable drawable;
    private float scale = 0f;
    private boolean autoScale = true;
    /**
     * This flag is true from setPanelSize until the calculation it starts has notified the
     * callback.
     */
    private boolean isInit = false;
    private boolean isInitPanelSize = false;

    private int dpi = 203; //默认203dpi
    private int mmToPx = 8; //1mm=8px;
    private Callback callback;


    public StickerCropRectHelper(int[] stickerSize) {
        this.stickerSize = stickerSize;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
    }

    public void setPanelSize(RectF rectF, int left, int top, int right, int bottom) {
        this.isInit = true;
        this.isInitPanelSize = true;
        this.stickerPanelRect.set(rectF);
        setPadding(left, top, right, bottom);
    }

    public void setPadding(int left, int top, int right, int bottom) {
        this.paddingStart = left;
        this.paddingTop = top;
        this.paddingEnd = right;
        this.paddingBottom = bottom;

        // This recalculates every time, even before setPanelSize while the panel rect is still
        // empty.
        calcuateStickerCropRect();
    }

    public void setStickerSize(int[] stickerSize) {
        this.stickerSize = stickerSize;
        if (this.isInitPanelSize) {
            calcuateStickerCropRect();
        }
    }

    public void setStickerSize(int[] stickerSize, int dpi) {
        this.stickerSize = stickerSize;
        this.dpi = dpi;
        mmToPx = Math.round(dpi / 25.4f); //1mm = xPx;
        if (this.isInitPanelSize) {
            calcuateStickerCropRect();
        }
    }

    public void draw(Canvas canvas) {
        // Without a drawable, a rounded rectangle is filled in the paint colour. With one, the
        // canvas is translated so the drawable is drawn at stickerRect.
        if (drawable != null) {
            drawable.setBounds(0, 0, (int) stickerRect.width(),
                    (int) stickerRect.height());
            canvas.save();
            canvas.translate(stickerRect.left, stickerRect.top);
            drawable.draw(canvas);
            canvas.restore();
        } else {
            canvas.drawRoundRect(stickerRect, corner, corner, paint);
        }
    }

    public RectF getStickerRect() {
        return stickerRect;
    }


    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public void setColor(int color) {
        this.paint.setColor(color);
    }

    public void setCorner(int corner) {
        this.corner = corner;
    }


    public synchronized void calcuateStickerCropRect() {
        if (autoScale) {
            // largest scale that fits both panel width and height
            scale = Math.min((stickerPanelRect.width()
                            - paddingStart - paddingEnd) / (stickerSize[0] * mmToPx),
                    (stickerPanelRect.height() - paddingTop - paddingBottom) / (stickerSize[1] * mmToPx));
        }
        float stickerWidth = stickerSize[0] * mmToPx * scale;
        float stickerHeight = stickerSize[1] * mmToPx * scale;

        // A sticker narrower than the panel is left-aligned at paddingStart. A wider one is
        // centred so equal parts overflow each side, which gives a negative left.
        if (stickerPanelRect.width() > stickerWidth) {
            stickerRect.left = paddingStart;
        } else {
            stickerRect.left = (stickerPanelRect.width() - stickerWidth) / 2;
        }
        stickerRect.right = stickerRect.left + stickerWidth;
        // Vertically the sticker is anchored at paddingTop, even when it is taller than the panel.
        stickerRect.top = paddingTop;
        stickerRect.bottom = stickerRect.top + stickerHeight;
        if (callback != null) {
            callback.onStickerCropRect(isInit, stickerRect, stickerSize, scale);
        }
        isInit = false;

    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
        // Any non-zero scale fixes the size; 0 restores the fit-to-panel scale.
        this.autoScale = scale == 0;
        if (isInitPanelSize) {
            calcuateStickerCropRect();
        }
    }

    public boolean isInit() {
        // Returns the inverse of the flag. It is false only while the first calculation after
        // setPanelSize is running, for example when the callback calls it.
        return !isInit;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public int getDpi() {
        return dpi;
    }

    public void setDpi(int dpi) {
        this.dpi = dpi;
        // Rounded to an int: 300 dpi gives 11.81, stored as 12.
        mmToPx = Math.round(dpi / 25.4f); //1mm = xPx;
        if (isInitPanelSize) {
            calcuateStickerCropRect();
        }
    }

    public interface Callback {
        void onStickerCropRect(boolean isInit, RectF rectF, int[] stickerSize, float scale);
    }
}
