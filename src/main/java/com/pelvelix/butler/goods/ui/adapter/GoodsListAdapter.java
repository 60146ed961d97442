/*
 * Binds goods list rows from the goods_item_goods_list layout. The base adapter binds each row
 * first, and then the row's content container is registered for child clicks, so taps on it are
 * reported as item child clicks.
 */
package com.pelvelix.butler.goods.ui.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvelix.butler.base.base.BaseMvvmAdapter;
import com.pelvelix.butler.goods.R;
import com.pelvelix.butler.goods.databinding.GoodsItemGoodsListBinding;
import com.pelvelix.butler.service.bean.GoodsListItemBean;

public class GoodsListAdapter extends BaseMvvmAdapter<GoodsListItemBean, GoodsItemGoodsListBinding> {
    public GoodsListAdapter() {
        super(R.layout.goods_item_goods_list);
    }

    @Override
    protected void convertItem(BaseViewHolder helper, GoodsItemGoodsListBinding binding, GoodsListItemBean item) {
        super.convertItem(helper, binding, item);

        bindChildClick(helper, R.id.clayout_content);
    }
}
