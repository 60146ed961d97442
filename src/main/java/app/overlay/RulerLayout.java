/*
 * Lays out and draws a strip measured in cells of unitSize dots, scaled to fit the width of a
 * source rectangle. The outer rect covers the whole strip and the inner rect is inset by the
 * paddings. The scale is worked out on the first layout and again only after setDrawable, and it
 * is rounded down to one decimal. Until setOffsets or setBoundsAndOffsets runs the first layout,
 * the padding and cell setters only store values. Each layout reports the outer rect, cell counts
 * and scale to the listener, and draw paints a usable bitmap background or else a rounded
 * rectangle.
 */
package app.overlay;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;

public class RulerLayout {

    private final RectF outerRect;
    private final RectF innerRect;
    private final RectF sourceRect;
    private final Paint paint;
    private Drawable background;
    private int cornerRadius;
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;
    private boolean firstLayout;
    private float scale;
    private int dpi;
    /**
     * Dots per cell; cell counts, paddings and pixel sizes are converted through it.
     */
    private int unitSize;
    private int cellHeight;
    private int cellWidth;
    /**
     * Set only by the constructor and setDrawable; while it is false, layouts reuse the existing
     * scale even if the source width has changed.
     */
    private boolean needsRecalc;
    private boolean enabled;
    /**
     * The constructor's cell height, which is the lowest value setCellHeight accepts.
     */
    private int minHeight;
    private OnChangeListener listener;
    private int offsetLeft;
    private int offsetTop;
    private int offsetRight;
    private int offsetBottom;

    public RulerLayout(int cellSize) {
        this(cellSize, cellSize);

    }

    public RulerLayout(int cellWidth, int cellHeight) {
        this(cellWidth, cellHeight, 0);
    }

    public RulerLayout(int cellWidth, int cellHeight, int padding) {
        outerRect = new RectF();
        innerRect = new RectF();
        sourceRect = new RectF();
        firstLayout = true;
        needsRecalc = true;
        enabled = true;
        paint = new Paint();
        dpi = 203;
        unitSize = 8;
        this.cellWidth = cellWidth;
        this.cellHeight = cellHeight;
        minHeight = cellHeight;
        setPaddingAll(padding);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
    }

    public synchronized void updateRects() {
        if (this.needsRecalc) {
            // 按可用宽度计算缩放比例，保留一位小数
            scale = ((((sourceRect.width() - ((float) paddingLeft)) - ((float) paddingRight)) - ((float) offsetLeft)) - ((float) offsetRight));
            scale /= ((float) cellWidth) * ((float) unitSize);
            // Truncated to one decimal: a 600 px source with 20 px side offsets, no padding and 48
            // cells of 8 dots gives 560 / 384 = 1.458, stored as 1.4.
            scale = ((float) ((int) (scale * 10.0f))) / 10.0f;
            this.needsRecalc = false;
        }
        float f = ((float) cellWidth) * ((float) unitSize);
        float f2 = f * scale;
        f = scale * (((float) cellHeight) * ((float) unitSize));
        // The outer rect is centred horizontally in the source width and starts vertically at
        // offsetTop; for example, 48 × 8 × 1.4 = 537.6 px in 600 px starts at 31.2.
        this.outerRect.left = (sourceRect.width() - f2) / 2.0f;
        this.outerRect.right = outerRect.left + f2;
        this.outerRect.top = offsetTop;
        this.outerRect.bottom = f + outerRect.top;
        // Paddings are counts of cells, so each inset is padding × unitSize × scale pixels.
        this.innerRect.left = ((float) paddingLeft) * ((float) unitSize);
        this.innerRect.left *= scale;
        this.innerRect.left += outerRect.left;
        this.innerRect.right = ((float) paddingRight) * ((float) unitSize);
        this.innerRect.right *= scale;
        this.innerRect.right = outerRect.right - innerRect.right;
        this.innerRect.top = ((float) paddingTop) * ((float) unitSize);
        this.innerRect.top *= scale;
        this.innerRect.top += outerRect.top;
        this.innerRect.bottom = ((float) paddingBottom) * ((float) unitSize);
        this.innerRect.bottom *= scale;
        this.innerRect.bottom = this.outerRect.bottom - this.innerRect.bottom;
        if (listener != null) {
            listener.onChanged(firstLayout, outerRect, cellWidth, cellHeight, scale);
        }
        firstLayout = false;
    }

