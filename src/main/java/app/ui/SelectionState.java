/*
 * Tracks checked list positions by index, not by item: one position in SINGLE mode, or a
 * per-position toggle in MULTIPLE mode. The mode constants are 1 and 2, unlike the 0 and 1 used by
 * ListSelection. isChecked and setChecked read and write the same state.
 */
package app.ui;

import android.util.SparseArray;

import java.util.List;

public class SelectionState<T> {
    public static final int SINGLE = 1; // 单选
    public static final int MULTIPLE = 2; // 多选

    private int position;
    /**
     * Default mode, kept by the one-argument constructor.
     */
    private int mode = SINGLE;
    private List<T> items; // 全量数据列表
    private SparseArray<Boolean> checkedMap; // 位置选择状态;

    public int getPosition() {
        return position;
    }

    public SelectionState(List<T> items) {
        this.items = items;
        // -1 means nothing is checked.
        position = -1;
    }

    public SelectionState(List<T> items, int mode) {
        // Starts at position 0, so in SINGLE mode the first item is checked from the start.
        this(items, mode, 0);
    }

    public SelectionState(List<T> items, int mode, int position) {
        this.items = items;
        this.mode = mode;
        this.position = position;
        if (mode == MULTIPLE) {
            // Only MULTIPLE mode creates the map. The position field is then just the value
            // getPosition returns.
            checkedMap = new SparseArray<>();
        }
    }

    public boolean isChecked(int position) {
        if (mode == SINGLE) {
            return this.position == position;
        } else if (mode == MULTIPLE) {
            Boolean checked = checkedMap.get(position);
            return checked == null ? Boolean.FALSE : checked;
        }
        return false;
    }

    public void setChecked(int position) {
        if (mode == SINGLE) {
            // Replaces the checked position; setting the same position again leaves it checked.
            this.position = position;
        } else if (mode == MULTIPLE) {
            Boolean checked = checkedMap.get(position);
            checked = checked == null ? Boolean.FALSE : checked;
            // Flips the position: unset or false becomes true, and true becomes false.
            checkedMap.put(position, !checked);
        }
    }
}
