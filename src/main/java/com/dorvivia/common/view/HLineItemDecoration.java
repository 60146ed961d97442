/*
 * Reserves height px below each row that gets a line and paints a rectangle of the paint colour
 * into that gap. hasLine decides both, so the reserved space and the drawing always agree.
 */
package com.dorvivia.common.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal divider line under list rows. LineMode.Center draws lines only between rows (none
 * after the last); LineMode.All also under the last row. setInsets indents the line from left and
 * right.
 */
public class HLineItemDecoration extends RecyclerView.ItemDecoration {

    public enum LineMode {
        Center, All
    }

    private final int height;
    private final LineMode mode;
    private final Paint paint = new Paint();
    private int insetLeft;
    private int insetRight;

    public HLineItemDecoration(int height, int color, LineMode mode) {
        this.height = height;
        this.mode = mode;
        paint.setColor(color);
    }

    public void setInsets(int left, int right) {
        this.insetLeft = left;
        this.insetRight = right;
    }

    private boolean hasLine(int position, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        // Rows without an adapter position, such as ones being removed, get no line. In Center
        // mode with 5 items, positions 0 to 3 pass and 4 does not. With no adapter the count is 0,
        // so nothing passes in Center mode.
        return position != RecyclerView.NO_POSITION && (mode == LineMode.All || position < count - 1);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (hasLine(parent.getChildAdapterPosition(view), parent)) {
            outRect.set(0, 0, 0, height);
        } else {
            outRect.setEmpty();
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Lines span the list's width inside its padding, narrowed by the insets, and are the same
        // for every row.
        int left = parent.getPaddingLeft() + insetLeft;
        int right = parent.getWidth() - parent.getPaddingRight() - insetRight;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasLine(parent.getChildAdapterPosition(child), parent)) {
                continue;
            }
            // The child's bottom is where the reserved offset starts.
            int top = child.getBottom();
            c.drawRect(left, top, right, top + height, paint);
        }
    }
}
