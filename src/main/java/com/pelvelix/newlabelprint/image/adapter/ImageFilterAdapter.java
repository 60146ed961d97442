/*
 * Shows image filters as an icon with an optional title and passes the tapped FilterItem to a
 * FilterSelectListener. The adapter keeps no selection of its own.
 */
package com.pelvelix.newlabelprint.image.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvelix.newlabelprint.R;

import app.image.FilterItem;

public class ImageFilterAdapter extends BaseQuickAdapter<FilterItem, BaseViewHolder> {

    public interface FilterSelectListener {
        void onFilterSelected(FilterItem filterItem);
    }

    private FilterSelectListener listener;

    public ImageFilterAdapter() {
        super(R.layout.item_image_filter);
    }

    private void onItemClick(FilterItem item, View view) {
        if (listener != null) {
            listener.onFilterSelected(item);
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FilterItem item) {
        holder.setImageResource(R.id.iv_logo, item.getIconRes());
        // An empty or null title sets tv_title to GONE, so the label takes no space. A recycled
        // row that had hidden its title gets it shown again on this branch.
        if (!TextUtils.isEmpty(item.getTitle())) {
            holder.setGone(R.id.tv_title, false);
            holder.setText(R.id.tv_title, item.getTitle());

        } else {
            holder.setGone(R.id.tv_title, true);
        }
        holder.getView(R.id.iv_logo).setOnClickListener(v -> onItemClick(item, v));
    }

    public void setFilterSelectListener(FilterSelectListener listener) {
        this.listener = listener;
    }
}
