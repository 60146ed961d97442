package app.ui.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * item 的点击监听
 *
 */
public interface OnItemClickListener {

    /**
     * 点击事件回调
     *
     * @param adapter  adapter
     * @param view     view 得到当前的 view
     * @param position 位置
     */
    void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
