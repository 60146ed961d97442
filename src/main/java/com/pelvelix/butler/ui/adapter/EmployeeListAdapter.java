/*
 * Binds employee rows in a paged list, using the library's load-more support. Each bind registers
 * one child view for clicks, styles a status label from the item's state and fills a tag layout
 * from the item's role names.
 */
package com.pelvelix.butler.ui.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvelix.butler.base.base.BaseMvvmAdapter;
import com.pelvelix.butler.databinding.ItemEmployeeListBinding;
import com.pelvelix.butler.service.bean.employee.EmployeeListItemBean;
import tag.RoleTagAdapter;

public class EmployeeListAdapter extends BaseMvvmAdapter<EmployeeListItemBean,
        ItemEmployeeListBinding> implements LoadMoreModule {

    public EmployeeListAdapter() {
        super(2131493203);
    }

    @Override
    protected void convertItem(BaseViewHolder helper, ItemEmployeeListBinding binding,
                               EmployeeListItemBean item) {
        super.convertItem(helper, binding, item);
        bindChildClick(helper, 2131296550);
        // Only states 1 and 0 are styled; any other value sets nothing, so the label keeps
        // whatever the recycled view last showed.
        if (item.getState() == 1) {
            binding.extraTextView.setBackgroundResource(2131230893);
            binding.extraTextView.setTextColor(getContext().getColor(com.just.agentweb.R.color.white));
            binding.extraTextView.setText(2131886209);
        } else if (item.getState() == 0) {
            binding.extraTextView.setBackgroundResource(2131230896);
            binding.extraTextView.setTextColor(getContext().getColor(2131099798));
            binding.extraTextView.setText(2131886208);
        }

        RoleTagAdapter fta = new RoleTagAdapter(getContext());
        binding.tagLayout.setAdapter(fta);
        String roleName = item.getRoleName();
        if (!TextUtils.isEmpty(roleName)) {
            // Role names arrive as one string joined by the ideographic comma, so "A、B" yields the
            // two tags A and B; a null or empty string adds no tag.
            String[] names = roleName.split("、");
            for (String s : names) {
                binding.tagLayout.addTag(s);
            }
        }
    }

}
