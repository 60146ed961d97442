/*
 * Draws one drawable and one single-line, end-ellipsized text inside a plain View. The drawable
 * sits on the start, top, end or bottom side, and a text gravity positions the pair. A checked
 * state can swap in a status drawable, status text and status text color. init reads the XML
 * attributes, sizes the drawables and prepares the paint; onMeasure then measures the chosen text,
 * sizes the view, builds the StaticLayout and runs one placement method, which stores top-left
 * positions in drawableOffset and textOffset for onDraw. Because textLayout, the offsets and
 * viewWidth/viewHeight are filled only by a measure pass, the placement helpers and onDraw depend
 * on onMeasure having run first.
 */
package com.dorvivia.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.dorvivia.common.R;

/**
 * In each placement method, the layout methods compare the view size with the content size through
 * fitsVertically and fitsHorizontally. When the view has no spare room on an axis, the gravity can
 * only align the pair along the other axis. When it has room, drawableNearText decides whether the
 * drawable stays beside the text or keeps to its padded edge.
 */
public class ImageTextStatusView extends View {
    /**
     * Holds a Location constant. layoutByLocation ignores values outside 0 to 3, which leaves the
     * offsets from the previous measure, or zeros, in place.
     */
    private int drawableLocation = 0;
    /**
     * Pixel width used both as the drawable bounds and in every offset sum. updateDrawables
     * replaces a non-positive value with an intrinsic width.
     */
    private int drawableWidth;
    private int drawableHeight;
    /**
     * Gap between drawable and text. It is also added to the compound padding on the drawable's
     * side.
     */
    private int drawablePadding;
    private Drawable drawable;
    private Drawable statusDrawable;

    /**
     * Holds a Mode constant. With 0, checking changes nothing that onDraw or createLayout show,
     * because no Mode test matches it.
     */
    private int statusModel = 0;
    private CharSequence text;
    private CharSequence statusText;
    private int textColor;
    private int statusTextColor;
    private int textSize;
    /**
     * Typeface style constant. updatePaint fakes bold and applies a skew for italic instead of
     * switching typefaces.
     */
    private int textStyle;
    /**
     * Holds a TextGravity constant that picks a branch in each placement method.
     */
    private int textGravity = 0;

    private boolean checked = false;
    /**
     * Becomes true after the first onDraw. Until then, updateDrawables and updatePaint skip
     * requestLayout and invalidate.
     */
    private boolean drawn = false;
    /**
     * Top-left x and y of the drawable in view pixels. It is written by the placement methods
     * during onMeasure and read by onDraw.
     */
    private final float[] drawableOffset = new float[2];
    /**
     * Top-left x and y of the text layout. It is set together with drawableOffset.
     */
    private final float[] textOffset = new float[2];
    /**
     * Measured size from onMeasure. The placement methods and the fit checks use these instead of
     * getWidth/getHeight, because they run before setMeasuredDimension.
     */
    private int viewWidth, viewHeight;
    private TextPaint textPaint;
    /**
     * Rebuilt on every measure by createLayout. It stays null until the first measure, yet the fit
     * checks and onDraw dereference it.
     */
    private Layout textLayout;
    /**
     * Drawable chosen by the last onDraw; it is kept only as a field.
     */
    private Drawable currentDrawable = null;
    /**
     * When there is spare room, true keeps the drawable right next to the text as a centred group.
     * False pins the drawable to its padded edge while the text moves by gravity.
     */
    private boolean drawableNearText = false;
    /**
     * When true, performClick toggles the checked state before the click listeners run.
     */
    private boolean autoClickCheck = false;
    private OnCheckChangeListener onCheckChangeListener;

