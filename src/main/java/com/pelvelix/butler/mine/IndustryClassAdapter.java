/*
 * Grid adapter for IndustryClassBean items. For each cell it lets the base adapter bind first,
 * then sets the icon and title from the bean. It also registers item_view for child clicks, which
 * IndustryClassifiesActivity handles.
 */
package com.pelvelix.butler.mine;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvelix.butler.R;
import com.pelvelix.butler.base.base.BaseMvvmAdapter;
import com.pelvelix.butler.databinding.ItemIndustryClassBinding;

import bean.IndustryClassBean;

public class IndustryClassAdapter extends BaseMvvmAdapter<IndustryClassBean, ItemIndustryClassBinding> {
    public IndustryClassAdapter() {
        super(R.layout.item_industry_class);
    }

    @Override
    protected void convertItem(BaseViewHolder helper, ItemIndustryClassBinding binding, IndustryClassBean item) {
        super.convertItem(helper, binding, item);
        // getIconRes must return a drawable resource id, such as the R.mipmap values the activity
        // supplies.
        helper.setImageResource(R.id.item_icon_image, item.getIconRes());
        helper.setText(R.id.txt_titles, item.getName());
        bindChildClick(helper, R.id.item_view);
    }
}
