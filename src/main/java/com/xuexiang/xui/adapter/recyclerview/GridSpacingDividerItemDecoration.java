/*
 * Item decoration for a grid that shares a fixed spacing between the columns and leaves that
 * spacing below every row except the last.
 */
package com.xuexiang.xui.adapter.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * GridLayout布局管理器的分割线
 */
public class GridSpacingDividerItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;
    private int spanCount;

    /**
     * @param spanCount    列数
     * @param spacing      间隔
     */
    public GridSpacingDividerItemDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        final int itemPosition = parent.getChildAdapterPosition(view);
        // The column is derived from the adapter position, which assumes that every item spans
        // exactly one column.
        final int spanIndex = itemPosition % spanCount;
        // With spacing 30 and 3 columns, left/right come out as 0/20, 10/10 and 20/0. Every inner
        // gap therefore totals 30 and both outer edges get 0.
        outRect.left = spacing * spanIndex / spanCount;
        outRect.right = spacing - (spanIndex + 1) * spacing / spanCount;
        outRect.bottom = spacing;
        //计算出最后一行的index, 用以控制最后一行不出现底部分割线
        int lastRowItemIndex = (int) Math.ceil(parent.getAdapter().getItemCount() / (spanCount * 1.0));
        // With 7 items and 3 columns there are ceil(7/3)=3 rows, so positions 6 and up (row 2) get
        // no bottom spacing.
        if (itemPosition / spanCount == lastRowItemIndex - 1) {
            outRect.bottom = 0;
        }
    }
}