    /**
     * All three constructors hand the attributes, or null, to init once the View superclass is set
     * up.
     */
    public ImageTextStatusView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public ImageTextStatusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ImageTextStatusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Places the drawable below the text. Each branch computes the drawable and text top-left
     * corners, and halving uses >> 1, which floors odd and negative values; for example, -5 >> 1
     * is -3.
     */
    private void layoutBottom() {
        float drawableOffsetX = 0;

        float drawableOffsetY = 0;

        float textOffsetX = 0;

        float textOffsetY = 0;

        // BOTTOM gravity always takes this branch, as does any gravity except START/END when there
        // is no spare height. The pair is stacked against the bottom padding and centred
        // horizontally. Example with view height 100, bottom padding 10, drawable 24, padding 4
        // and text 20: drawable y is 66 and text y is 42.
        if (textGravity == TextGravity.BOTTOM
                || (fitsVertically()
                && (fitsHorizontally() || textGravity == TextGravity.CENTER || textGravity == TextGravity.TOP))
        ) {
            drawableOffsetX = (viewWidth - drawableWidth) >> 1;
            drawableOffsetY = viewHeight - getPaddingBottom() - drawableHeight;

            textOffsetX = (viewWidth - textLayout.getWidth()) >> 1;
            textOffsetY = viewHeight - getPaddingBottom() - drawableHeight - drawablePadding - textLayout.getHeight();
        } else if (fitsVertically() && textGravity == TextGravity.START) {
            // Aligns the pair to the start padding and centres the narrower item over the wider
            // one. For example, with text 60 wide and drawable 24 wide, the drawable moves in by
            // 18 and the text by 0.
            drawableOffsetX = getPaddingStart() + (Math.max(textLayout.getWidth() - drawableWidth, 0) >> 1);
            drawableOffsetY = viewHeight - getPaddingBottom() - drawableHeight;

            textOffsetX = getPaddingStart() + (Math.max(drawableWidth - textLayout.getWidth(), 0) >> 1);
            textOffsetY = viewHeight - getPaddingBottom() - drawableHeight - drawablePadding - textLayout.getHeight();
        } else if (fitsVertically() && textGravity == TextGravity.END) {
            // Mirror of the START branch, measured back from the end padding.
            drawableOffsetX = viewWidth - getPaddingEnd() - drawableWidth - (Math.max(textLayout.getWidth() - drawableWidth, 0) >> 1);
            drawableOffsetY = viewHeight - getPaddingBottom() - drawableHeight;

            textOffsetX = viewWidth - getPaddingEnd() - textLayout.getWidth() - (Math.max(drawableWidth - textLayout.getWidth(), 0) >> 1);
            textOffsetY = viewHeight - getPaddingBottom() - drawableHeight - drawablePadding - textLayout.getHeight();
        } else if (textGravity == TextGravity.TOP) {
            drawableOffsetX = (viewWidth - drawableWidth) >> 1;
            // Text is pinned to the top padding. The drawable either follows directly under it
            // plus the padding, or stays on the bottom padding.
            drawableOffsetY = drawableNearText
                    ? getPaddingTop() + textLayout.getHeight() + drawablePadding
                    : viewHeight - getPaddingBottom() - drawableHeight;

            textOffsetX = (viewWidth - textLayout.getWidth()) >> 1;
            textOffsetY = getPaddingTop();
        } else if (textGravity == TextGravity.CENTER
                || (fitsHorizontally() && (textGravity == TextGravity.START || textGravity == TextGravity.END))) {
            if (drawableNearText) {
                // The text-padding-drawable group is centred in the whole height, and the paddings
                // are not subtracted.
                textOffsetY = (viewHeight - textLayout.getHeight() - drawablePadding - drawableHeight) >> 1;
                drawableOffsetY = drawablePadding + textOffsetY + textLayout.getHeight();
            } else {
                drawableOffsetY = viewHeight - getPaddingBottom() - drawableHeight;

                // The text is centred but may not sit lower than drawablePadding above the
                // drawable. Example with height 200, text 20, drawable 24, padding 4 and bottom
                // padding 0: the centre is 90 and the limit is 152, so y is 90.
                textOffsetY = Math.min((viewHeight - textLayout.getHeight()) >> 1, viewHeight - getPaddingBottom() - drawablePadding - drawableHeight - textLayout.getHeight());
            }

            drawableOffsetX = (viewWidth - drawableWidth) >> 1;
            textOffsetX = (viewWidth - textLayout.getWidth()) >> 1;
        } else if (textGravity == TextGravity.START || textGravity == TextGravity.END) {
            if (drawableNearText) {
                textOffsetY = (viewHeight - textLayout.getHeight() - drawablePadding - drawableHeight) >> 1;
                drawableOffsetY = drawablePadding + textOffsetY + textLayout.getHeight();
            } else {
                drawableOffsetY = viewHeight - getPaddingBottom() - drawableHeight;

                textOffsetY = Math.min((viewHeight - textLayout.getHeight()) >> 1, viewHeight - getPaddingBottom() - drawablePadding - drawableHeight - textLayout.getHeight());
            }
            // Vertical placement is the same as for CENTER. Horizontally, the narrower item is
            // centred over the wider one at the start or end padding.
            if (textGravity == TextGravity.START) {
                drawableOffsetX = getPaddingStart() + (Math.max(textLayout.getWidth() - drawableWidth, 0) >> 1);
                textOffsetX = getPaddingStart() + (Math.max(drawableWidth - textLayout.getWidth(), 0) >> 1);
            } else {
                drawableOffsetX = viewWidth - getPaddingEnd() - drawableWidth - (Math.max(textLayout.getWidth() - drawableWidth, 0) >> 1);
                textOffsetX = viewWidth - getPaddingEnd() - textLayout.getWidth() - (Math.max(drawableWidth - textLayout.getWidth(), 0) >> 1);
            }
        }

        drawableOffset[0] = drawableOffsetX;
        drawableOffset[1] = drawableOffsetY;

        textOffset[0] = textOffsetX;
        textOffset[1] = textOffsetY;
    }

