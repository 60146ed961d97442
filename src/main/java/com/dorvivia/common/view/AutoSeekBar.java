/*
 * Draws a horizontal step slider: a rounded track, a filled segment from a center value to the
 * current progress, optional marker dots at chosen values, a thumb (a drawable or two circles) and
 * the progress label drawn inside the thumb. init reads defaults and XML attributes into fields.
 * onMeasure then fixes the insets and, for an exact width, the per-step pixel width that onDraw
 * and onTouchEvent both use, through positionOf plus left, to turn a progress value into an x
 * coordinate. Touch moves progress by whole steps and reports to OnProgressChangeListener, while
 * updateProgress clamps values set from code.
 */
package com.dorvivia.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.Px;

import com.dorvivia.common.R;

/**
 * @Description: SeekBar
 */
public class AutoSeekBar extends View {
    /**
     * Written by measureHeight; onDraw centers vertically on measuredHeight rather than reading
     * this.
     */
    private float bottom;
    private Paint.FontMetrics fontMetrics;
    /**
     * Horizontal inset before the thumb area; init sets it to textSize, but measureWidth
     * overwrites it with 14sp plus left padding.
     */
    private float left;
    private int maxProgress;
    private int minProgress;
    private int progress;
    private int progressHeight;
    private int progressRadius;
    /**
     * Pixels per progress step; measureWidth recomputes it whenever the width spec is EXACTLY,
     * replacing the attribute or setter value.
     */
    private float progressWidth;
    private float right;
    private int thumbRadius;
    /**
     * Inclusive step count used only by measureWidth; init derives it from min and max, and
     * setMinProgress and setMaxProgress leave it unchanged.
     */
    private int totalProgress;
    private float top;
    private float textMargin;
    private Typeface typeface = Typeface.DEFAULT;
    private int progressBackgroundColor = Color.GRAY;
    private int progressColor = Color.BLACK;
    private int textColor = Color.BLACK;
    private boolean dragging = false;
    private int measuredWidth;
    private int measuredHeight;
    /**
     * 0 draws the outer thumb ring always, 1 only while a touch is down; any other value never
     * draws it.
     */
    private int outThumbMode = 0;
    private boolean pressed = false;
    private int thumbColor = Color.BLACK;
    private int thumbOutColor = Color.BLACK;
    private Paint.Style thumbOutStyle = Paint.Style.STROKE;
    private int thumbStrokeWidth = 0;
    private Paint.Style thumbStyle = Paint.Style.STROKE;
    private Paint progressPaint;
    private OnProgressChangeListener listener;
    private Paint textPaint;
    private int textSize;
    /**
     * Anchor of the filled segment, which runs from here to progress in whichever direction
     * progress lies.
     */
    private int centerProgress;
    private boolean forceTextSize = false;
    private ProgressFormatter formatter;
    private Context context;
    private Drawable thumbDrawable;
    /**
     * Progress values that get marker dots and an enlarged thumb and label; valueRadii holds the
     * dot radius for the entry at the same index.
     */
    private int[] values;
    private int[] valueRadii;

    public AutoSeekBar(Context context) {
        this(context, null);
    }

