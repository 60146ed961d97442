/*
 * Computes and draws a content rectangle whose physical size, sizes[0] by sizes[1] millimetres, is
 * turned into dots through the DPI and then into view pixels through a scale. setBoundsAndPaddings
 * marks the layout initialized. Before that call, setDpi, setScale and setSizes only store their
 * values, while setPaddings lays out at once. Each layout reports the content rect, sizes and
 * scale to the listener, and draw paints either the background drawable or a rounded rectangle
 * into that rect.
 */
package app.overlay;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;

public class PixelRulerLayout {
    private OnChangeListener listener;
    private final RectF outerRect;
    /**
     * Width and height in millimetres at indices 0 and 1; the automatic scale divides by both.
     */
    private int[] sizes;
    private final Paint paint;
    private boolean changed = false;
    private Drawable background;
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;
    private boolean autoScale;
    private boolean initialized;
    /**
     * Pixels per dot; it is recomputed from the bounds on every layout while autoScale is true.
     */
    private float scale;
    private int cornerRadius;
    private final RectF contentRect;
    private int dotsPerMm;
    private int dpi;

    public PixelRulerLayout(int[] sizes) {
        this.contentRect = new RectF();
        this.outerRect = new RectF();
        this.paint = new Paint();
        this.autoScale = true;
        this.dpi = 203;
        this.dotsPerMm = 8;
        this.scale = 0.0f;
        this.initialized = false;
        this.cornerRadius = 0;
        this.sizes = sizes;
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(Color.WHITE);
    }

    public synchronized void updateRects() {
        if (this.autoScale) {
            // 取宽高方向上能容纳内容的较小缩放比例
            this.scale = Math.min((this.outerRect.width() - this.paddingLeft - this.paddingRight) / (this.sizes[0] * this.dotsPerMm),
                    (this.outerRect.height() - this.paddingTop - this.paddingBottom) / (this.sizes[1] * this.dotsPerMm));
        }
        // Example: bounds of 400x300, padding 10 on each side and sizes {50, 30} at 8 dots/mm give
        // a scale of min(380/400, 280/240) = 0.95, so the content is 380 by 228 pixels placed at
        // (10, 10).
        float width = (this.sizes[0] * this.dotsPerMm) * this.scale;
        float height = (this.sizes[1] * this.dotsPerMm) * this.scale;
        // Content narrower than the bounds sits at the left padding. Content as wide or wider is
        // centred, which gives a negative left when it overflows: 480 px in 400 px starts at -40.
        if (this.outerRect.width() > width) {
            this.contentRect.left = (float) this.paddingLeft;
        } else {
            this.contentRect.left = (this.outerRect.width() - width) / 2.0f;
        }
        this.contentRect.right = this.contentRect.left + width;
        // Only the top padding places the content vertically; the bottom padding matters only to
        // the automatic scale.
        this.contentRect.top = (float) this.paddingTop;
        this.contentRect.bottom = this.contentRect.top + height;
        if (this.listener != null) {
            // changed is true only for the update of the first setBoundsAndPaddings.
            this.listener.onChanged(this.changed, this.contentRect, this.sizes, this.scale);
        }
        this.changed = false;
    }

    public void draw(Canvas canvas) {
        if (this.background != null) {
            // The background is sized to the content rect and drawn in its coordinates, and it
            // replaces the rounded rectangle rather than sitting under it.
            this.background.setBounds(0, 0, (int) this.contentRect.width(), (int) this.contentRect.height());
            canvas.save();
            canvas.translate(this.contentRect.left, this.contentRect.top);
            this.background.draw(canvas);
            canvas.restore();
            return;
        }
        canvas.drawRoundRect(this.contentRect, (float) this.cornerRadius, (float) this.cornerRadius, this.paint);
    }

    public int getDpi() {
        return this.dpi;
    }

    public float getScale() {
        return this.scale;
    }

    public RectF getContentRect() {
        // Returns the live rect that every layout updates, not a copy.
        return this.contentRect;
    }

    public void setListener(OnChangeListener onChangeListener) {
        this.listener = onChangeListener;
    }

    public void setPaintColor(@ColorInt int number) {
        this.paint.setColor(number);
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public void setDpi(int dpi) {
        this.dpi = dpi;
        // Rounded, so 203 dpi gives 8 dots/mm (7.99) and 300 dpi gives 12.
        this.dotsPerMm = Math.round(((float) dpi) / 25.4f);
        if (this.initialized) {
            updateRects();
        }
    }

    public void setBackground(Drawable drawable) {
        this.background = drawable;
    }

    public void setPaddings(int left, int top, int right, int bottom) {
        this.paddingLeft = left;
        this.paddingTop = top;
        this.paddingRight = right;
        this.paddingBottom = bottom;
        updateRects();
    }

    public void setBoundsAndPaddings(RectF outerBounds, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        // changed is true only on the first call, which is what flags the listener's first layout.
        this.changed = !this.initialized;
        this.initialized = true;
        this.outerRect.set(outerBounds);
        setPaddings(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    public void setScale(float scale) {
        this.scale = scale;
        // Passing 0 switches back to automatic scaling; any other value fixes the scale.
        this.autoScale = scale == 0.0f;
        if (this.initialized) {
            updateRects();
        }
    }

    public void setSizes(int[] sizes) {
        this.sizes = sizes;
        if (this.initialized) {
            updateRects();
        }
    }

    public interface OnChangeListener {
        void onChanged(boolean firstLayout, RectF contentRect, int[] sizes, float scale);
    }
}
