/*
 * Lists page sizes as rows showing a name and "(size cm)", with at most one row highlighted. The
 * selected row gets the blue background and white text; every other row gets the grey background
 * and black text. A tap selects the row and then reports its page size to the listener, and
 * selectBySize picks a row by its size value.
 */
package com.pelvelix.newlabelprint.text.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvelix.newlabelprint.R;

import page.PageSize;

import java.text.MessageFormat;

public class PageSizeAdapter extends BaseQuickAdapter<PageSize, BaseViewHolder> {

    private PageSizeListener listener;
    /**
     * -1 means no row is highlighted.
     */
    private int selectedPosition = -1;

    public PageSizeAdapter() {
        super(R.layout.item_page_size);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PageSize item) {
        helper.setText(R.id.tv_page_name, item.getName());
        helper.setText(R.id.tv_page_size, MessageFormat.format("({0}cm)", item.getSize()));

        // Compares against this item's current index, so a row binds highlighted exactly when it
        // sits at selectedPosition.
        if (selectedPosition == getItemPosition(item)) {
            helper.setBackgroundResource(R.id.cl_item, R.drawable.shape_solid_0670e8_r_15);
            helper.setTextColor(R.id.tv_page_name, Color.WHITE);
            helper.setTextColor(R.id.tv_page_size, Color.WHITE);
        } else {
            helper.setBackgroundResource(R.id.cl_item, R.drawable.shape_solid_fff0f0f0_r_15);
            helper.setTextColor(R.id.tv_page_name, Color.BLACK);
            helper.setTextColor(R.id.tv_page_size, Color.BLACK);
        }

        helper.getView(R.id.cl_item).setOnClickListener(v -> dispatchItemClick(item, v));
    }

    private void dispatchItemClick(PageSize item, View v) {
        setSelectedPosition(getItemPosition(item));
        if (null != listener) {
            listener.onSelected(item);
        }
    }

    public void setListener(PageSizeListener listener) {
        this.listener = listener;
    }

    /**
     * Only the old and new rows rebind: moving from 2 to 5 refreshes rows 2 and 5, and passing -1
     * just clears the old row.
     */
    public void setSelectedPosition(int selectedPosition) {
        int old = this.selectedPosition;
        this.selectedPosition = selectedPosition;
        if (old >= 0) {
            notifyItemChanged(old);
        }
        if (selectedPosition >= 0) {
            notifyItemChanged(selectedPosition);
        }
    }

    /**
     * 根据尺寸设置选中项（见 {@link PageSize#getSize()}），无匹配时清除选中。
     */
    public void selectBySize(float paperWidthMm) {
        for (int i = 0; i < getData().size(); i++) {
            // Exact float comparison; the first row whose size equals the argument wins, so any
            // later duplicate is never selected.
            if (getData().get(i).getSize() == paperWidthMm) {
                setSelectedPosition(i);
                return;
            }
        }
        setSelectedPosition(-1);
    }

    public interface PageSizeListener {
        void onSelected(PageSize pageSize);
    }
}
