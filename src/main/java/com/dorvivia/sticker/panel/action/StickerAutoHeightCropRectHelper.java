/*
 * Lays out a sticker sized in millimetres inside a panel measured in pixels, and paints it. Sizes,
 * padding, scale and dpi feed calcuateStickerCropRect, which derives the outer rectangle and the
 * padded inner rectangle, reports them to the Callback and clears isInit. Until that first run,
 * which setMargin or setPanelSize starts, the other setters only store values. Height can grow
 * with content through setHeight and setHeightPx, bounded below by the construction height, only
 * while isFixHeight is off.
 */
package com.dorvivia.sticker.panel.action;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class StickerAutoHeightCropRectHelper {

    /**
     * 贴纸尺寸
     */
    private int width;
    private int height;

    /**
     * 贴纸边缘间隙
     */
    private int paddingStart;
    private int paddingTop;
    private int paddingEnd;
    private int paddingBottom;

    private int marginStart;
    private int marginTop;
    private int marginEnd;
    private int marginBottom;

    private final RectF stickerRect = new RectF();
    private final RectF stickerInnerRect = new RectF();
    private final RectF stickerPanelRect = new RectF();

    private final Paint paint = new Paint();
    private int corner;

    private Drawable drawable;
    private float scale;
    private boolean autoScale = true;
    /**
     * This flag is true until the first calculation. It stops setters from recalculating and is
     * passed to the callback so the first layout can be told apart.
     */
    private boolean isInit = true;

    private int dpi = 203; //默认203dpi
    private int mmToPx = 8; //1mm=8px;
    private Callback callback;

    private boolean isFixHeight = true;
    /**
     * Holds the height given at construction; setHeight never goes below it.
     */
    private int minHeight;


    public StickerAutoHeightCropRectHelper(int size) {
        this(size, size);
    }

    public StickerAutoHeightCropRectHelper(int width, int height) {
        this(width, height, 0);
    }

    public StickerAutoHeightCropRectHelper(int width, int height, int padding) {
        this.width = width;
        this.height = height;
        this.minHeight = height;
        setPadding(padding);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
    }

    public void draw(Canvas canvas) {
        // A non-null drawable must be a BitmapDrawable, since it is cast before its bitmap is
        // checked. With no usable bitmap, the rounded rectangle is filled in the paint colour
        // instead.
        if (drawable == null || ((BitmapDrawable) drawable).getBitmap() == null ||
                ((BitmapDrawable) drawable).getBitmap().isRecycled()) {
            canvas.drawRoundRect(stickerRect, corner, corner, paint);
        } else {
            // Bounds start at the origin and the canvas is translated, so the drawable fills
            // stickerRect.
            drawable.setBounds(0, 0, (int) stickerRect.width(),
                    (int) stickerRect.height());
            canvas.save();
            canvas.translate(stickerRect.left, stickerRect.top);
            drawable.draw(canvas);
            canvas.restore();
        }
    }


    public void setPanelSize(RectF rectF, int marginStart, int marginTop, int marginEnd, int marginBottom) {
        this.stickerPanelRect.set(rectF);
        setMargin(marginStart, marginTop, marginEnd, marginBottom);
    }

    public void setMargin(int marginStart, int marginTop, int marginEnd, int marginBottom) {
        this.marginStart = marginStart;
        this.marginTop = marginTop;
        this.marginEnd = marginEnd;
        this.marginBottom = marginBottom;
        // This always recalculates, even during init, which makes it the call that performs the
        // first layout.
        calcuateStickerCropRect();
    }

    public void setPadding(int padding) {
        setPadding(padding, padding, padding, padding);
    }

    public void setPadding(int left, int top, int right, int bottom) {
        this.paddingStart = left;
        this.paddingTop = top;
        this.paddingEnd = right;
        this.paddingBottom = bottom;
        // The constructor calls this while isInit is still true, so no layout is computed before a
        // panel size exists.
        if (!isInit) {
            calcuateStickerCropRect();
        }
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getHeightPx() {
        // Example: 8 px/mm, a height of 30 mm and scale 1.5 give ceil(360.0) = 360 px.
        return (int) Math.ceil(mmToPx * height * scale);
    }

    public RectF getStickerRect() {
        return stickerRect;
    }

    public RectF getStickerInnerRect() {
        return stickerInnerRect;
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

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
        // A scale of 0 turns auto fit back on, so the next calculation fits the panel width again.
        this.autoScale = scale == 0;
        if (!isInit) {
            calcuateStickerCropRect();
        }
    }

    public void setStickerSize(int dpi) {
        this.dpi = dpi;
        // Rounded to an int: 203 dpi gives 7.99, stored as 8.
        mmToPx = Math.round(dpi / 25.4f); //1mm = xPx;
        if (!isInit) {
            calcuateStickerCropRect();
        }
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
        if (!isInit) {
            calcuateStickerCropRect();
        }
    }

    public void setHeight(int height) {
        // With a fixed height the value is ignored, but a layout still runs. Otherwise the value
        // is clamped up to minHeight.
        if (!isFixHeight) {
            this.height = Math.max(height, minHeight);
        }
        if (!isInit) {
            calcuateStickerCropRect();
        }
    }

    public void setWidth(int width) {
        this.width = width;
        if (!isInit) {
            calcuateStickerCropRect();
        }
    }

    public void retsetHeight() {
        setHeight(minHeight);
    }

    public void setHeightPx(float height) {
        // Converts a content height in pixels to millimetres, rounding up, and adds the vertical
        // padding. Example: 300 px at 8 px/mm and scale 1.5 is 25 mm; with 2 mm padding top and
        // bottom, the result is 29 mm.
        setHeight(paddingTop + paddingBottom + (int) Math.ceil(height / ((float) mmToPx * scale)));
    }

    public void setEndHeightPx(float height) {
        setHeightPx(height);
    }


    public void setDrawableFixHeight(Drawable drawable) {
        setDrawable(drawable);
        if (drawable != null) {
            // Integer division truncates: a 400x250 px drawable at 8 px/mm becomes 50x31 mm. Auto
            // scale is then re-enabled so the next layout refits the width.
            this.width = (drawable.getIntrinsicWidth()) / mmToPx;
            this.height = drawable.getIntrinsicHeight() / mmToPx;
            this.autoScale = true;
            if (!isInit) {
                calcuateStickerCropRect();
            }
        }
    }

    public synchronized void calcuateStickerCropRect() {
        if (autoScale) {
            // fit the panel width, truncated to one decimal place
            scale = (int) ((stickerPanelRect.width()
                    - paddingStart - paddingEnd
                    - marginStart - marginEnd) / (width * mmToPx) * 10f) / 10f;
            autoScale = false;
        }
        float stickerWidth = width * mmToPx * scale;
        float stickerHeight = height * mmToPx * scale;

        // Only the panel width is used for centring, so coordinates are relative to the panel's
        // own origin. The top sits at marginTop.
        stickerRect.left = (stickerPanelRect.width() - stickerWidth) / 2;
        stickerRect.right = stickerRect.left + stickerWidth;
        stickerRect.top = marginTop;
        stickerRect.bottom = stickerRect.top + stickerHeight;

        // Padding is in millimetres and is scaled to pixels the same way as the sticker size.
        stickerInnerRect.left = stickerRect.left + paddingStart * mmToPx * scale;
        stickerInnerRect.right = stickerRect.right - paddingEnd * mmToPx * scale;
        stickerInnerRect.top = stickerRect.top + paddingTop * mmToPx * scale;
        stickerInnerRect.bottom = stickerRect.bottom - paddingBottom * mmToPx * scale;
        if (callback != null) {
            callback.onStickerAutoCropRect(isInit, stickerRect, width, height, scale);
        }
        isInit = false;
    }


    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public boolean isFixHeight() {
        return isFixHeight;
    }

    public void setFixHeight(boolean fixHeight) {
        isFixHeight = fixHeight;
    }

    public interface Callback {
        void onStickerAutoCropRect(boolean isInit, RectF rectF, int width, int height, float scale);
    }
}