    /**
     * Places the drawable after the text at the end side. It mirrors layoutStart on the horizontal
     * axis, and the text is always laid out to the drawable's left.
     */
    private void layoutEnd() {
        float drawableOffsetX = 0;

        float drawableOffsetY = 0;

        float textOffsetX = 0;

        float textOffsetY = 0;

        // END gravity, or no spare width with any gravity except TOP/BOTTOM, puts the drawable on
        // the end padding with the text just before it, both centred vertically. Example with
        // width 200, end padding 8, drawable 24, padding 4 and text 80: drawable x is 168 and text
        // x is 84.
        if (textGravity == TextGravity.END
                || (fitsHorizontally()
                && (fitsVertically() || textGravity == TextGravity.START || textGravity == TextGravity.CENTER))
        ) {
            drawableOffsetX = viewWidth - getPaddingEnd() - drawableWidth;
            drawableOffsetY = (viewHeight - drawableHeight) >> 1;

            textOffsetX = viewWidth - getPaddingEnd() - drawableWidth - drawablePadding - textLayout.getWidth();
            textOffsetY = (viewHeight - textLayout.getHeight()) >> 1;
        } else if (fitsHorizontally() && textGravity == TextGravity.TOP) {
            drawableOffsetX = viewWidth - getPaddingEnd() - drawableWidth;
            // The pair is top-aligned, and the shorter item is centred against the taller one.
            drawableOffsetY = getPaddingTop() + (Math.max(textLayout.getHeight() - drawableHeight, 0) >> 1);

            textOffsetX = viewWidth - getPaddingEnd() - drawableWidth - drawablePadding - textLayout.getWidth();
            textOffsetY = getPaddingTop() + (Math.max(drawableHeight - textLayout.getHeight(), 0) >> 1);
        } else if (fitsHorizontally() && textGravity == TextGravity.BOTTOM) {
            drawableOffsetX = viewWidth - getPaddingEnd() - drawableWidth;
            // Bottom-aligned version of the TOP branch, measured up from the bottom padding.
            drawableOffsetY = viewHeight - getPaddingBottom() - drawableHeight - (Math.max(textLayout.getHeight() - drawableHeight, 0) >> 1);

            textOffsetX = viewWidth - getPaddingEnd() - drawableWidth - drawablePadding - textLayout.getWidth();
            textOffsetY = viewHeight - getPaddingBottom() - textLayout.getHeight() - (Math.max(drawableHeight - textLayout.getHeight(), 0) >> 1);
        } else if (textGravity == TextGravity.START) {
            // Text is pinned to the start padding. The drawable either follows it after the
            // padding or stays on the end padding.
            drawableOffsetX = drawableNearText
                    ? getPaddingStart() + textLayout.getWidth() + drawablePadding
                    : viewWidth - getPaddingEnd() - drawableWidth;
            drawableOffsetY = (viewHeight - drawableHeight) >> 1;

            textOffsetX = getPaddingStart();
            textOffsetY = (viewHeight - textLayout.getHeight()) >> 1;
        } else if (textGravity == TextGravity.CENTER
                || (fitsVertically() && (textGravity == TextGravity.TOP || textGravity == TextGravity.BOTTOM))) {
            if (drawableNearText) {
                // Centres the text-padding-drawable group across the full width, and the paddings
                // are not subtracted.
                textOffsetX = (viewWidth - drawableWidth - drawablePadding - textLayout.getWidth()) >> 1;
                drawableOffsetX = textLayout.getWidth() + textOffsetX + drawablePadding;
            } else {
                drawableOffsetX = viewWidth - getPaddingEnd() - drawableWidth;

                // The text is centred but may not reach past drawablePadding before the drawable,
                // so min picks the further-left position.
                textOffsetX = Math.min((viewWidth - textLayout.getWidth()) >> 1, viewWidth - getPaddingEnd() - drawablePadding - drawableWidth - textLayout.getWidth());
            }
            drawableOffsetY = (viewHeight - drawableHeight) >> 1;
            textOffsetY = (viewHeight - textLayout.getHeight()) >> 1;
        } else if (textGravity == TextGravity.TOP || textGravity == TextGravity.BOTTOM) {
            if (drawableNearText) {
                textOffsetX = (viewWidth - drawableWidth - drawablePadding - textLayout.getWidth()) >> 1;
                drawableOffsetX = textLayout.getWidth() + textOffsetX + drawablePadding;
            } else {
                drawableOffsetX = viewWidth - getPaddingEnd() - drawableWidth;

                textOffsetX = Math.min((viewWidth - textLayout.getWidth()) >> 1, viewWidth - getPaddingEnd() - drawablePadding - drawableWidth - textLayout.getWidth());
            }
            // Horizontal placement is the same as for CENTER. Vertically, the pair is aligned top
            // or bottom, centring the shorter item against the taller one.
            if (textGravity == TextGravity.TOP) {
                drawableOffsetY = getPaddingTop() + (Math.max(textLayout.getHeight() - drawableHeight, 0) >> 1);
                textOffsetY = getPaddingTop() + (Math.max(drawableHeight - textLayout.getHeight(), 0) >> 1);
            } else {
                drawableOffsetY = viewHeight - getPaddingBottom() - drawableHeight - (Math.max(textLayout.getHeight() - drawableHeight, 0) >> 1);
                textOffsetY = viewHeight - getPaddingBottom() - textLayout.getHeight() - (Math.max(drawableHeight - textLayout.getHeight(), 0) >> 1);
            }
        }

        drawableOffset[0] = drawableOffsetX;
        drawableOffset[1] = drawableOffsetY;

        textOffset[0] = textOffsetX;
        textOffset[1] = textOffsetY;
    }

    /**
     * Dispatches on drawableLocation. It runs inside onMeasure after viewWidth, viewHeight and
     * textLayout are set.
     */
    private void layoutByLocation() {
        switch (drawableLocation) {
            case Location.TOP:
                layoutTop();
                break;
            case Location.BOTTOM:
                layoutBottom();
                break;
            case Location.END:
                layoutEnd();
                break;
            case Location.START:
                layoutStart();
                break;
            default:
                break;
        }
    }

