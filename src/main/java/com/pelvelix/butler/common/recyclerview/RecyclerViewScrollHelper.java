/*
 * Smooth-scrolls a RecyclerView through a LinearSmoothScroller whose vertical and horizontal snap
 * preference are both snapPreference: -1 aligns the target with the start, 1 with the end, and 0
 * scrolls only as far as needed to show it.
 */
package com.pelvelix.butler.common.recyclerview;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Smooth scroll that puts the target row at the top of the list (snap -1) or the bottom (1).
 */
public class RecyclerViewScrollHelper {

    public static void smoothScrollToPosition(RecyclerView recyclerView, final int snapPreference, int position) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Other layout managers, and negative positions, fall back to the default smooth scroll;
        // for example, position -3 is clamped to 0.
        if (!(layoutManager instanceof LinearLayoutManager) || position < 0) {
            recyclerView.smoothScrollToPosition(Math.max(position, 0));
            return;
        }
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected int getVerticalSnapPreference() {
                return snapPreference;
            }

            @Override
            protected int getHorizontalSnapPreference() {
                return snapPreference;
            }
        };
        scroller.setTargetPosition(position);
        // The scroller is created anew for each call and carries this call's snapPreference.
        layoutManager.startSmoothScroll(scroller);
    }
}
