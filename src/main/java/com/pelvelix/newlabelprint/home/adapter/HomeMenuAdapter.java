/*
 * Binds home menu entries into a list where each row shows a title and an icon taken from the
 * item's resource ids. A tap on a row's container is forwarded to the one optional listener set
 * through the setter. Apart from that listener, the adapter keeps no state.
 */
package com.pelvelix.newlabelprint.home.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvelix.newlabelprint.R;
import com.dorvivia.common.view.DrawableTextView;

import app.model2.HomeMenuItem;

public class HomeMenuAdapter extends BaseQuickAdapter<HomeMenuItem, BaseViewHolder> {

    /**
     * This is a single listener slot. Setting a new listener replaces the old one, and while it is
     * null, taps do nothing.
     */
    private OnMenuItemClickListener listener;

    public HomeMenuAdapter() {
        super(R.layout.item_home_menu);
    }

    private void onItemClick(HomeMenuItem item, View view) {
        if (listener != null) {
            listener.onMenuItemClick(item);
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomeMenuItem item) {
        DrawableTextView titleView = helper.getView(R.id.tv_title);
        titleView.setText(item.getTitleRes());
        titleView.setDrawable(item.getIconRes());
        helper.getView(R.id.cl_item).setOnClickListener(v -> onItemClick(item, v));
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnMenuItemClickListener {
        void onMenuItemClick(HomeMenuItem item);
    }
}
