/*
 * Binds each ShareMenuItem to the service_item_share layout through the base adapter, then
 * registers the item's content container for child-click handling so taps on it reach the
 * adapter's child-click listener.
 */
package com.pelvelix.butler.service.ui.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvelix.butler.base.base.BaseMvvmAdapter;
import com.pelvelix.butler.service.R;
import com.pelvelix.butler.service.bean.service.ShareMenuItem;
import com.pelvelix.butler.service.databinding.ServiceItemShareBinding;

public class ShareAdapter extends BaseMvvmAdapter<ShareMenuItem, ServiceItemShareBinding> {

    public ShareAdapter() {
        super(R.layout.service_item_share);
    }

    @Override
    protected void convertItem(BaseViewHolder helper, ServiceItemShareBinding binding, ShareMenuItem item) {
        super.convertItem(helper, binding, item);
        bindChildClick(helper, R.id.clayout_content);
    }
}
