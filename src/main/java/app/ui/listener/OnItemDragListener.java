package app.ui.listener;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag callbacks: start and end report a single position, while move reports both the source and
 * target holders with their positions.
 */
public interface OnItemDragListener {

    /**
     * 移动准备
     *
     * @param viewHolder viewHolder
     * @param pos        位置
     */
    void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos);

    /**
     * 移动中回调
     *
     * @param source    source ViewHolder
     * @param from      from
     * @param target    target ViewHolder
     * @param to        to
     */
    void onItemDragMove(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to);

    /**
     * 移动完毕
     *
     * @param viewHolder viewHolder
     * @param pos        位置
     */
    void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos);
}
