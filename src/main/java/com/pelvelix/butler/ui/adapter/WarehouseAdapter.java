/*
 * Binds warehouse rows in a paged list with load-more support. Each bind registers one child view
 * for clicks and styles the title view from the item's state, using the same states 1 and 0 and
 * the same resources as the employee list.
 */
package com.pelvelix.butler.ui.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvelix.butler.base.base.BaseMvvmAdapter;
import com.pelvelix.butler.databinding.ItemWareHouseBinding;
import com.pelvelix.butler.service.bean.warehouse.WarehouseListItem;
import com.just.agentweb.R;

public class WarehouseAdapter extends BaseMvvmAdapter<WarehouseListItem,
        ItemWareHouseBinding> implements LoadMoreModule {

    public WarehouseAdapter() {
        super(2131493239);
    }

    @Override
    protected void convertItem(BaseViewHolder helper, ItemWareHouseBinding binding,
                               WarehouseListItem item) {
        super.convertItem(helper, binding, item);
        bindChildClick(helper, 2131296550);
        // States other than 1 and 0 leave the title view untouched, so it keeps whatever a
        // recycled view last showed; for 1 and 0 the status text replaces the title.
        if (item.getState() == 1) {
            binding.titleView.setBackgroundResource(2131230893);
            binding.titleView.setTextColor(getContext().getColor(R.color.white));
            binding.titleView.setText(2131886209);
        } else if (item.getState() == 0) {
            binding.titleView.setBackgroundResource(2131230896);
            binding.titleView.setTextColor(getContext().getColor(2131099798));
            binding.titleView.setText(2131886208);
        }
    }



}
