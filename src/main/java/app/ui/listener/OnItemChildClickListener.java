package app.ui.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * item 的子控件点击事件
 *
 */
public interface OnItemChildClickListener {

    /**
     * 子 view 点击事件回调
     *
     * @param adapter  adapter
     * @param view     view 得到当前的 view
     * @param position 位置
     */
    void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
