package app.picker;

import java.util.List;

/**
 * Notified when a list is replaced, an item updated, or cleared.
 */
public interface ListUpdater<T> {

    /**
     * 列表替换
     * @param replaceList 替换列表
     */
    void onListReplaced(List<T> replaceList);

    /**
     * 条目更新
     * @param item 更新项
     * @param removePosition 删除项的位置
     */
    void onItemUpdated(T item,int removePosition);
    void onClear();
}
