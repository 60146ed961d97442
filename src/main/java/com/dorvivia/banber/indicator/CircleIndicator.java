/*
 * Draws a horizontal row of circles sized from its IndicatorConfig, with the banner driving it
 * through the Indicator callbacks. onPageChanged sets the count and current page and re-measures,
 * while onPageSelected only moves the highlight and redraws. The scroll callbacks do nothing.
 */
package com.dorvivia.banber.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.dorvivia.banber.config.IndicatorConfig;

/**
 * One dot per page, the current one in the selected colour.
 */
public class CircleIndicator extends View implements Indicator {

    private final IndicatorConfig config = new IndicatorConfig();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public View getIndicatorView() {
        return this;
    }

    @Override
    public IndicatorConfig getIndicatorConfig() {
        return config;
    }

    @Override
    public void onPageChanged(int curPs, int totalPs) {
        config.setIndicatorSize(totalPs);
        config.setCurrentPosition(curPs);
        // The count changes the measured width, so layout is requested as well as a redraw.
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        config.setCurrentPosition(position);
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int n = config.getIndicatorSize();
        // With one page or none, the view takes no space and draws nothing.
        if (n <= 1) {
            setMeasuredDimension(0, 0);
            return;
        }
        // One selected dot plus n-1 normal dots, each normal dot followed by a gap. For n=3 with
        // all defaults of 10, the width is 2*(10+10)+10 = 50 px and the height is 10 px.
        int w = (n - 1) * (config.getNormalWidth() + config.getIndicatorSpace()) + config.getSelectedWidth();
        setMeasuredDimension(w, Math.max(config.getNormalWidth(), config.getSelectedWidth()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = config.getIndicatorSize();
        if (n <= 1) {
            return;
        }
        float x = 0;
        float cy = getMeasuredHeight() / 2f;
        for (int i = 0; i < n; i++) {
            boolean current = i == config.getCurrentPosition();
            int size = current ? config.getSelectedWidth() : config.getNormalWidth();
            paint.setColor(current ? config.getSelectedColor() : config.getNormalColor());
            canvas.drawCircle(x + size / 2f, cy, size / 2f, paint);
            // Each step moves by the dot's own diameter plus the gap. A larger selected dot
            // therefore pushes the following dots right, and with exactly one dot selected the
            // total still matches the measured width.
            x += size + config.getIndicatorSpace();
        }
    }
}
