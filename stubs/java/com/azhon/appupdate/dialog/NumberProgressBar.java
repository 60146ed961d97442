// Stand-in for azhon's AppUpdate library (com.azhon.appupdate): NumberProgressBar: a horizontal bar with the percentage drawn at its end.
package com.azhon.appupdate.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class NumberProgressBar extends View {
    private int progress;
    private int max = 100;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setProgress(int progress) {
        // Clamps to 0..max; the library instead ignores an out-of-range value and keeps its
        // progress.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setMax(int max) {
        // A non-positive max becomes 100 here; the library ignores it.
        this.max = max > 0 ? max : 100;
        invalidate();
    }

    public int getMax() {
        return max;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (paint.getTextSize() * 1.6f);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = progress * 100 / max + "%";
        float textW = paint.measureText(text);
        float cy = getHeight() / 2f;
        float barEnd = getWidth() - textW - 8;
        float reached = barEnd * progress / max;
        paint.setStrokeWidth(4);
        paint.setColor(Color.parseColor("#1E88E5"));
        canvas.drawLine(0, cy, reached, cy, paint);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(reached, cy, barEnd, cy, paint);
        paint.setColor(Color.parseColor("#1E88E5"));
        canvas.drawText(text, barEnd + 4, cy - (paint.ascent() + paint.descent()) / 2, paint);
    }
}