    /**
     * Places the drawable before the text at the start side. The text always goes to the
     * drawable's right.
     */
    private void layoutStart() {
        float drawableOffsetX = 0;

        float drawableOffsetY = 0;

        float textOffsetX = 0;

        float textOffsetY = 0;

        // START gravity, or no spare width with any gravity except TOP/BOTTOM, puts the drawable
        // on the start padding and the text right after it plus drawablePadding. Both are centred
        // vertically.
        if (textGravity == TextGravity.START
                || (fitsHorizontally()
                && (fitsVertically() || textGravity == TextGravity.CENTER || textGravity == TextGravity.END))
        ) {
            drawableOffsetX = getPaddingStart();
            drawableOffsetY = (viewHeight - drawableHeight) >> 1;

            textOffsetX = getPaddingStart() + drawablePadding + drawableWidth;
            textOffsetY = (viewHeight - textLayout.getHeight()) >> 1;
        } else if (fitsHorizontally() && textGravity == TextGravity.TOP) {
            // Unlike layoutEnd, this branch centres the drawable-padding-text group horizontally,
            // and both items are aligned to the top padding.
            drawableOffsetX = (viewWidth - drawableWidth - drawablePadding - textLayout.getWidth()) >> 1;
            textOffsetX = drawableWidth + drawableOffsetX + drawablePadding;
            drawableOffsetY = getPaddingTop() + (Math.max(textLayout.getHeight() - drawableHeight, 0) >> 1);
            textOffsetY = getPaddingTop() + (Math.max(drawableHeight - textLayout.getHeight(), 0) >> 1);
        } else if (fitsHorizontally() && textGravity == TextGravity.BOTTOM) {
            drawableOffsetX = (viewWidth - drawableWidth - drawablePadding - textLayout.getWidth()) >> 1;
            textOffsetX = drawableWidth + drawableOffsetX + drawablePadding;
            drawableOffsetY = viewHeight - drawableHeight - getPaddingBottom() - (Math.max(textLayout.getHeight() - drawableHeight, 0) >> 1);
            textOffsetY = viewHeight - textLayout.getHeight() - getPaddingBottom() - (Math.max(drawableHeight - textLayout.getHeight(), 0) >> 1);
        } else if (textGravity == TextGravity.END) {
            // Text is pinned to the end padding. The drawable either sits just before it or stays
            // on the start padding.
            drawableOffsetX = drawableNearText
                    ? viewWidth - getPaddingEnd() - textLayout.getWidth() - drawablePadding - drawableWidth
                    : getPaddingStart();
            drawableOffsetY = (viewHeight - drawableHeight) >> 1;

            textOffsetX = viewWidth - getPaddingEnd() - textLayout.getWidth();
            textOffsetY = (viewHeight - textLayout.getHeight()) >> 1;
        } else if (textGravity == TextGravity.CENTER
                || (fitsVertically() && (textGravity == TextGravity.TOP || textGravity == TextGravity.BOTTOM))) {
            if (drawableNearText) {
                drawableOffsetX = (viewWidth - textLayout.getWidth() - drawableWidth - drawablePadding) >> 1;
                textOffsetX = drawableWidth + drawableOffsetX + drawablePadding;
            } else {
                drawableOffsetX = getPaddingStart();

                // The text is centred but never starts before the drawable's end plus the padding.
                // Example with width 300, start padding 10, drawable 24, padding 4 and text 100:
                // the centre is 100 and the limit is 38, so x is 100.
                textOffsetX = Math.max(drawableWidth + drawableOffsetX + drawablePadding, (viewWidth - textLayout.getWidth()) >> 1);
            }
            drawableOffsetY = (viewHeight - drawableHeight) >> 1;
            textOffsetY = (viewHeight - textLayout.getHeight()) >> 1;
        } else if (textGravity == TextGravity.TOP || textGravity == TextGravity.BOTTOM) {
            if (drawableNearText) {
                drawableOffsetX = (viewWidth - textLayout.getWidth() - drawableWidth - drawablePadding) >> 1;
                textOffsetX = drawableWidth + drawableOffsetX + drawablePadding;
            } else {
                drawableOffsetX = getPaddingStart();

                textOffsetX = Math.max(drawableWidth + drawableOffsetX + drawablePadding, (viewWidth - textLayout.getWidth()) >> 1);
            }
            // Horizontal placement is the same as for CENTER, and vertical alignment follows TOP
            // or BOTTOM.
            if (textGravity == TextGravity.TOP) {
                drawableOffsetY = getPaddingTop() + (Math.max(textLayout.getHeight() - drawableHeight, 0) >> 1);
                textOffsetY = getPaddingTop() + (Math.max(drawableHeight - textLayout.getHeight(), 0) >> 1);
            } else {
                drawableOffsetY = viewHeight - drawableHeight - getPaddingBottom() - (Math.max(textLayout.getHeight() - drawableHeight, 0) >> 1);
                textOffsetY = viewHeight - textLayout.getHeight() - getPaddingBottom() - (Math.max(drawableHeight - textLayout.getHeight(), 0) >> 1);
            }
        }

        drawableOffset[0] = drawableOffsetX;
        drawableOffset[1] = drawableOffsetY;

        textOffset[0] = textOffsetX;
        textOffset[1] = textOffsetY;
    }

