/*
 * Reorders a shared list while a row is dragged. getMovementFlags decides whether a row may be
 * picked up, and each step of the drag calls onMove, which swaps two entries of the list and tells
 * the adapter how the rows moved. Adapter positions index the list directly, so the list and the
 * adapter must hold the same rows in the same order. An optional MoveCallback can veto drags and
 * moves; without one, every row can be dragged anywhere.
 */
package com.pelvelix.butler.common.recyclerview;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * Drag-to-reorder for a list adapter: a long press drags a cell in any direction, a drop swaps
 * the rows in the backing list. The move callback may pin cells.
 */
public class ItemMoveTouchHelper extends ItemTouchHelper.Callback {
    private final RecyclerView.Adapter<?> adapter;
    /**
     * The adapter's backing list, swapped in place, so it must support set.
     */
    private final List<?> list;
    /**
     * When this is null, dragging and moving are not restricted.
     */
    private MoveCallback moveCallback;

    public ItemMoveTouchHelper(RecyclerView.Adapter<?> adapter, List<?> list) {
        this.adapter = adapter;
        this.list = list;
    }

    public void setMoveCallback(MoveCallback moveCallback) {
        this.moveCallback = moveCallback;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int position = viewHolder.getBindingAdapterPosition();
        // Returning zero flags means this row cannot be picked up at all.
        if (moveCallback != null && !moveCallback.canDrag(position)) {
            return 0;
        }
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // The swipe flags are zero, so rows cannot be swiped away.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        int from = viewHolder.getBindingAdapterPosition();
        int to = target.getBindingAdapterPosition();
        if (moveCallback != null && !moveCallback.canMove(from, to)) {
            return false;
        }
        // A position is -1 (NO_POSITION) while the adapter has pending updates; such positions,
        // and any that are out of range, return false and leave the list untouched.
        if (from >= 0 && to >= 0 && from < list.size() && to < list.size()) {
            Collections.swap(list, from, to);
            adapter.notifyItemMoved(from, to);
            // For rows that are not adjacent, the first move shifts every row in between, while
            // the list only swapped two entries; the second move puts the displaced row back.
            // Example, from 1 to 4 on A B C D E: the list becomes A E C D B, the first move shows
            // A C D E B, and move(3, 1) gives A E C D B.
            if (Math.abs(from - to) > 1) {
                adapter.notifyItemMoved(from < to ? to - 1 : to + 1, from);
            }
            return true;
        }
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    /**
     * canDrag gates the start of a drag; canMove gates each step, using adapter positions.
     */
    public interface MoveCallback {
        boolean canMove(int fromPos, int toPos);

        boolean canDrag(int fromPos);
    }
}
