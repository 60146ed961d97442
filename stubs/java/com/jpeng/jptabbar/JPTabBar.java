// Stand-in for JPTabBar (bottom tab bar): only the members this app calls.
package com.jpeng.jptabbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * setTitles(titles...), setSelectedIcons(selected icons...), setNormalIcons(normal icons...) then
 * generate() builds one tab per title; a tap selects the tab unless the listener's
 * onInterruptSelect(index) vetoes it, then onTabSelect(index) is called.
 */
public class JPTabBar extends LinearLayout {

    private String[] titles = new String[0];
    private int[] selectedIcons = new int[0];
    private int[] normalIcons = new int[0];
    private int selected = -1;
    private OnTabSelectListener listener;
    private boolean pageAnimateEnable = true;
    private View middleView;

    public JPTabBar(Context context) {
        this(context, null);
    }

    public JPTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public JPTabBar setTitles(String... titles) {
        this.titles = titles;
        return this;
    }

    /** icons of the selected state */
    public JPTabBar setSelectedIcons(int... icons) {
        this.selectedIcons = icons;
        return this;
    }

    /** icons of the normal state */
    public JPTabBar setNormalIcons(int... icons) {
        this.normalIcons = icons;
        return this;
    }

    /** Builds the tabs and selects the first. */
    public JPTabBar generate() {
        removeAllViews();
        for (int t = 0; t < titles.length; t++) {
            final int index = t;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            int size = (int) (24 * getResources().getDisplayMetrics().density);
            tab.addView(icon, new LayoutParams(size, size));
            TextView text = new TextView(getContext());
            text.setText(titles[t]);
            text.setGravity(Gravity.CENTER);
            tab.addView(text);
            tab.setOnClickListener(v -> onTabClick(index));
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        selected = -1;
        if (titles.length > 0) show(0);
        return this;
    }

    private void onTabClick(int index) {
        if (index == selected) return;
        if (listener != null && listener.onInterruptSelect(index)) return;
        show(index);
        if (listener != null) listener.onTabSelect(index);
    }

    private void show(int index) {
        selected = index;
        for (int t = 0; t < getChildCount(); t++) {
            LinearLayout tab = (LinearLayout) getChildAt(t);
            boolean on = t == index;
            int[] icons = on ? selectedIcons : normalIcons;
            if (t < icons.length) ((ImageView) tab.getChildAt(0)).setImageResource(icons[t]);
            ((TextView) tab.getChildAt(1)).setTextColor(on ? Color.parseColor("#1E88E5") : Color.GRAY);
            tab.setSelected(on);
        }
    }

    /** Selects a tab without calling the listener's b (as a page change does). */
    public void setSelectTab(int index) {
        if (index >= 0 && index < getChildCount()) show(index);
    }

    public int getSelectPosition() {
        return selected;
    }

    public void setTabListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setPageAnimateEnable(boolean enable) {
        pageAnimateEnable = enable;
    }

    /** The middle button view; this bar is built without one, so null. */
    public View getMiddleView() {
        return middleView;
    }
}
