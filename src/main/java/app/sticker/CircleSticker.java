/*
 * Wraps an image sticker with an optional highlight circle and passes touches on. A filled circle
 * at the stored center and radius is painted under the drawable, but only while the sticker is
 * highlighted. Callers supply the center and radius through setters. Touch down, move and up
 * events go unchanged to the listener given at construction, and are dropped when that listener is
 * null.
 */
package app.sticker;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import app.touch.StickerTouchHandler;
import app.touch.TouchListener;

public class CircleSticker extends ImageSticker implements TouchListener {

    /**
     * Receives the forwarded touch events and may be null, in which case touches are ignored. A
     * copy shares this same listener rather than getting its own.
     */
    private TouchListener listener;
    /**
     * Circle geometry in canvas units. The center stays at 0,0 until setCenterX and setCenterY are
     * called, and the radius starts at 30.
     */
    private float radius = 30, inset = 10, centerX, centerY;
    private boolean enabled = true;
    private boolean highlighted = false;
    private final Paint paint = new Paint();
    private int index;

    public CircleSticker(Drawable drawable, int index, TouchListener listener) {
        super(drawable);
        this.index = index;
        this.listener = listener;
        // Besides the blue fill, setPaint switches history off, so every circle sticker starts
        // with history disabled.
        setPaint(Color.BLUE, 2, Paint.Style.FILL);
    }

    @Override
    public CircleSticker copy() {
        // The constructor resets the paint and history, so every field is copied afterwards to
        // override those defaults.
        CircleSticker shape = new CircleSticker(copyDrawable(), index, listener);
        shape.setTransform(getTransform());
        shape.setCenterX(this.centerX);
        shape.setCenterY(this.centerY);
        shape.setRadius(this.radius);
        shape.setEnabled(this.enabled);
        shape.setHighlighted(this.highlighted);
        shape.setPaint(this.paint.getColor(), this.paint.getStrokeWidth(), this.paint.getStyle());
        shape.setAnchors(isAnchorLeft(), isAnchorTop(), isAnchorRight(), isAnchorBottom());
        shape.setControlFlags(isDraggable(), isResizable(), isRotatable(), isSkewable(), isEditable());
        return shape;
    }

    public float getRadius() {
        return this.radius;
    }

    public int getIndex() {
        return this.index;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isHighlighted() {
        return this.highlighted;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    @Override
    public void onTouchDown(StickerTouchHandler handler, MotionEvent event) {
        if (this.listener != null) this.listener.onTouchDown(handler, event);
    }

    public void setPaint(@ColorInt int color, float stroke, Paint.Style style) {
        this.paint.setAntiAlias(true);
        this.paint.setColor(color);
        this.paint.setStrokeWidth(stroke);
        this.paint.setStyle(style);

        // History is switched off on every paint change, not just the first one made from the
        // constructor.
        setHistoryEnabled(false);
    }

    @Override
    public void onTouchMove(StickerTouchHandler handler, MotionEvent event) {
        if (this.listener != null) this.listener.onTouchMove(handler, event);
    }

    public void setCenterX(float x) {
        this.centerX = x;
    }

    @Override
    public void onTouchUp(StickerTouchHandler handler, MotionEvent event) {
        if (this.listener != null) this.listener.onTouchUp(handler, event);
    }

    public void setCenterY(float y) {
        this.centerY = y;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // The circle is drawn before the drawable, so the image sits on top of it.
        if (isHighlighted())
            canvas.drawCircle(this.centerX, this.centerY, this.radius, this.paint);
        super.draw(canvas);
    }
}