    /**
     * Places the drawable above the text. Both items are usually centred horizontally, with the
     * gravity choosing the vertical spread.
     */
    private void layoutTop() {
        float drawableOffsetX = 0;

        float drawableOffsetY = 0;

        float textOffsetX = 0;

        float textOffsetY = 0;

        // TOP gravity, or no spare height with any gravity except START/END, stacks the drawable
        // at the top padding and the text below it after drawablePadding.
        if (textGravity == TextGravity.TOP
                || (fitsVertically()
                && (fitsHorizontally() || textGravity == TextGravity.CENTER || textGravity == TextGravity.BOTTOM))
        ) {
            drawableOffsetX = (viewWidth - drawableWidth) >> 1;
            drawableOffsetY = getPaddingTop();

            textOffsetX = (viewWidth - textLayout.getWidth()) >> 1;
            textOffsetY = getPaddingTop() + drawableHeight + drawablePadding;
        } else if (fitsVertically() && textGravity == TextGravity.START) {
            drawableOffsetX = getPaddingStart() + (Math.max(textLayout.getWidth() - drawableWidth, 0) >> 1);
            drawableOffsetY = getPaddingTop();

            textOffsetX = getPaddingStart() + (Math.max(drawableWidth - textLayout.getWidth(), 0) >> 1);
            textOffsetY = getPaddingTop() + drawableHeight + drawablePadding;
        } else if (fitsVertically() && textGravity == TextGravity.END) {
            drawableOffsetX = viewWidth - getPaddingEnd() - drawableWidth - (Math.max(textLayout.getWidth() - drawableWidth, 0) >> 1);
            drawableOffsetY = getPaddingTop();

            textOffsetX = viewWidth - getPaddingEnd() - textLayout.getWidth() - (Math.max(drawableWidth - textLayout.getWidth(), 0) >> 1);
            textOffsetY = getPaddingTop() + drawableHeight + drawablePadding;
        } else if (textGravity == TextGravity.CENTER
                || (fitsHorizontally() && (textGravity == TextGravity.START || textGravity == TextGravity.END))) {
            drawableOffsetX = (viewWidth - drawableWidth) >> 1;
            if (drawableNearText) {
                // With drawableNearText, the drawable-padding-text group is centred in the full
                // height. Otherwise the drawable stays on top and max keeps the centred text below
                // the drawable plus the padding.
                drawableOffsetY = (viewHeight - drawableHeight - drawablePadding - textLayout.getHeight()) >> 1;
                textOffsetY = drawableHeight + drawableOffsetY + drawablePadding;
            } else {
                drawableOffsetY = getPaddingTop();

                textOffsetY = Math.max(drawablePadding + drawableOffsetY + drawableHeight, (viewHeight - textLayout.getHeight()) >> 1);
            }

            textOffsetX = (viewWidth - textLayout.getWidth()) >> 1;
        } else if (textGravity == TextGravity.BOTTOM) {
            drawableOffsetX = (viewWidth - drawableWidth) >> 1;
            textOffsetX = (viewWidth - textLayout.getWidth()) >> 1;
            if (drawableNearText) {
                // With drawableNearText, the group rests on the bottom padding. Otherwise the text
                // goes to the bottom, unless that would overlap the top-pinned drawable.
                drawableOffsetY = viewHeight - getPaddingBottom() - drawableHeight - drawablePadding - textLayout.getHeight();
                textOffsetY = drawableHeight + drawableOffsetY + drawablePadding;
            } else {
                drawableOffsetY = getPaddingTop();

                textOffsetY = Math.max(drawablePadding + drawableOffsetY + drawableHeight, viewHeight - textLayout.getHeight() - getPaddingBottom());
            }
        } else if (textGravity == TextGravity.START || textGravity == TextGravity.END) {
            // Horizontal alignment to the start or end padding, centring the narrower item on the
            // wider one. Vertical placement is the same as in the CENTER branch.
            if (textGravity == TextGravity.START) {
                drawableOffsetX = getPaddingStart() + (Math.max(textLayout.getWidth() - drawableWidth, 0) >> 1);
                textOffsetX = getPaddingStart() + (Math.max(drawableWidth - textLayout.getWidth(), 0) >> 1);
            } else {
                drawableOffsetX = viewWidth - getPaddingEnd() - drawableWidth - (Math.max(textLayout.getWidth() - drawableWidth, 0) >> 1);
                textOffsetX = viewWidth - getPaddingEnd() - textLayout.getWidth() - (Math.max(drawableWidth - textLayout.getWidth(), 0) >> 1);
            }
            if (drawableNearText) {
                drawableOffsetY = (viewHeight - drawableHeight - drawablePadding - textLayout.getHeight()) >> 1;
                textOffsetY = drawableHeight + drawableOffsetY + drawablePadding;
            } else {
                drawableOffsetY = getPaddingTop();

                textOffsetY = Math.max(drawablePadding + drawableOffsetY + drawableHeight, (viewHeight - textLayout.getHeight()) >> 1);
            }
        }

        drawableOffset[0] = drawableOffsetX;
        drawableOffset[1] = drawableOffsetY;

        textOffset[0] = textOffsetX;
        textOffset[1] = textOffsetY;
    }

    /**
     * init registers this as the click listener, which makes the view clickable so taps reach
     * performClick, where auto-toggling happens.
     */
    private static void handleClick(View v) {
    }

