/*
 * Lays out and draws a grid-sized box whose width and height are the column and row counts times
 * eight times unitSize, anchored at the top-left offsets. updateRects raises the column count to
 * at least 10, builds the outer rect and an inner rect inset by the paddings, and reports the
 * result to the listener. setOffsets and setSourceRect lay out at once, while the other setters
 * only store values until that first layout. draw fills the outer rect and outlines the inner one,
 * or draws the background drawable in their place.
 */
package app.overlay;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;

public class ScaleLayout {
    private OnChangeListener listener;
    private final RectF sourceRect;
    /**
     * Kept at 10 or more by every layout, which writes the raised value back.
     */
    private int columnCount;
    private final RectF innerRect;
    private Drawable background;
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;
    /**
     * Pixel size of one of the eight steps in a cell; nothing derives it from the bounds.
     */
    private float unitSize;
    private int rowCount;
    private int offsetLeft;
    private int offsetTop;
    private int offsetRight;
    private int offsetBottom;
    private final RectF outerRect;
    private boolean firstLayout;
    private final Paint paint;
    private int cornerRadius;
    /**
     * Kept apart from the paint because draw sets the paint to gray for the outline on each call.
     */
    private int fillColor = Color.WHITE;

    public ScaleLayout(int rowCount, int cellCount, int padding, float unitSize) {
        outerRect = new RectF();
        innerRect = new RectF();
        sourceRect = new RectF();
        firstLayout = true;
        paint = new Paint();
        this.columnCount = cellCount;
        this.rowCount = rowCount;
        this.unitSize = unitSize;
        setPaddingAll(padding);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
    }

    public synchronized void updateRects() {
        // Example: 4 columns become 10, so with 5 rows and unitSize 2 the outer rect is 160 by 80
        // px from (offsetLeft, offsetTop), and padding 1 insets the inner rect by 16 px per side.
        int cellCount = Math.max(10, this.columnCount);
        this.columnCount = cellCount;
        float unitSize = this.unitSize;
        int rowCount = this.rowCount;
        outerRect.left = offsetLeft;
        outerRect.right = (cellCount * 8 * unitSize) + outerRect.left;
        outerRect.top = offsetTop;
        outerRect.bottom = (rowCount * 8 * unitSize) + outerRect.top;
        innerRect.left = outerRect.left + (paddingLeft * 8 * unitSize);
        innerRect.right = outerRect.right - (paddingRight * 8 * unitSize);
        innerRect.top = outerRect.top + (paddingTop * 8 * unitSize);
        innerRect.bottom = outerRect.bottom - (paddingBottom * 8 * unitSize);
        OnChangeListener onChangeListener = listener;
        if (onChangeListener != null) {
            onChangeListener.onChanged(firstLayout, outerRect, cellCount, rowCount, unitSize);
        }
        firstLayout = false;
    }

    public void draw(Canvas canvas) {
        if (background != null) {
            background.setBounds(0, 0, (int) outerRect.width(), (int) outerRect.height());
            canvas.save();
            canvas.translate(outerRect.left, outerRect.top);
            background.draw(canvas);
            canvas.restore();
            return;
        }
        // Style and colour are set again on each draw because the outline step below leaves the
        // paint stroked and gray.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);
        canvas.drawRoundRect(outerRect, cornerRadius, cornerRadius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.GRAY);
        canvas.drawRoundRect(innerRect, cornerRadius, cornerRadius, paint);
    }

    public float getUnitSize() {
        return unitSize;
    }

    public RectF getInnerRect() {
        return innerRect;
    }

    public RectF getOuterRect() {
        return outerRect;
    }

    public void setListener(OnChangeListener onChangeListener) {
        listener = onChangeListener;
    }

    public void setPaintColor(@ColorInt int color) {
        fillColor = color;
        paint.setColor(color);
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public void setBackground(Drawable drawable) {
        this.background = drawable;
    }

    public void setPointerX(float offset) {
        // The x position is measured from the inner rect's left edge as of the last layout.
        setColumnCountFromOffset(offset - innerRect.left);
    }

    public void setRowCount(int rows) {
        rowCount = rows;
        if (!firstLayout) {
            updateRects();
        }
    }

    public void setOffsets(int left, int top, int right, int bottom) {
        offsetLeft = left;
        offsetTop = top;
        offsetRight = right;
        offsetBottom = bottom;
        // Always lays out, so this call, directly or through setSourceRect, ends the first layout.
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

    public void setSourceRect(RectF rect, int left, int top, int right, int bottom) {
        sourceRect.set(rect);
        setOffsets(left, top, right, bottom);
    }

    public void setColumnCount(int cellCount) {
        columnCount = cellCount;
        if (!firstLayout) {
            updateRects();
        }
    }

    public void setColumnCountFromOffset(float offset) {
        // Converts a pixel offset to columns, rounding up, and adds the left and right padding
        // columns. For example, 100 px at unitSize 2 is ceil(6.25) = 7, plus 1 + 1 gives 9, which
        // the next layout raises to 10.
        setColumnCount(paddingLeft + paddingRight + ((int) Math.ceil(offset / (unitSize * 8.0f))));
    }

    public interface OnChangeListener {
        void onChanged(boolean firstLayout, RectF outerRect, int columns, int rows, float unitSize);
    }
}
