/*
 * Pairs an IndexedItem with the view type reported through MultiItemEntity.
 */
package list.item;

import app.common.MultiItemEntity;

public class WrappedItem implements MultiItemEntity {
    private IndexedItem item;
    private int viewType;

    /**
     * Leaves item null and viewType 0.
     */
    public WrappedItem() {
    }

    public WrappedItem(int viewType, IndexedItem item) {
        this.viewType = viewType;
        this.item = item;
    }

    public IndexedItem getItem() {
        return item;
    }

    @Override
    public int getViewType() {
        return viewType;
    }
}
