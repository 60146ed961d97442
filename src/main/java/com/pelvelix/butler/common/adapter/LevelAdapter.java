package com.pelvelix.butler.common.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvelix.butler.base.base.BaseMvvmAdapter;
import com.pelvelix.butler.common.R;
import com.pelvelix.butler.common.databinding.CommonItemLevelBinding;

/**
 * One level of the level view; a tap on a row reports it to the child-click listener.
 */
public class LevelAdapter extends BaseMvvmAdapter<String, CommonItemLevelBinding> {

    public LevelAdapter() {
        super(R.layout.common_item_level);
    }

    @Override
    protected void convertItem(BaseViewHolder helper, CommonItemLevelBinding binding, String item) {
        bindChildClick(helper, R.id.clayout_content);
    }
}
