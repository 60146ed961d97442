package com.pelvelix.butler.common.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvelix.butler.base.base.BaseMvvmAdapter;
import com.pelvelix.butler.common.R;
import com.pelvelix.butler.common.databinding.CommonItemManageLabelBinding;

/**
 * One label of the label manager; its delete icon reports to the child-click listener.
 */
public class ManageLabelsAdapter extends BaseMvvmAdapter<String, CommonItemManageLabelBinding> {

    public ManageLabelsAdapter() {
        super(R.layout.common_item_manage_label);
    }

    @Override
    protected void convertItem(BaseViewHolder helper, CommonItemManageLabelBinding binding, String item) {
        bindChildClick(helper, R.id.iv_delete);
    }
}
