/*
 * ImageView that clips what it draws to a rounded rectangle inside its padding, using a corner
 * radius taken from the android:radius attribute or set through setRadius. The clip path is
 * rebuilt on every draw from the current size and padding, and it is applied before the image is
 * drawn.
 */
package com.xuexiang.xui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.xuexiang.xui.R;

/**
 * 实现圆角的ImageView
 */
public class RoundImageView extends AppCompatImageView {

    /**
     * Held in pixels: getDimension converts the XML value, and setRadius stores its int argument
     * unchanged.
     */
    private float radius = 0;

    /**
     * A single Path is reused and reset on each draw, so no path is allocated per frame.
     */
    private final Path clipPath = new Path();

    public RoundImageView(Context context) {
        super(context);
        init(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
            radius = typedArray.getDimension(R.styleable.RoundImageView_android_radius, 0);
            typedArray.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clipPath.reset();
        // Using the current width, height and padding on each draw keeps the clip correct after a
        // resize or a padding change.
        clipPath.addRoundRect(getPaddingStart(), getPaddingTop(), getWidth() - getPaddingEnd(), getHeight() - getPaddingBottom(), radius, radius, Path.Direction.CW);
        // The clip is set before super.onDraw, so only the image content is clipped. The
        // background is drawn by View.draw before onDraw and stays unclipped.
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }

    /**
     * 线程安全地设置圆角
     *
     * @param dp
     */
    public void setRadius(int dp) {
        this.radius = dp;
        // invalidate may only be called on the UI thread, so calls from other threads go through
        // postInvalidate instead.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            invalidate();
        } else {
            postInvalidate();
        }

    }
}