    public void draw(Canvas canvas) {
        // Any background must be a BitmapDrawable, since it is cast here; a missing or recycled
        // bitmap falls back to the rounded rectangle.
        if (background != null && (((BitmapDrawable) background).getBitmap() != null && !((BitmapDrawable) background).getBitmap().isRecycled())) {
            background.setBounds(0, 0, (int) outerRect.width(), (int) outerRect.height());
            canvas.save();
            canvas.translate(outerRect.left, outerRect.top);
            background.draw(canvas);
            canvas.restore();
            return;
        }
        canvas.drawRoundRect(outerRect, cornerRadius, cornerRadius, paint);
    }

    public int getCellHeight() {
        return cellHeight;
    }

    public int getContentHeight() {
        // Rounded up to whole pixels: 30 cells × 8 × 1.4 = 336.
        return (int) Math.ceil(((float) cellHeight) * ((float) unitSize) * scale);
    }

    public float getScale() {
        return scale;
    }

    public RectF getInnerRect() {
        return innerRect;
    }

    public RectF getOuterRect() {
        // Returns the live rect that every layout updates, not a copy.
        return outerRect;
    }

    public int getCellWidth() {
        return cellWidth;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Goes through setCellHeight, so it only takes effect while the layout is disabled.
     */
    public void resetToMinHeight() {
        setCellHeight(minHeight);
    }

    public void setListener(OnChangeListener onChangeListener) {
        listener = onChangeListener;
    }

    public void setPaintColor(@ColorInt int color) {
        paint.setColor(color);
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public void setBackground(Drawable drawable) {
        this.background = drawable;
    }

    public void setDrawable(Drawable drawable) {
        setBackground(drawable);
        if (drawable != null) {
            // Intrinsic pixel size divided by unitSize with integer division, so 385 px becomes 48
            // cells; minHeight stays unchanged.
            cellWidth = drawable.getIntrinsicWidth() / unitSize;
            cellHeight = drawable.getIntrinsicHeight() / unitSize;
            needsRecalc = true;
            if (!firstLayout) {
                updateRects();
            }
        }
    }

    public void setPosition(float offset) {
        setScrollOffset(offset);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setCellHeight(int height) {
        // The height is stored only while the layout is disabled, and it is clamped to at least
        // minHeight; while enabled, the call just lays out again with the current height.
        if (!enabled) {
            cellHeight = Math.max(height, minHeight);
        }
        if (!firstLayout) {
            updateRects();
        }
    }

    public void setScrollOffset(float offset) {
        // Converts a pixel offset to cells, rounding up, and adds the top and bottom padding
        // cells. For example, 100 px at 8 dots and scale 1.4 is ceil(8.93) = 9, and adding 2 + 2
        // for padding gives 13. The scale comes from the last layout.
        setCellHeight(paddingTop + paddingBottom + ((int) Math.ceil(offset / (((float) unitSize) * scale))));
    }

    public void setOffsets(int left, int top, int right, int bottom) {
        offsetLeft = left;
        offsetTop = top;
        offsetRight = right;
        offsetBottom = bottom;
        // Unlike the other setters, this lays out even before the first layout, so it is the call
        // that ends firstLayout.
        updateRects();
    }

    public void setPaddingAll(int padding) {
        setPadding(padding, padding, padding, padding);
    }

    public void setPadding(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
        if (!firstLayout) {
            updateRects();
        }
    }

    public void setBoundsAndOffsets(RectF rect, int left, int top, int right, int bottom) {
        // The source rect is set before the offsets because the layout they trigger reads its
        // width.
        sourceRect.set(rect);
        setOffsets(left, top, right, bottom);
    }

    public void setCellSize(int width, int height) {
        cellWidth = width;
        cellHeight = height;
        if (!firstLayout) {
            updateRects();
        }
    }

    public interface OnChangeListener {
        void onChanged(boolean firstLayout, RectF contentRect, int cellWidth, int cellHeight, float scale);
    }
}
