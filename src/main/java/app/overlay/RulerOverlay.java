/*
 * Draws millimetre ticks along the top and left of the label area, but only while handleTouch has
 * seen a press or move and no lift or cancel since then. The setters store their inputs, and
 * drawRuler maps sourceRect through the matrix again on every call. Because of that, the setters
 * may be called in any order before a draw. Visibility changes only when the host passes touch
 * events through handleTouch and then redraws.
 */
package app.overlay;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;

/**
 * Millimetre ruler along the top and left edges of the label area, drawn in view coordinates
 * while a finger is down. sourceRect is the label area in panel coordinates, gridCounts its size
 * in mm ({width, height}), matrix the panel's canvas matrix.
 */
public class RulerOverlay {
    private final RectF sourceRect = new RectF();
    /**
     * Scratch rectangle for the label area in view coordinates; each drawRuler call overwrites it
     * instead of allocating a new one per frame.
     */
    private final RectF mapped = new RectF();
    private final Matrix matrix = new Matrix();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * setGridCounts keeps the caller's array rather than copying it, so later edits to that array
     * show on the next draw. An array shorter than two is ignored, and the last accepted counts
     * stay. The initial {0, 0} draws no ticks.
     */
    private int[] gridCounts = {0, 0};
    private float scale = 1f;
    /**
     * View bounds used to skip ticks that fall off screen; a width or height of zero or less turns
     * that skipping off for its axis.
     */
    private float rulerWidth;
    private float rulerHeight;
    private boolean touching;

    public RulerOverlay() {
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(1f);
        paint.setTextSize(18f);
    }

    public void setSourceRect(RectF rect) {
        sourceRect.set(rect);
    }

    public RectF getSourceRect() {
        return sourceRect;
    }

    public void setGridCounts(int[] counts) {
        if (counts != null && counts.length >= 2) this.gridCounts = counts;
    }

    public void setMatrix(Matrix matrix) {
        this.matrix.set(matrix);
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setRulerSize(float width, float height) {
        this.rulerWidth = width;
        this.rulerHeight = height;
    }

    public void drawRuler(Canvas canvas) {
        if (!touching || sourceRect.isEmpty()) return;
        matrix.mapRect(mapped, sourceRect);
        float tick = 6f;
        int cols = gridCounts[0];
        int rows = gridCounts[1];
        // The top ruler sits three tick lengths (18 px) above the mapped label, clamped at 0 so it
        // stays visible when the label touches the view's top edge; left works the same way.
        float top = Math.max(0, mapped.top - 3 * tick);
        float left = Math.max(0, mapped.left - 3 * tick);
        if (cols > 0) {
            // Example: a mapped width of 400 px with 50 columns gives 8 px per mm. The loop runs i
            // = 0..50 inclusive, so both edges get a tick, 51 in all.
            float step = mapped.width() / cols;
            for (int i = 0; i <= cols; i++) {
                float x = mapped.left + i * step;
                if (rulerWidth > 0 && (x < 0 || x > rulerWidth)) continue;
                // Ticks are 18 px long on every 10th mark, 12 px on every 5th and 6 px otherwise;
                // i = 0 counts as a 10th mark.
                float len = i % 10 == 0 ? 3 * tick : (i % 5 == 0 ? 2 * tick : tick);
                canvas.drawLine(x, top, x, top + len, paint);
                // Only 10 mm marks get a number, with its baseline one text size below the longest
                // tick so the text sits under the tick rather than on it.
                if (i % 10 == 0) canvas.drawText(String.valueOf(i), x + 2, top + 3 * tick + paint.getTextSize(), paint);
            }
        }
        if (rows > 0) {
            float step = mapped.height() / rows;
            for (int i = 0; i <= rows; i++) {
                float y = mapped.top + i * step;
                if (rulerHeight > 0 && (y < 0 || y > rulerHeight)) continue;
                float len = i % 10 == 0 ? 3 * tick : (i % 5 == 0 ? 2 * tick : tick);
                canvas.drawLine(left, y, left + len, y, paint);
            }
        }
    }

    /**
     * Other actions, such as a second finger going down, leave touching unchanged.
     */
    public void handleTouch(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            touching = true;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touching = false;
        }
    }
}
