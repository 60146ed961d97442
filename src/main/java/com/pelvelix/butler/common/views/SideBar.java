/*
 * Draws a vertical strip of text entries in equal-height rows and reports which row the finger is
 * over. setData copies the entries and requests layout; onMeasure then fixes itemHeight, which
 * both onDraw and handleTouch use to map between row index and y position. A touch highlights a
 * row, tints the background grey and notifies the listener when the row changes; lifting or
 * cancelling clears the highlight and restores white.
 */
package com.pelvelix.butler.common.views;

import app.ui.AppUtils;
import app.ui.DensityUtil;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.pelvelix.butler.common.R;

import java.util.ArrayList;

/**
 * 描述：索引
 */

public class SideBar extends View {
    private TextPaint textPaint;
    private Paint backgroundPaint;
    private int padding;
    private ArrayList<String> items = new ArrayList<>();
    /**
     * -1 means no highlighted row; onDraw bolds and colours only the row whose index matches.
     */
    private int selectedPosition = -1;
    /**
     * Pixel height of one row, written only by onMeasure, so it is 0 until the first measure pass.
     */
    private float itemHeight;
    private OnItemSelectListener itemSelectListener;

    public SideBar(Context context) {
        super(context);
        init();
    }

    public SideBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        textPaint = new TextPaint();
        textPaint.setTextSize(DensityUtil.spToPx(getContext(), 10));
        textPaint.setColor(AppUtils.getColorValue(R.color.common_color_666666));
        textPaint.setAntiAlias(true);
        padding = DensityUtil.dpToPx(getContext(), 2);

        backgroundPaint = new Paint();
        backgroundPaint.setColor(AppUtils.getColorValue(R.color.common_color_white));
        backgroundPaint.setAntiAlias(true);

        setOnTouchListener(new TouchListener());
    }

    private class TouchListener implements OnTouchListener {

        /**
         * Returning true for every action keeps the MOVE and UP events of a gesture coming to this
         * view.
         */
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    handleTouch(event);
                    break;
                case MotionEvent.ACTION_MOVE:
                    handleTouch(event);
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    resetSelection();
                    break;
            }
            return true;
        }
    }

    private void handleTouch(MotionEvent event) {
        // The grey lasts for the whole gesture; resetSelection switches back to white.
        backgroundPaint.setColor(AppUtils.getColorValue(R.color.common_color_dddddd));

        // Maps y to a row: with itemHeight 20, y = 75 gives 3. A slightly negative y truncates
        // toward zero, and y past the last row is clamped to it.
        int idx = (int) (event.getY() / itemHeight);
        if (idx < 0) {
            idx = 0;
        } else if (idx > items.size() - 1) {
            idx = items.size() - 1;
        }

        // Moving within one row therefore produces no repeated callbacks.
        if (selectedPosition != idx) {
            selectedPosition = idx;

            if (itemSelectListener != null) {
                itemSelectListener.onItemSelected(idx);
            }
            invalidate();
        }
    }

    /**
     * The listener is told even when no row was selected.
     */
    private void resetSelection() {
        if (itemSelectListener != null) {
            itemSelectListener.onSelectionCleared();
        }
        selectedPosition = -1;
        backgroundPaint.setColor(AppUtils.getColorValue(R.color.common_color_white));
        invalidate();
    }

    public String getItem(int idx) {
        if (idx >= 0 && idx < items.size()) {
            return items.get(idx);
        } else {
            return null;
        }
    }

    /**
     * An empty list makes onMeasure report 0 by 0, collapsing the view.
     */
    public void clear() {
        selectedPosition = -1;
        items.clear();
        requestLayout();
    }

    /**
     * Highlights without calling the listener; the index is not range-checked.
     */
    public void setSelectedPosition(int idx) {
        if (selectedPosition != idx) {
            selectedPosition = idx;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (items == null || items.size() == 0) {
            return;
        }

        int w = getMeasuredWidth();

        // Background colour follows the touch state; corner radii are 35 pixels.
        canvas.drawRoundRect(new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight()), 35, 35, backgroundPaint);
        for (int i = 0; i < items.size(); i++) {
            String text = items.get(i);
            int yPos = (int) (itemHeight * (i));


            if (i == selectedPosition) {
                textPaint.setTypeface(Typeface.DEFAULT_BOLD);
                textPaint.setColor(AppUtils.getColorValue(R.color.common_color_blue));
            } else {
                textPaint.setTypeface(Typeface.DEFAULT);
                textPaint.setColor(AppUtils.getColorValue(R.color.common_color_666666));
            }
            // Each entry is centred horizontally, and its baseline sits padding plus the font
            // ascent below the row top.
            float xPos = (w - textPaint.measureText(text)) / 2.0f;
            canvas.drawText(text, xPos, yPos + padding + (-textPaint.getFontMetrics().ascent), textPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (items == null || items.size() == 0) {
            setMeasuredDimension(0, 0);
            return;
        }

        int width = 0;
        int height = 0;

        int wSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int wSpecSize = MeasureSpec.getSize(widthMeasureSpec);

        int hSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int hSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        // Any mode but EXACTLY, including AT_MOST, gives a fixed 20dp width.
        if (wSpecMode != MeasureSpec.EXACTLY) {
            width = DensityUtil.dpToPx(getContext(), 20);
        } else {
            width = wSpecSize;
        }

        if (hSpecMode == MeasureSpec.EXACTLY) {
            height = hSpecSize;
            // With an exact height, each row is an equal share of the height, so the rows fill the
            // view exactly. For example, a height of 520 with 26 items gives 20.
            itemHeight = (float) height / items.size();
        } else {
            // Row height is text height plus padding above and below. For example, padding 6 and a
            // font height of 28 give rows of 40 and a view of 1040 for 26 entries.
            itemHeight = padding * 2 + (textPaint.getFontMetrics().descent - textPaint.getFontMetrics().ascent);
            height = (int) ((itemHeight) * items.size());
        }

        setMeasuredDimension(width, height);
    }

    /**
     * Copies the entries, so later changes to the caller's list do not show here. The previous
     * selectedPosition is kept.
     */
    public void setData(ArrayList<String> items) {
        this.items.clear();
        this.items.addAll(items);
        requestLayout();
    }

    public interface OnItemSelectListener {
        void onItemSelected(int position);

        void onSelectionCleared();
    }

    public void setOnSelectItemListener(OnItemSelectListener listener) {
        itemSelectListener = listener;
    }
}
