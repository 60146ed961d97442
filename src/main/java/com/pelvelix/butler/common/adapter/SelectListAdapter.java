/*
 * Adapter for a single-choice list whose selected row is fixed when it is built: each row's
 * binding flag is set by comparing its item id with the given id. Taps only report the bound item
 * to the listener; this adapter never changes the selection itself.
 */
package com.pelvelix.butler.common.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvelix.butler.base.base.BaseMvvmAdapter;
import com.pelvelix.butler.common.R;
import com.pelvelix.butler.common.bean.SelectListItem;
import com.pelvelix.butler.common.databinding.CommonItemSelectListBinding;

import java.util.ArrayList;

/**
 * Rows of a single-choice list: the row whose id equals the selected id shows the check mark;
 * a tap reports the row's item.
 */
public class SelectListAdapter extends BaseMvvmAdapter<SelectListItem, CommonItemSelectListBinding> {
    private final String selectId;
    private ItemClickListener itemClickListener;

    public SelectListAdapter(ArrayList<SelectListItem> items, String selectId) {
        super(R.layout.common_item_select_list, items);
        this.selectId = selectId;
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void convertItem(BaseViewHolder helper, CommonItemSelectListBinding binding, SelectListItem item) {
        // A null selected id marks no row, even one whose own id is null.
        binding.setSelected(selectId != null && TextUtils.equals(selectId, item.getId()));
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // The item captured at bind time is reported, so a row rebound to another item
                    // gets a new handler with that item.
                    itemClickListener.onItemClick(item);
                }
            }
        });
    }

    public interface ItemClickListener {
        void onItemClick(SelectListItem item);
    }
}