    /**
     * Drawable sizes default to -1, which updateDrawables treats as unset, and the drawable
     * padding to 0. Without attrs every field keeps its initializer.
     */
    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // getDimension returns pixels as a float, and the casts below truncate them. A size of
            // 23.7 px becomes 23.
            TypedArray type = context.obtainStyledAttributes(attrs, R.styleable.ImageTextStatusView);
            drawableLocation = type.getInt(R.styleable.ImageTextStatusView_drawable_location, 0);
            drawableWidth = (int) type.getDimension(R.styleable.ImageTextStatusView_drawable_width, -1);
            drawableHeight = (int) type.getDimension(R.styleable.ImageTextStatusView_drawable_height, -1);
            drawablePadding = (int) type.getDimension(R.styleable.ImageTextStatusView_android_drawablePadding, 0);
            drawable = type.getDrawable(R.styleable.ImageTextStatusView_android_drawable);
            statusDrawable = type.getDrawable(R.styleable.ImageTextStatusView_status_drawable);
            statusModel = type.getInt(R.styleable.ImageTextStatusView_status_model, 0);
            text = type.getString(R.styleable.ImageTextStatusView_android_text);
            statusText = type.getString(R.styleable.ImageTextStatusView_status_text);
            textColor = type.getColor(R.styleable.ImageTextStatusView_android_textColor, Color.BLACK);
            statusTextColor = type.getColor(R.styleable.ImageTextStatusView_status_textColor, Color.BLACK);
            textSize = (int) type.getDimension(R.styleable.ImageTextStatusView_android_textSize, -1);
            textStyle = type.getInt(R.styleable.ImageTextStatusView_android_textStyle, 0);
            drawableNearText = type.getBoolean(R.styleable.ImageTextStatusView_drawable_near_text, false);
            textGravity = type.getInt(R.styleable.ImageTextStatusView_text_gravity, 0);
            autoClickCheck = type.getBoolean(R.styleable.ImageTextStatusView_auto_click_check, false);
            // Recycling has to come after the last read, because the TypedArray cannot be used
            // once recycled.
            type.recycle();
        }

        // Non-null text is needed because createLayout calls length() on the chosen text.
        text = text != null ? text : "";
        statusText = statusText != null ? statusText : "";

        // drawn is still false here, so this only sizes and bounds the drawables without
        // requesting a layout.
        updateDrawables(false);

        // The paint must exist before updatePaint, which writes color, size and style into it.
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        updatePaint(false);

        setOnClickListener(ImageTextStatusView::handleClick);
    }

    /**
     * 视图高度不大于图、间距、文本与上下内边距之和时返回 true
     */
    private boolean fitsVertically() {
        // Reads textLayout, so it is valid only after createLayout has run in the current measure
        // pass.
        return viewHeight <= (drawableHeight + textLayout.getHeight() + drawablePadding + getPaddingTop() + getPaddingBottom());
    }

    /**
     * 视图宽度不大于图、间距、文本与左右内边距之和时返回 true
     */
    private boolean fitsHorizontally() {
        return viewWidth <= (drawableWidth + textLayout.getWidth() + drawablePadding + getPaddingStart() + getPaddingEnd());
    }

    /**
     * Builds the one-line layout that onDraw paints. Text wider than textWidth is cut with an
     * ellipsis at the end, and the includePad setting adds font padding to the height that the
     * placement code uses.
     */
    private void createLayout(int textWidth) {
        CharSequence charSequence = text;
        // Only the modes that swap text use statusText, and only while checked. measureTextWidth
        // makes the same choice, so the measured width matches the laid-out string.
        if (statusModel == Mode.TEXT
                || statusModel == Mode.TEXT_WITH_COLOR
                || statusModel == Mode.DRAWABLE_TEXT
                || statusModel == Mode.ALL) {
            if (!TextUtils.equals(charSequence, statusText)
                    && checked) {
                charSequence = statusText;
            }
        }
        textLayout = StaticLayout.Builder
                .obtain(charSequence, 0, charSequence.length(), textPaint, textWidth)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR)
                .setLineSpacing(0f, 1f)
                .setIncludePad(true)
                .setEllipsize(TextUtils.TruncateAt.END)
                .setEllipsizedWidth(textWidth)
                .setMaxLines(1)
                .build();
    }

    /**
     * Returns the pixel width needed for the currently shown string, limited to max. onMeasure
     * passes Float.MAX_VALUE when the width is unbounded.
     */
    private int measureTextWidth(final float max) {
        CharSequence charSequence = text;
        // This text choice must stay identical to createLayout's, otherwise the view would be
        // sized for one string and draw another.
        if (statusModel == Mode.TEXT
                || statusModel == Mode.TEXT_WITH_COLOR
                || statusModel == Mode.DRAWABLE_TEXT
                || statusModel == Mode.ALL) {
            if (!TextUtils.equals(charSequence, statusText)
                    && checked) {
                charSequence = statusText;
            }
        }
        // Boring text uses its exact width and other text is rounded up, so 57.3 px becomes 58.
        // Both are capped at max.
        BoringLayout.Metrics metrics = BoringLayout.isBoring(charSequence, textPaint, new BoringLayout.Metrics());
        int textWidth = (int) Math.min(metrics != null ? metrics.width : (int) Math.ceil(Layout.getDesiredWidth(charSequence, textPaint)), max);
        return textWidth;
    }

    /**
     * A non-positive size is taken from the normal drawable first, then from the status drawable.
     * A drawable without an intrinsic size reports -1 and leaves the value non-positive. Once
     * positive, a size is kept even if the drawable is later replaced.
     */
    private void updateDrawables(boolean relayout) {
        if (drawableWidth <= 0 && drawable != null) {
            drawableWidth = drawable.getIntrinsicWidth();
        } else if (drawableWidth <= 0 && statusDrawable != null) {
            drawableWidth = statusDrawable.getIntrinsicWidth();
        }
        if (drawableHeight <= 0 && drawable != null) {
            drawableHeight = drawable.getIntrinsicHeight();
        } else if (drawableHeight <= 0 && statusDrawable != null) {
            drawableHeight = statusDrawable.getIntrinsicHeight();
        }

        // Bounds start at 0,0 because onDraw translates the canvas to drawableOffset before
        // drawing. Both drawables share one size.
        if (drawable != null) {
            drawable.setBounds(0, 0, drawableWidth, drawableHeight);
        }
        if (statusDrawable != null) {
            statusDrawable.setBounds(0, 0, drawableWidth, drawableHeight);
        }

        // Before the first draw, neither call is made. After that, size-affecting changes request
        // a relayout and other changes only redraw.
        if (drawn && relayout) {
            requestLayout();
        } else if (drawn) {
            invalidate();
        }
    }

    /**
     * Copies the text attributes into the shared paint. onDraw still overrides the color on every
     * frame based on the checked state.
     */
    private void updatePaint(boolean relayout) {
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setFakeBoldText(textStyle == Typeface.BOLD || textStyle == Typeface.BOLD_ITALIC);
        // A negative skew slants glyphs to the right, which gives a synthetic italic.
        textPaint.setTextSkewX(textStyle == Typeface.ITALIC || textStyle == Typeface.BOLD_ITALIC ? -0.25f : 0);

        if (drawn && relayout) {
            requestLayout();
        } else if (drawn) {
            invalidate();
        }
    }

    /**
     * Space taken on the bottom side when the drawable sits there: padding plus drawable height
     * plus drawablePadding, or just the padding when nothing will be drawn. The checked test
     * mirrors onDraw's drawable choice. Example with padding 8, drawable 24 and padding 4: the
     * result is 36.
     */
    public int getCompoundPaddingBottom() {
        if (drawableLocation == Location.BOTTOM
                && checked && statusModel >= Mode.DRAWABLE) {
            return getPaddingBottom() + (statusDrawable == null ? 0 : drawableHeight + drawablePadding);
        } else if (drawableLocation == Location.BOTTOM
                && drawable != null) {
            return getPaddingBottom() + drawableHeight + drawablePadding;
        }
        return getPaddingBottom();
    }

    /**
     * Same rule as getCompoundPaddingBottom, applied to the end side with the drawable width.
     */
    public int getCompoundPaddingEnd() {
        if (drawableLocation == Location.END
                && checked && statusModel >= Mode.DRAWABLE) {
            return getPaddingEnd() + (statusDrawable == null ? 0 : drawableWidth + drawablePadding);
        } else if (drawableLocation == Location.END
                && drawable != null) {
            return getPaddingEnd() + drawableWidth + drawablePadding;
        }
        return getPaddingEnd();
    }

    /**
     * Same rule on the start side. onMeasure subtracts it together with the end value from the
     * available width.
     */
    public int getCompoundPaddingStart() {
        if (drawableLocation == Location.START
                && checked && statusModel >= Mode.DRAWABLE) {
            return getPaddingStart() + (statusDrawable == null ? 0 : drawableWidth + drawablePadding);
        } else if (drawableLocation == Location.START
                && drawable != null) {
            return getPaddingStart() + drawableWidth + drawablePadding;
        }
        return getPaddingStart();
    }

    /**
     * Same rule on the top side with the drawable height. onMeasure adds it to the text height.
     */
    public int getCompoundPaddingTop() {
        if (drawableLocation == Location.TOP
                && checked && statusModel >= Mode.DRAWABLE) {
            return getPaddingTop() + (statusDrawable == null ? 0 : drawableHeight + drawablePadding);
        } else if (drawableLocation == Location.TOP
                && drawable != null) {
            return getPaddingTop() + drawableHeight + drawablePadding;
        }
        return getPaddingTop();
    }

    /**
     * Does nothing when the state is unchanged. Modes that swap to a different status text need a
     * full measure because the text width changes, while all other changes only need a redraw.
     */
    public void updateChecked(boolean checked, boolean updateListener) {
        if (checked != this.checked) {
            this.checked = checked;
            if (statusModel == Mode.TEXT
                    || statusModel == Mode.TEXT_WITH_COLOR
                    || statusModel == Mode.DRAWABLE_TEXT
                    || statusModel == Mode.ALL) {
                if (!TextUtils.equals(text, statusText)) {
                    requestLayout();
                } else {
                    invalidate();
                }
            } else {
                invalidate();
            }
            // The listener runs after the new state is stored, and only when the caller asks for
            // it.
            if (onCheckChangeListener != null && updateListener) {
                onCheckChangeListener.onCheckChanged(this.checked);
            }
        }
    }

    /**
     * Goes through setChecked, so the listener is notified.
     */
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Mode values 4 to 7 all show the status drawable, so the >= DRAWABLE test relies on that
        // ordering. A checked view with no status drawable then draws no drawable.
        currentDrawable = checked && statusModel >= Mode.DRAWABLE ? statusDrawable : drawable;
        if (checked && (statusModel == Mode.TEXT_COLOR
                || statusModel == Mode.TEXT_WITH_COLOR
                || statusModel == Mode.DRAWABLE_COLOR
                || statusModel == Mode.ALL)) {
            textPaint.setColor(statusTextColor);
        } else {
            textPaint.setColor(textColor);
        }
        if (currentDrawable != null) {
            // save and restore limit the drawable translation to the drawable. The text
            // translation after restore then starts from the view origin.
            canvas.save();
            canvas.translate(drawableOffset[0], drawableOffset[1]);
            currentDrawable.draw(canvas);
            canvas.restore();
            canvas.translate(textOffset[0], textOffset[1]);
        } else {
            // Without a drawable, the text is drawn at the top-left padding, and textOffset and
            // the gravity are ignored.
            canvas.translate(getPaddingStart(), getPaddingTop());
        }

        textLayout.draw(canvas);

        // After the first frame, setters start requesting layouts and redraws.
        if (!drawn) {
            drawn = true;
        }
    }

    @SuppressLint("DrawAllocation")
    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The super call's dimensions are replaced by setMeasuredDimension at the end.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);

        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        // An AT_MOST or EXACTLY width, less the compound paddings, caps the text width; an
        // UNSPECIFIED width leaves it effectively unbounded.
        final int textWidth = measureTextWidth(widthSpecMode == MeasureSpec.UNSPECIFIED ? Float.MAX_VALUE : Math.max(0, widthSpecSize - getCompoundPaddingStart() - getCompoundPaddingEnd()));

        // Example with AT_MOST 120, paddings 8 and 8, and a 24 px start drawable with padding 4:
        // the compound start is 36 and the end is 8. The text is capped at 76, and the width
        // becomes 36 + 76 + 8 = 120.
        if (widthSpecMode == MeasureSpec.EXACTLY) {
            viewWidth = widthSpecSize;
        } else {
            viewWidth = getCompoundPaddingStart() + textWidth + getCompoundPaddingEnd();
            viewWidth = Math.max(viewWidth, getSuggestedMinimumWidth());
            if (widthSpecMode == MeasureSpec.AT_MOST) {
                viewWidth = Math.min(widthSpecSize, viewWidth);
            }
        }
        // The layout must be built before the height, which is derived from its height, and before
        // the placement methods that read it.
        createLayout(textWidth);
        if (heightSpecMode == MeasureSpec.EXACTLY) {
            viewHeight = heightSpecSize;
        } else {
            if (textLayout != null) {
                viewHeight = textLayout.getHeight() + getCompoundPaddingTop() + getCompoundPaddingBottom();
                // The max keeps a start or end drawable taller than the text from being clipped.
                // For example, text 19 high with zero padding and a drawable 24 high gives 24.
                viewHeight = Math.max(viewHeight, drawableHeight);
            }
            if (heightSpecMode == MeasureSpec.AT_MOST) {
                viewHeight = Math.min(viewHeight, heightSpecSize);
            }
        }
        // Runs after both sizes are final, because every offset is derived from viewWidth and
        // viewHeight.
        layoutByLocation();
        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    public boolean performClick() {
        // Toggling before super.performClick means the click listener already sees the new checked
        // state.
        if (autoClickCheck) {
            toggle();
        }
        return super.performClick();
    }

    public void setAutoClickCheck(boolean autoClickCheck) {
        this.autoClickCheck = autoClickCheck;
    }

    public void setBuilder(Builder builder) {
        throw null;
    }

    public void setChecked(boolean checked) {
        updateChecked(checked, true);
    }

    /**
     * Requests a relayout, because compound paddings depend on whether a drawable is set. The
     * existing positive size is kept.
     */
    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        updateDrawables(true);
    }

    /**
     * A value of 0 or less makes updateDrawables fall back to an intrinsic height.
     */
    public void setDrawableHeight(int drawableHeight) {
        if (drawableHeight != this.drawableHeight) {
            this.drawableHeight = drawableHeight;
            updateDrawables(true);
        }
    }

    /**
     * No equality check. Every call remeasures, so the placement method for the new side
     * recomputes the offsets.
     */
    public void setDrawableLocation(int location) {
        this.drawableLocation = location;
        requestLayout();
        invalidate();
    }

    /**
     * The padding enters the compound paddings and the offsets, so a change relayouts.
     */
    public void setDrawablePadding(int drawablePadding) {
        if (this.drawablePadding != drawablePadding) {
            this.drawablePadding = drawablePadding;
            updateDrawables(true);
        }
    }

    public void setDrawableWidth(int drawableWidth) {
        if (drawableWidth != this.drawableWidth) {
            this.drawableWidth = drawableWidth;
            updateDrawables(true);
        }
    }

    public void setOnCheckChangeListener(OnCheckChangeListener onCheckChangeListener) {
        this.onCheckChangeListener = onCheckChangeListener;
    }

    /**
     * Only redraws. The compound paddings that test this drawable for null are recomputed at the
     * next measure.
     */
    public void setStatusDrawable(Drawable statusDrawable) {
        this.statusDrawable = statusDrawable;
        updateDrawables(false);
    }

    /**
     * The mode decides which string is measured and which drawable reserves space, so every call
     * remeasures.
     */
    public void setStatusModel(int statusModel) {
        this.statusModel = statusModel;
        requestLayout();
        invalidate();
    }

    /**
     * Color-only change. onDraw picks this color when checked in a color mode.
     */
    public void setStatusTextColor(int statusTextColor) {
        this.statusTextColor = statusTextColor;
        updatePaint(false);
    }

    /**
     * Null becomes an empty string. onMeasure rebuilds textLayout only when the text actually
     * changes.
     */
    public void setText(CharSequence text) {
        text = text != null ? text : "";
        if (!TextUtils.equals(text, this.text)) {
            this.text = text;
            requestLayout();
        }
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        updatePaint(false);
    }

    /**
     * The size changes the text metrics, so after the first draw this forces a relayout.
     */
    public void setTextSize(int textSize) {
        if (this.textSize != textSize) {
            this.textSize = textSize;
            updatePaint(true);
        }
    }

    /**
     * Fake bold and skew change glyph widths, so a change relayouts.
     */
    public void setTextStyle(int textStyle) {
        if (this.textStyle != textStyle) {
            this.textStyle = textStyle;
            updatePaint(true);
        }
    }

    /**
     * updateChecked calls this after storing the new state, and only when notification is
     * requested. setChecked and toggle request it.
     */
    public interface OnCheckChangeListener {
        /**
         * 选中状态变化回调
         *
         * @param checked 当前选中状态: true选中状态
         */
        void onCheckChanged(boolean checked);
    }

    public static final class Builder {
    }

    /**
     * drawable位置
     */
    interface Location {
        /**
         * 初始边
         */
        int START = 0;
        /**
         * 顶部
         */
        int TOP = 1;
        /**
         * 结束边
         */
        int END = 2;
        /**
         * 底部
         */
        int BOTTOM = 3;
    }

    /**
     * 文本位置
     */
    interface TextGravity {
        int START = 0;
        int TOP = 1;
        int END = 2;
        int BOTTOM = 3;
        /**
         * Values 0 to 3 equal Location's START, TOP, END and BOTTOM. CENTER exists only for text.
         */
        int CENTER = 4;
    }

    /**
     * 显示模式，依赖选中效果
     */
    interface Mode {
        /**
         * 显示选中文本
         */
        int TEXT = 1;
        /**
         * 文本颜色应用选中色
         */
        int TEXT_COLOR = 2;
        /**
         * 显示选中文本，文本颜色应用选中色
         */
        int TEXT_WITH_COLOR = 3;
        /**
         * 显示选中图
         */
        int DRAWABLE = 4;
        /**
         * 显示选中图和文本
         */
        int DRAWABLE_TEXT = 5;
        /**
         * 显示选中图，文本颜色应用选中色
         */
        int DRAWABLE_COLOR = 6;
        /**
         * 显示选中图和文本，文本颜色应用选中色
         */
        int ALL = 7;
    }
}
