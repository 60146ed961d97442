package app.ui.listener;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

/**
 * item侧滑事件
 *
 */
public interface OnItemSwipeListener {

    /**
     * 移动准备
     *
     * @param viewHolder viewHolder
     * @param pos        位置
     */
    void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos);

    /**
     * 移动清理
     *
     * @param viewHolder viewHolder
     * @param pos        位置
     */
    void clearView(RecyclerView.ViewHolder viewHolder, int pos);

    /**
     * 移动完毕
     *
     * @param viewHolder viewHolder
     * @param pos        位置
     */
    void onItemSwipeEnd(RecyclerView.ViewHolder viewHolder, int pos);

    /**
     * dX    X轴移动的距离
     * dY    Y轴移动的距离
     * isCurrentlyActive  true：手指操作   false：手指松开
     */
    void onItemSwipeMove(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive);
}
