/*
 * Lays out image templates as cells of equal width and marks one selected cell. Each cell's height
 * and image come from its ImageKey. Tapping a cell's image calls onItemClick, which moves the
 * selection, rebinds the old and new rows so convert redraws the iv_flag marker, and then informs
 * the listener. setItemWidth clears the selection, and setSelectedPosition sets it from outside.
 */
package com.pelvelix.newlabelprint.image.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvelix.newlabelprint.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.image.ImageKey;

public class A4ImageTemplateAdapter extends BaseQuickAdapter<ImageKey, BaseViewHolder> {

    public interface TemplateSelectListener {
        void onTemplateSelected(ImageKey imageKey, int position);
    }

    private int itemWidth;
    /**
     * A value of -1 means nothing is selected; convert compares this with each item's position to
     * decide whether to show the flag.
     */
    private int selectedPosition = -1;
    private TemplateSelectListener listener;

    public A4ImageTemplateAdapter() {
        super(R.layout.item_a4_image_template);
    }

    private void onItemClick(ImageKey item, View view) {
        int last = selectedPosition;
        // The position is looked up from the item at tap time, so it stays correct even if rows
        // were inserted or removed after binding.
        selectedPosition = getItemPosition(item);
        // The range check skips the rebind when nothing was selected before (-1) or when the old
        // index is now past the end of the data.
        if (last >= 0 && last < getItemCount()) {
            notifyItemChanged(last);
        }
        if (selectedPosition != last) {
            notifyItemChanged(selectedPosition);
        }
        if (listener != null) {
            listener.onTemplateSelected(item, getItemPosition(item));
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ImageKey item) {
        ImageView iv_logo = holder.getView(R.id.iv_logo);
        ConstraintLayout cl_item = holder.getView(R.id.cl_item);

        holder.setVisible(R.id.iv_flag, selectedPosition == getItemPosition(item));

        ViewGroup.LayoutParams layoutParams = cl_item.getLayoutParams();
        layoutParams.width = itemWidth;
        // The cell keeps a height-to-width ratio of getCount() to getIndex(). For example, with
        // itemWidth 300, getCount() 4 and getIndex() 3, the cell is 400 px tall.
        layoutParams.height = (int) (item.getCount() * (itemWidth * 1f / item.getIndex()));
        cl_item.setLayoutParams(layoutParams);

        if (!TextUtils.isEmpty(item.getKey())) {
            // Both Glide caches are skipped, so every bind reads getKey() again; override decodes
            // the image at the cell's size.
            Glide.with(getContext())
                    .load(item.getKey())
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .override(itemWidth, layoutParams.height)
                    .into(iv_logo);
        }

        iv_logo.setOnClickListener(v -> onItemClick(item, v));
    }

    public void refreshItem(ImageKey item) {
        int position = getItemPosition(item);
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }

    public void setTemplateSelectListener(TemplateSelectListener listener) {
        this.listener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItemWidth(int width) {
        this.itemWidth = width;
        selectedPosition = -1;
        notifyItemRangeChanged(0, getItemCount());
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyItemRangeChanged(0, getItemCount());
    }
}
