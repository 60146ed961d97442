/*
 * Adds spacing only along the outer edges of grid or staggered-grid RecyclerView items. In
 * vertical lists the first column gets it on the left and the last column on the right. In
 * horizontal lists the items of the first column get it on the left. Positions inside the header
 * or footer ranges get no offsets. Column and row come from GridLayoutManager's span lookup or
 * from staggered layout params.
 */
package com.dorvivia.common.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridDistanceScreenItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCountPerRow;
    /**
     * Kept across calls. It records the first full-span item inside a staggered grid's first row,
     * and items from it onward lose left spacing.
     */
    private int firstFullSpanIndex = -1;
    private int orientation;
    private int spacing;
    private int headerCount;
    private int footerCount;

    public GridDistanceScreenItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int itemCount = state.getItemCount();
        int adapterPosition = parent.getChildAdapterPosition(view);
        int spanOffset = 0;
        //判断下角标，是否为空布局
        if (adapterPosition < headerCount || adapterPosition > (itemCount - 1 - footerCount)) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // A row of -1 marks a staggered or other manager, whose row is unknown and is handled by
        // position instead.
        int spanIndex = 0, spanGroupIndex = -1;
        boolean isFullSpan = false;
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            int spanCount = gridLayoutManager.getSpanCount();
            // Example: span count 4 with span size 2 gives 2 items per row, and a span index of 2
            // becomes column 1.
            int spanSize = spanSizeLookup.getSpanSize(adapterPosition);
            orientation = gridLayoutManager.getOrientation();
            //实际列数
            spanCountPerRow = spanCount / spanSize;
            //当前item在每行的第几列
            spanIndex = spanSizeLookup.getSpanIndex(adapterPosition, spanCount) / spanSize;
            //当前item在第几行
            spanGroupIndex = spanSizeLookup.getSpanGroupIndex(adapterPosition, spanCount) - headerCount;

        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            orientation = staggeredGridLayoutManager.getOrientation();
            spanIndex = layoutParams.getSpanIndex();
            isFullSpan = layoutParams.isFullSpan();
            spanCountPerRow = staggeredGridLayoutManager.getSpanCount();

        }
        spanOffset = adapterPosition - headerCount;
        if (orientation == OrientationHelper.VERTICAL) {
            if (isFullSpan || spanCountPerRow == 1) {
                //全屏 或者 单行布局时,左右padding=0
                outRect.left = 0;
                outRect.right = 0;
            } else {
                // Example with 3 columns and spacing 10: column 0 gets left 10, column 2 right 10,
                // and column 1 nothing.
                if (spanIndex == 0) {
                    //左边一列
                    outRect.left = spacing;
                    outRect.right = 0;
                } else if (spanIndex == spanCountPerRow - 1) {
                    //右边一列
                    outRect.left = 0;
                    outRect.right = spacing;
                } else {
                    outRect.left = 0;
                    outRect.right = 0;
                }
            }
        } else {
            // Only the left side is set in horizontal mode; full-span or single-row items keep 0
            // unless later rules apply.
            if (isFullSpan || spanCountPerRow == 1) {
                //全屏 或者 单行布局时,左paddign=0
                outRect.left = 0;
            }
            if (spanGroupIndex > -1) {
                if (spanGroupIndex == 0) {
                    outRect.left = spacing;
                }
            } else {
                // Example with 3 spans: if item 1 is full span, item 0 gets left spacing and items
                // 1 and 2 do not.
                if (firstFullSpanIndex == -1 && spanOffset < spanCountPerRow && isFullSpan) {
                    firstFullSpanIndex = spanOffset;
                }
                if ((firstFullSpanIndex == -1 || spanOffset < firstFullSpanIndex) && spanOffset < spanCountPerRow) {
                    outRect.left = spacing;
                }
            }
        }
    }
}
