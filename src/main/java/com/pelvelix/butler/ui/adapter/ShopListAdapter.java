/*
 * Binds shop rows in a paged list with the library's load-more support, registering one child view
 * for clicks and setting an extra text line from the item's expiry value.
 */
package com.pelvelix.butler.ui.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;

import app.ui.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvelix.butler.base.base.BaseMvvmAdapter;
import com.pelvelix.butler.databinding.ItemShopListBinding;
import com.pelvelix.butler.service.bean.shop.ShopListItemBean;

public class ShopListAdapter extends BaseMvvmAdapter<ShopListItemBean,
        ItemShopListBinding> implements LoadMoreModule {
    public ShopListAdapter() {
        super(2131493227);
    }

    @Override
    protected void convertItem(BaseViewHolder helper, ItemShopListBinding binding, ShopListItemBean item) {
        super.convertItem(helper, binding, item);
        bindChildClick(helper, 2131296550);
        // A null expiry selects a fixed message. Otherwise the expiry value's string form is
        // appended directly after a prefix string, with no separator added.
        if (item.getExpTime() == null) {
            String str = AppUtils.getStringValue(2131886172);
            binding.extraText.setText(str);
        } else {
            String str = AppUtils.getStringValue(2131886173);
            str += item.getExpTime();
            binding.extraText.setText(str);
        }
    }

}
