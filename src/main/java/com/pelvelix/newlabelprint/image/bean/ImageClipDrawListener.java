/*
 * Draws evenly spaced vertical guide lines inside a selection rectangle as a custom draw hook. The
 * line count comes from num, which can be changed after construction. With a num of zero or less,
 * nothing is drawn.
 */
package com.pelvelix.newlabelprint.image.bean;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import com.dorvivia.sticker.panel.impl.OnCustomDrawListener;

/**
 * @Description: 在选区内绘制等分竖线
 */
public class ImageClipDrawListener implements OnCustomDrawListener {
    private int num;

    private Paint paint;

    public ImageClipDrawListener() {
        this(0);
    }

    public ImageClipDrawListener(int num) {
        this.num = num;

        init();
    }

    /**
     * White lines, 2px wide and anti-aliased, shared by every draw call.
     */
    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2.0F);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    @Override
    public void onDraw(Canvas canvas, Matrix matrix, RectF borderRect) {
        canvas.save();
        // Replaces the canvas transform with the given matrix, so borderRect is read in the
        // coordinates that matrix maps; save and restore put the previous transform back
        // afterwards.
        canvas.setMatrix(matrix);
        if (num > 0) {
            // 竖线
            float v = borderRect.width() / (num + 1);
            for (int i = 0; i < num; i++) {
                canvas.drawLine(borderRect.left + v * (i + 1), borderRect.top, borderRect.left + v * (i + 1), borderRect.bottom, paint);
            }
        }
        canvas.restore();
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
