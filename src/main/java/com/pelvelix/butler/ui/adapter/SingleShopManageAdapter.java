/*
 * Binds rows of id and name pairs for shop management, registering one child view per row for
 * clicks.
 */
package com.pelvelix.butler.ui.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvelix.butler.base.base.BaseMvvmAdapter;
import com.pelvelix.butler.common.bean.IntIdNameBean;
import com.pelvelix.butler.databinding.ItemSingleShopManageBinding;

public class SingleShopManageAdapter extends BaseMvvmAdapter<IntIdNameBean,
        ItemSingleShopManageBinding> {
    public SingleShopManageAdapter() {
        super(2131493228);
    }


    @Override
    protected void convertItem(BaseViewHolder helper, ItemSingleShopManageBinding dataBiding, IntIdNameBean item) {
        // super.convertItem is not called here, unlike the sibling adapters, and nothing from the
        // item is read.
        bindChildClick(helper, 2131296550);
    }
}
