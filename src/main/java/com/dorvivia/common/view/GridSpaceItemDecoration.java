/*
 * Splits a fixed spacing between grid or staggered-grid items so every column ends up the same
 * width; each item's share of a gap comes from its column index. With includeEdge the outer edges
 * also get the full spacing; without it only the gaps between items are filled. footerCount
 * defaults to 1, so the last adapter position is skipped unless setFooterCount changes it.
 */
package com.dorvivia.common.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * RecyclerView 分割线
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private boolean includeEdge;
    private int spanCountPerRow;
    /**
     * Kept across calls: the first full-span item seen in a staggered grid's first row.
     */
    private int firstFullSpanIndex = -1;
    private int orientation = OrientationHelper.VERTICAL;
    private int headerCount;
    private int footerCount = 1;

    public GridSpaceItemDecoration(int spacing, boolean includeEdge) {
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    /**
     * Returns this so it can be chained onto the constructor.
     */
    public GridSpaceItemDecoration setFooterCount(int footerCount) {
        this.footerCount = footerCount;
        return this;
    }

    /**
     * Only stored; offsets change on the next layout pass that queries decorations.
     */
    public void setSpace(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int adapterPosition = parent.getChildAdapterPosition(view);
        int spanOffset = 0;
        // Holds the last index. With 10 items and footerCount 1, positions 0 to 8 are decorated
        // and 9 is skipped.
        int itemCount = state.getItemCount() - 1;
        //判断下角标，是否为空布局
        if (adapterPosition < headerCount || adapterPosition > (itemCount - footerCount)) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int spanIndex = 0, spanGroupIndex = -1;
        boolean isFullSpan = false;
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            int spanCount = gridLayoutManager.getSpanCount();
            int spanSize = spanSizeLookup.getSpanSize(adapterPosition);
            orientation = gridLayoutManager.getOrientation();
            //实际列数
            spanCountPerRow = spanCount / spanSize;
            //当前item在每行的第几列
            spanIndex = spanSizeLookup.getSpanIndex(adapterPosition, spanCount) / spanSize;
            //当前item在第几行 从0开始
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
        if (includeEdge) {
            //设置横向间隔
            if (isFullSpan) {
                outRect.left = 0;
                outRect.right = 0;
            } else {
                if (orientation == OrientationHelper.VERTICAL) {
                    // Example, spacing 12 and 3 columns: left and right are 12 and 4, then 8 and
                    // 8, then 4 and 12. Every column loses 16 and each inner gap is 12. Integer
                    // division can shift a pixel.
                    outRect.left = spacing - spanIndex * spacing / spanCountPerRow;
                    outRect.right = (spanIndex + 1) * spacing / spanCountPerRow;
                } else {
                    outRect.top = spacing - spanIndex * spacing / spanCountPerRow;
                    outRect.bottom = (spanIndex + 1) * spacing / spanCountPerRow;
                }
            }
            //设置纵向间隔
            if (spanGroupIndex > -1) {
                //第一排
                if (spanGroupIndex < 1 && spanOffset < spanCountPerRow) {
                    // With a known row, only items in the first row get the leading-edge spacing.
                    if (orientation == OrientationHelper.VERTICAL) {
                        outRect.top = spacing;
                    } else {
                        outRect.left = spacing;
                    }
                }
            } else {
                // Staggered grids have no row index, so the first row is recognised by position. A
                // full-span item there stops later items from counting as first row.
                if (firstFullSpanIndex == -1 && spanOffset < spanCountPerRow && isFullSpan) {
                    firstFullSpanIndex = spanOffset;
                }
                if ((firstFullSpanIndex == -1 || spanOffset < firstFullSpanIndex) && spanOffset < spanCountPerRow) {
                    if (orientation == OrientationHelper.VERTICAL) {
                        outRect.top = spacing;
                    } else {
                        outRect.left = spacing;
                    }
                }
            }

            // Each item carries its own trailing gap, which forms both the gaps between rows and
            // the far edge.
            if (orientation == OrientationHelper.VERTICAL) {
                outRect.bottom = spacing;
            } else {
                outRect.right = spacing;
            }
        } else {
            if (isFullSpan) {
                outRect.left = 0;
                outRect.right = 0;
            } else {
                if (orientation == OrientationHelper.VERTICAL) {
                    // Example, spacing 12 and 3 columns: left and right are 0 and 8, then 4 and 4,
                    // then 8 and 0. Inner gaps are 12 and the outer edges stay flush.
                    outRect.left = spanIndex * spacing / spanCountPerRow;
                    outRect.right = spacing - (spanIndex + 1) * spacing / spanCountPerRow;
                } else {
                    outRect.top = spanIndex * spacing / spanCountPerRow;
                    outRect.bottom = spacing - (spanIndex + 1) * spacing / spanCountPerRow;
                }
            }
            if (spanGroupIndex > -1) {
                // Rows after the first get the gap in front, so the first row stays flush with the
                // edge.
                if (spanGroupIndex >= 1) {
                    if (orientation == OrientationHelper.VERTICAL) {
                        outRect.top = spacing;
                    } else {
                        outRect.left = spacing;
                    }
                }
            } else {
                if (firstFullSpanIndex == -1 && spanOffset < spanCountPerRow && isFullSpan) {
                    firstFullSpanIndex = spanOffset;
                }
                // Staggered case: a leading gap goes to items past the first row, full-span items
                // other than position 0, and every non-zero position once a full-span item has
                // been seen in the first row.
                if (spanOffset >= spanCountPerRow || (isFullSpan && spanOffset != 0) || (firstFullSpanIndex != -1 && spanOffset != 0)) {
                    if (orientation == OrientationHelper.VERTICAL) {
                        outRect.top = spacing;
                    } else {
                        outRect.left = spacing;
                    }
                }
            }
        }
    }

}