    /**
     * Converts dp to pixels with the display density, truncating toward zero.
     */
    public static int dipToPx(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * A progress equal to any entry in values gets the thumb radius plus the dp_1 dimension;
     * otherwise the plain radius.
     */
    private int thumbRadiusAt(int progress) {
        if (values != null) {
            for (int value : values) {
                if (value == progress) {
                    return thumbRadius + (int) getResources().getDimension(R.dimen.dp_1);
                }
            }
        }
        return thumbRadius;
    }

    /**
     * X offset from left: the thumb radius comes first, so the thumb at minProgress stays inside
     * the view. With min 0, progress 3, 10px steps and a 14px radius this gives 3*10+14 = 44;
     * callers add left.
     */
    private float positionOf(int progress) {
        return (progress - minProgress) * progressWidth + thumbRadius;
    }

    /**
     * Falls back to thumbRadius when no radii are set and to the last radius when the index runs
     * past the array, which arrays from setValueRadius can do because their length is never
     * checked.
     */
    private int valueRadiusAt(int index) {
        if (valueRadii == null) {
            return thumbRadius;
        } else if (valueRadii.length > index) {
            return valueRadii[index];
        } else {
            return valueRadii[valueRadii.length - 1];
        }
    }

    private void init(Context context, AttributeSet attributeSet) {
        this.context = context;
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(Color.BLACK);
        progressPaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);

        // Defaults are in dp and sp so they scale with the display; attributes below override
        // them.
        progressHeight = dipToPx(context, 2);
        progressWidth = dipToPx(context, 10);
        thumbRadius = dipToPx(context, 14);
        textSize = spToPx(context, 14);
        left = textSize;
        right = textSize;
        top = 0;
        bottom = 0;
        progressRadius = progressHeight / 2;
        minProgress = 0;
        maxProgress = 100;
        centerProgress = 0;
        progress = 0;
        textMargin = 0;

        // Without an attribute set, the defaults above stand and values and valueRadii stay null.
        if (attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.AutoSeekBar);
            this.typeface = Typeface.defaultFromStyle(typedArray.getInt(R.styleable.AutoSeekBar_android_textStyle, Typeface.NORMAL));
            this.thumbDrawable = typedArray.getDrawable(R.styleable.AutoSeekBar_thumb_drawable);
            this.progress = typedArray.getInt(R.styleable.AutoSeekBar_android_progress, 0);
            this.maxProgress = typedArray.getInt(R.styleable.AutoSeekBar_android_max, 100);
            this.minProgress = typedArray.getInt(R.styleable.AutoSeekBar_android_min, 0);
            this.centerProgress = typedArray.getInt(R.styleable.AutoSeekBar_center, 0);
            this.textColor = typedArray.getColor(R.styleable.AutoSeekBar_android_textColor, Color.BLACK);
            this.textSize = typedArray.getDimensionPixelSize(R.styleable.AutoSeekBar_android_textSize, textSize);
            this.progressColor = typedArray.getColor(R.styleable.AutoSeekBar_progress_color, Color.BLACK);
            this.progressBackgroundColor = typedArray.getColor(R.styleable.AutoSeekBar_progress_background_color, Color.GRAY);
            this.thumbRadius = typedArray.getDimensionPixelSize(R.styleable.AutoSeekBar_thumb_radius, thumbRadius);
            this.progressHeight = typedArray.getDimensionPixelSize(R.styleable.AutoSeekBar_progress_height, progressHeight);
            this.progressWidth = typedArray.getDimension(R.styleable.AutoSeekBar_progress_width, progressWidth);
            this.progressRadius = typedArray.getDimensionPixelSize(R.styleable.AutoSeekBar_progress_radius, progressHeight / 2);

            this.outThumbMode = typedArray.getInt(R.styleable.AutoSeekBar_thumb_out_mode, 0);

            // Style codes map 0 to FILL, 1 (the default) to STROKE and anything else to
            // FILL_AND_STROKE; the outer style below uses the same mapping.
            int thumbStyle = typedArray.getInt(R.styleable.AutoSeekBar_thumb_style, 1);
            if (thumbStyle == 0) {
                this.thumbStyle = Paint.Style.FILL;
            } else if (thumbStyle == 1) {
                this.thumbStyle = Paint.Style.STROKE;
            } else {
                this.thumbStyle = Paint.Style.FILL_AND_STROKE;
            }
            thumbStyle = typedArray.getInt(R.styleable.AutoSeekBar_thumb_out_style, 1);
            if (thumbStyle == 0) {
                this.thumbOutStyle = Paint.Style.FILL;
            } else if (thumbStyle == 1) {
                this.thumbOutStyle = Paint.Style.STROKE;
            } else {
                this.thumbOutStyle = Paint.Style.FILL_AND_STROKE;
            }
            this.thumbStrokeWidth = typedArray.getDimensionPixelSize(R.styleable.AutoSeekBar_thumb_stroke, thumbStrokeWidth);
            this.thumbColor = typedArray.getColor(R.styleable.AutoSeekBar_thumb_color, Color.BLACK);
            this.thumbOutColor = typedArray.getColor(R.styleable.AutoSeekBar_thumb_out_color, Color.BLACK);
            // Both lists are comma separated; Integer.parseInt does not trim, so an entry with a
            // space or any other bad entry drops the whole list to null.
            String strValues = typedArray.getString(R.styleable.AutoSeekBar_progress_values);
            String strIndexes = typedArray.getString(R.styleable.AutoSeekBar_progress_values_radius);
            if (!TextUtils.isEmpty(strValues)) {
                String[] strValue = strValues.split(",");
                this.values = new int[strValue.length];
                for (int i = 0; i < strValue.length; i++) {
                    String v = strValue[i];
                    try {
                        this.values[i] = Integer.parseInt(v);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        this.values = null;
                        break;
                    }
                }
            }
            if (!TextUtils.isEmpty(strIndexes)) {
                String[] strIndex = strIndexes.split(",");
                this.valueRadii = new int[strIndex.length];
                for (int i = 0; i < strIndex.length; i++) {
                    String v = strIndex[i];
                    try {
                        this.valueRadii[i] = Integer.parseInt(v);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        this.valueRadii = null;
                        break;
                    }
                }
            }
            // Markers are kept only as matched pairs: if either list is missing or their lengths
            // differ, both are cleared.
            if (this.values == null || this.valueRadii == null || this.values.length != this.valueRadii.length) {
                this.valueRadii = null;
                this.values = null;
            }
            typedArray.recycle();
        }
        // Inclusive count, so min 0 and max 100 give 101 steps.
        this.totalProgress = maxProgress - minProgress + 1;
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTypeface(this.typeface);
    }

    /**
     * Wrap height is the vertical padding plus the thumb diameter. For an exact height, the
     * leftover space is split evenly into top and bottom.
     */
    private int measureHeight(int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);

        top = getPaddingTop();
        bottom = getPaddingBottom();
        int res = (int) (top + bottom + thumbRadius * 2);
        if (mode == MeasureSpec.EXACTLY) {
            res = size;
            // center the bar vertically in the exact height
            float sideOffset = (size - thumbRadius * 2) / 2f;
            top += sideOffset;
            bottom += sideOffset;
        }

        // Two pixels are added to every result: 0 padding and a 42px thumb radius give 84 + 2 =
        // 86.
        measuredHeight = res + 2;
        return measuredHeight;
    }

    /**
     * Insets are 14sp plus padding on each side, whatever the text size.
     */
    private int measureWidth(int widthMeasureSpec) {
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int size = MeasureSpec.getSize(widthMeasureSpec);

        left = spToPx(context, 14) + getPaddingLeft();
        right = spToPx(context, 14) + getPaddingRight();
        // Wrap width gives each of the totalProgress steps progressWidth pixels, plus both insets.
        int res = (int) (progressWidth * totalProgress + left + right);
        if (mode == MeasureSpec.EXACTLY) {
            res = size;
            // spread the steps over the exact width
            progressWidth = (size - left - right - thumbRadius * 2) / (totalProgress - 1);
        }

        measuredWidth = res;
        return measuredWidth;
    }

    public static int spToPx(Context context, int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    /**
     * Label size grows by 2sp on a marked value, matching the enlarged thumb from thumbRadiusAt.
     */
    public int textSizeAt(int progress) {
        if (values != null) {
            for (int value : values) {
                if (value == progress) {
                    return textSize + spToPx(context, 2);
                }
            }
        }
        return textSize;
    }

    public int getCenterProgress() {
        return this.centerProgress;
    }

    public int getMaxProgress() {
        return this.maxProgress;
    }

    public int getMinProgress() {
        return this.minProgress;
    }

    public int getOutThumbStyle() {
        return this.outThumbMode;
    }

    public int getProgress() {
        return this.progress;
    }

    public int getProgressBackgroundColor() {
        return this.progressBackgroundColor;
    }

    public int getProgressColor() {
        return this.progressColor;
    }

    public int getProgressHeight() {
        return this.progressHeight;
    }

    public int getProgressRadius() {
        return this.progressRadius;
    }

    public int getProgressThumbRadius() {
        return this.thumbRadius;
    }

    public float getProgressWidth() {
        return this.progressWidth;
    }

    public int getTextColor() {
        return this.textColor;
    }

    public float getTextMargin() {
        return this.textMargin;
    }

    public int getThumbColor() {
        return this.thumbColor;
    }

    public int getThumbOutColor() {
        return this.thumbOutColor;
    }

    public Paint.Style getThumbOutStyle() {
        return this.thumbOutStyle;
    }

    public int getThumbStrokeWidth() {
        return this.thumbStrokeWidth;
    }

    public Paint.Style getThumbStyle() {
        return this.thumbStyle;
    }

    public int getTotalProgress() {
        return this.totalProgress;
    }

    /**
     * Clamps into min..max (130 with max 100 becomes 100). It calls onProgressChanged only when
     * notify is true and a listener is set, then always redraws.
     */
    public void updateProgress(int progress, boolean notify) {
        int newProgress = progress;
        if (newProgress < this.minProgress) {
            newProgress = this.minProgress;
        }
        if (newProgress > this.maxProgress) {
            newProgress = this.maxProgress;
        }

        this.progress = newProgress;
        if (this.listener != null && notify) {
            this.listener.onProgressChanged(newProgress);
        }

        this.invalidate();
    }

    @Override
    @SuppressLint("DrawAllocation")
    protected void onDraw(Canvas canvas) {
        // The label comes from the formatter; a missing formatter or an empty result falls back to
        // the number plus a degree sign.
        String temp = "";
        if (formatter != null) {
            temp = formatter.format(this.progress);
        }
        if (TextUtils.isEmpty(temp)) {
            temp = progress + "°";
        }
        // Uses measuredHeight, which includes the two extra pixels from measureHeight.
        float centerHeight = this.measuredHeight * 1f / 2f;

        // draw progress background
        this.progressPaint.setColor(this.progressBackgroundColor);
        this.progressPaint.setStyle(Paint.Style.FILL);
        // The track spans progressHeight/3 above and below center, so it is two thirds of
        // progressHeight thick, inset by the thumb radius at both ends.
        RectF background = new RectF(left + thumbRadius, centerHeight - 1f * progressHeight / 3f, this.measuredWidth - right - thumbRadius, centerHeight + 1f * progressHeight / 3f);
        canvas.drawRoundRect(background, this.progressRadius, this.progressRadius, this.progressPaint);

        // draw progress
        this.progressPaint.setColor(this.progressColor);
        // The filled segment has square corners when anchored at a center value and rounded ones
        // when it starts at minProgress.
        if (centerProgress != minProgress) {
            RectF foregroundProgress = new RectF(left + positionOf(this.centerProgress), centerHeight - 1f * progressHeight / 3f, left + positionOf(this.progress), centerHeight + 1f * progressHeight / 3f);
            canvas.drawRoundRect(foregroundProgress, 0f, 0f, this.progressPaint);
        } else {
            RectF foregroundProgress = new RectF(left + positionOf(this.centerProgress), centerHeight - 1f * progressHeight / 3f, left + positionOf(this.progress), centerHeight + 1f * progressHeight / 3f);
            canvas.drawRoundRect(foregroundProgress, this.progressRadius, this.progressRadius, this.progressPaint);
        }
        if (values != null) {
            int i;
            for (i = 0; i < values.length; i++) {
                int value = values[i];
                // A marker takes the progress color when it lies between centerProgress and
                // progress inclusive, in either order, so a segment extending left of center is
                // matched too.
                if (value >= centerProgress && value <= this.progress || value >= this.progress && value <= centerProgress) {
                    this.progressPaint.setColor(this.progressColor);
                } else {
                    this.progressPaint.setColor(this.progressBackgroundColor);
                }
                canvas.drawCircle(left + positionOf(value), centerHeight, valueRadiusAt(i), this.progressPaint);
            }
        }

        // The drawable gets a square of twice thumbRadius around the thumb position; it ignores
        // the enlarged radius used for marked values.
        if (thumbDrawable != null) {
            float l = left + positionOf(this.progress);
            thumbDrawable.setBounds((int) (l - thumbRadius), (int) (centerHeight - thumbRadius), (int) (l + thumbRadius), (int) (centerHeight + thumbRadius));
            thumbDrawable.draw(canvas);
        } else {
            if (this.outThumbMode == 0 || (this.outThumbMode == 1 && this.pressed)) {
                // out thumb
                this.progressPaint.setColor(this.thumbOutColor);
                this.progressPaint.setStyle(this.thumbOutStyle);
                this.progressPaint.setStrokeWidth(this.thumbStrokeWidth);
                // The ring radius adds half the stroke width, so a stroke centered there covers
                // from the inner thumb's edge outward; a 4px stroke on radius r is drawn at r+2
                // and spans r to r+4.
                canvas.drawCircle(left + positionOf(this.progress), centerHeight, this.thumbRadiusAt(this.progress) + (this.thumbStrokeWidth >> 1), this.progressPaint);
            }

            // in thumb
            this.progressPaint.setColor(this.thumbColor);
            this.progressPaint.setStyle(this.thumbStyle);
            this.progressPaint.setStrokeWidth(this.thumbStrokeWidth);
            canvas.drawCircle(left + positionOf(this.progress), centerHeight, this.thumbRadiusAt(this.progress), this.progressPaint);
        }

        // draw value
        textPaint.setColor(this.textColor);
        textPaint.setTextSize(textSizeAt(progress));

        // Unless forced, the label shrinks from the base textSize, not the enlarged one, in 2px
        // steps until it is no wider than 80% of the thumb diameter; a 42px radius allows 67.2px.
        if (!forceTextSize) {
            float currentSize = textSize;
            float measureText = textPaint.measureText(temp);
            while (measureText > thumbRadiusAt(progress) * 2 * .8) {
                currentSize -= 2f;
                textPaint.setTextSize(currentSize);
                measureText = textPaint.measureText(temp);
            }
        }
        fontMetrics = textPaint.getFontMetrics();
        float f2 = left + positionOf(this.progress);
        // The ascent is negative, so the baseline drops a third of its height below center,
        // roughly centering the glyphs; an ascent of -30 puts it 10px down.
        canvas.drawText(temp, f2, (float) (centerHeight - fontMetrics.ascent / 3f), this.textPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Java evaluates arguments left to right, so measureWidth sets left, right and
        // progressWidth before measureHeight runs, and both finish before any draw uses them.
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
    }

    /**
     * Returns true for every event so the view keeps receiving MOVE and UP after DOWN.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressed = true;
                float motionX = event.getX();
                this.dragging = true;
                if (this.listener != null) {
                    this.listener.onStartTrackingTouch(this.progress);
                }
                int newProgress = this.progress;
                // A tap jumps by the rounded number of steps between the touch and the current
                // thumb: 10px steps, thumb at 100 and touch at 137 give 3.7, so 4 steps.
                int next = Math.round((motionX - this.positionOf(this.progress) - left) / this.progressWidth);
                // A tap within half a step of the thumb changes nothing and skips the change
                // callback and redraw.
                if (next == 0) {
                    break;
                }
                next = this.progress + next;
                if (next < this.minProgress) {
                    next = this.minProgress;
                } else if (next > this.maxProgress) {
                    next = maxProgress;
                }

                // callback
                if (this.listener != null) {
                    // Reports the old and clamped new value before progress is assigned.
                    this.listener.onProgressChanging(newProgress, next);
                }

                this.progress = next;
                this.invalidate();
                break;
            case MotionEvent.ACTION_UP:
            // The final value is reported here only after a DOWN has set dragging.
            case MotionEvent.ACTION_CANCEL:
                pressed = false;
                if (this.dragging && this.listener != null) {
                    this.listener.onProgressChanged(this.progress);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (this.dragging) {
                    motionX = event.getX();
                    // Moves truncate toward zero, so a full step of travel is needed: 19px with
                    // 10px steps moves 1. Because progress updates each time, later moves are
                    // measured from the new thumb position.
                    int n = ((int) ((motionX - left - positionOf(this.progress)) / this.progressWidth));
                    if (n != 0) {
                        int oldProgress = progress;
                        int moved = oldProgress + n;
                        if (moved < minProgress) {
                            moved = minProgress;
                        } else if (moved > maxProgress) {
                            moved = maxProgress;
                        }

                        // callback
                        if (listener != null) {
                            listener.onProgressChanging(oldProgress, moved);
                        }

                        progress = moved;
                        invalidate();
                    }
                }
                break;
        }
        return true;
    }

    /**
     * Also sets progress to the same value, without clamping, notifying the listener or
     * invalidating.
     */
    public void setCenterProgress(int progress) {
        this.centerProgress = progress;
        this.progress = this.centerProgress;
    }

    public void setInCenter(boolean progress) {
        this.invalidate();
    }

    public void setListener(OnProgressChangeListener listener) {
        this.listener = listener;
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    public void setMinProgress(int minProgress) {
        this.minProgress = minProgress;
    }

    public void setOutThumbStyle(int outThumbMode) {
        this.outThumbMode = outThumbMode;
    }

    public void setProgress(int progress) {
        this.updateProgress(progress, true);
    }

    public void setProgressBackgroundColor(int progressBackgroundColor) {
        this.progressBackgroundColor = progressBackgroundColor;
        this.invalidate();
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        this.invalidate();
    }

    /**
     * Goes through the radius, so an odd height loses a pixel: 5 becomes radius 2 and height 4.
     */
    public void setProgressHeight(int height) {
        this.setProgressRadius(height / 2);
    }

    public void setProgressRadius(int radius) {
        this.progressHeight = radius * 2;
        this.progressRadius = radius;
        requestLayout();
    }

    /**
     * Lasts only while the width spec is not EXACTLY, because measureWidth recomputes the step
     * width in that mode.
     */
    public void setProgressWidth(float width) {
        this.progressWidth = width;
        this.requestLayout();
    }

    /**
     * Sets the label formatter that onDraw consults on each draw.
     */
    public void setShowProgressChangedListener(ProgressFormatter formatter) {
        this.formatter = formatter;
    }

    public void setTextColor(int color) {
        this.textColor = color;
        this.invalidate();
    }

    public void setTextMargin(float margin) {
        this.textMargin = margin;
        this.invalidate();
    }

    /**
     * Base size for textSizeAt and the starting size of the shrink loop in onDraw.
     */
    public void setTextSize(@Px int size) {
        this.textSize = size;
        textPaint.setTextSize(this.textSize);
        fontMetrics = textPaint.getFontMetrics();
        this.invalidate();
    }

    /**
     * True keeps the textSizeAt size even when the label is wider than the thumb.
     */
    public void setTextSizeForce(boolean force) {
        this.forceTextSize = force;
    }

    public void setThumbColor(int color) {
        this.thumbColor = color;
        this.invalidate();
    }

    public void setThumbOutColor(int outColor) {
        this.thumbOutColor = outColor;
    }

    public void setThumbOutStyle(Paint.Style outStyle) {
        this.thumbOutStyle = outStyle;
    }

    public void setThumbRadius(int radius) {
        this.thumbRadius = radius;
        requestLayout();
    }

    public void setThumbStrokeWidth(int strokeWidth) {
        this.thumbStrokeWidth = strokeWidth;
    }

    public void setThumbStyle(Paint.Style style) {
        this.thumbStyle = style;
    }

    /**
     * Changes only the step count used by measureWidth; min and max, and so clamping, are
     * unaffected.
     */
    public void setTotalProgress(int totalProgress) {
        this.totalProgress = totalProgress;
    }

    /**
     * Stores the varargs array as given; its length is not checked against values, and
     * valueRadiusAt covers a shorter array.
     */
    public void setValueRadius(int... valueRadius) {
        this.valueRadii = valueRadius;
    }

    /**
     * Values outside min..max still get dots, placed by positionOf outside the track.
     */
    public void setValues(int... values) {
        this.values = values;
    }

    public AutoSeekBar(Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Every constructor ends here, so init always runs with the attribute set, which may be null.
     */
    public AutoSeekBar(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init(context, attributeSet);
    }

    /**
     * During touch the listener gets onStartTrackingTouch on DOWN, onProgressChanging on each step
     * change and onProgressChanged on UP or CANCEL; updateProgress with notify also calls
     * onProgressChanged.
     */
    public interface OnProgressChangeListener {
        void onProgressChanged(int progress);

        void onProgressChanging(int oldProgress, int newProgress);

        void onStartTrackingTouch(int progress);
    }

    /**
     * Returning null or an empty string makes onDraw show the default numeric label.
     */
    public interface ProgressFormatter {
        String format(int progress);
    }
}
