/*
 * Dots are measured and drawn from count, radius and space. Setters that change the size request
 * layout, while selection and colour changes only redraw.
 */
package com.dorvivia.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Row of page dots: count dots of the given radius and spacing, the selected one in its own colour. */
public class IndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    /**
     * Index of the highlighted dot; a value outside 0..count-1 leaves every dot in the normal
     * colour.
     */
    private int selected;
    private int normalColor = 0xFFDFDFDF;
    private int selectedColor = 0xFF0670E8;
    private float radius = 5f;
    private float space = 10f;

    public IndicatorView(Context context) {
        super(context);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCount(int count) {
        this.count = count;
        requestLayout();
        invalidate();
    }

    public void setSelected(int position) {
        this.selected = position;
        invalidate();
    }

    public void setColors(int normalColor, int selectedColor) {
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
        invalidate();
    }

    public void setRadius(float radius) {
        this.radius = radius;
        requestLayout();
        invalidate();
    }

    public void setSpace(float space) {
        this.space = space;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Content width is count diameters plus count-1 gaps: 3 dots with radius 5 and space 10
        // give 30+20 = 50 px plus padding, and 10 px high. resolveSize lets an exact or smaller
        // parent limit win.
        int width = (int) Math.ceil(count * radius * 2 + Math.max(0, count - 1) * space) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(radius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float total = count * radius * 2 + Math.max(0, count - 1) * space;
        // The row starts half the leftover width in, so it is centred in the view, and the first
        // centre is one radius past that edge. With a width of 70 and a total of 50, x starts at
        // 10+5 = 15.
        float x = (getWidth() - total) / 2f + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selected ? selectedColor : normalColor);
            canvas.drawCircle(x, y, radius, paint);
            x += radius * 2 + space;
        }
    }
}
