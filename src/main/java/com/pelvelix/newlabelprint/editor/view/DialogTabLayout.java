/*
 * Builds a horizontal strip with two parts: an inner row of text tabs that takes all spare width,
 * and a fixed close label after it. setTabText rebuilds the tabs and marks the first one without
 * notifying anyone. Taps go through select, which restyles every tab and can report the position
 * to the callback set by setCallback. The close label reports onClose to that same callback, if
 * one is set.
 */
package com.pelvelix.newlabelprint.editor.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * Tab strip of the sticker property dialogs: one text tab per title and a close button at the
 * end. Tapping a tab selects it and reports its position; the close button reports onClose.
 */
public class DialogTabLayout extends LinearLayout {

    /**
     * Receiver of tab and close events. Newer callers implement onTabPositionSelected directly.
     */
    public interface TabCallback {
        void onTabPositionSelected(int position);

        void onClose();
    }

    /** The older dialogs' spelling of TabCallback. */
    public interface Callback extends TabCallback {
        /**
         * Older callers implement only this method. The default below sends every tab selection
         * here.
         */
        void onTabSelected(int position);

        /**
         * Bridges the new method to onTabSelected, so a Callback needs no onTabPositionSelected of
         * its own.
         */
        @Override
        default void onTabPositionSelected(int position) {
            onTabSelected(position);
        }
    }

    /**
     * Holds only the TextViews that setTabText adds. select casts each child on that basis.
     */
    private final LinearLayout tabContainer;
    private TabCallback callback;
    /**
     * Reset to 0 by each setTabText call, even when no tabs are built.
     */
    private int selectedPosition = 0;

    public DialogTabLayout(Context context) {
        this(context, null);
    }

    public DialogTabLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DialogTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        tabContainer = new LinearLayout(context);
        tabContainer.setOrientation(HORIZONTAL);
        // A width of 0 with weight 1 lets the tab row fill the spare width, so the close label
        // that follows stays at the right edge.
        addView(tabContainer, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        TextView close = new TextView(context);
        close.setText("\u2715");
        close.setTextColor(Color.DKGRAY);
        close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        int pad = dp(12);
        close.setPadding(pad, pad, pad, pad);
        // Taps before setCallback is called do nothing.
        close.setOnClickListener(v -> {
            if (callback != null) callback.onClose();
        });
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setCallback(TabCallback callback) {
        this.callback = callback;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /** Replaces the tabs; the first one is selected (without a callback). */
    public void setTabText(String... titles) {
        tabContainer.removeAllViews();
        selectedPosition = 0;
        // A null titles array leaves an empty row with selectedPosition still 0. Nothing is
        // reported.
        if (titles == null) return;
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            int pad = dp(12);
            tab.setPadding(pad, pad, pad, pad);
            // Each listener captures its own index from the loop, so a tap on the third tab calls
            // select(2, true).
            tab.setOnClickListener(v -> select(position, true));
            tabContainer.addView(tab, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        // Styles the first tab as selected without calling back. With an empty array there is no
        // child, so nothing is restyled.
        select(0, false);
    }

    /**
     * The position is not range checked. An out-of-range value greys every tab but is still stored
     * and, if notify is true, reported.
     */
    public void select(int position, boolean notify) {
        selectedPosition = position;
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabContainer.getChildAt(i);
            boolean selected = i == position;
            tab.setTextColor(selected ? Color.BLACK : Color.GRAY);
            tab.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        // Reports only when notify is true, so programmatic selection can stay silent.
        if (notify && callback != null) callback.onTabPositionSelected(position);
    }

    private int dp(float value) {
        // Rounds to the nearest pixel. For example, 12 dp at density 2.625 gives 31.5 + 0.5 = 32.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
