package app.ui.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * item 的长按点击事件
 *
 */
public interface OnItemLongClickListener {

    /**
     * 长按监听
     *
     * @param adapter  adapter
     * @param view     view 得到当前的 view
     * @param position 位置
     */
    boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
