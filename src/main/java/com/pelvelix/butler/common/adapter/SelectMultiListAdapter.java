/*
 * Shows a list of choices and keeps the picked item ids in one set. Each bind draws a row's check
 * state from that set, and a tap flips the row's id in or out of the set and rebinds that row.
 * getSelectedItems reads the set back against the current data.
 */
package com.pelvelix.butler.common.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvelix.butler.base.base.BaseMvvmAdapter;
import com.pelvelix.butler.common.R;
import com.pelvelix.butler.common.bean.SelectListItem;
import com.pelvelix.butler.common.databinding.CommonItemSelectListBinding;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Rows of a multiple-choice list: rows whose ids are among the selected keys show the check
 * mark; a tap toggles the row.
 */
public class SelectMultiListAdapter extends BaseMvvmAdapter<SelectListItem, CommonItemSelectListBinding> {
    /**
     * Keeps insertion order and holds no duplicates; an id with no matching row stays here but is
     * never matched.
     */
    private final Set<String> selectedKeys = new LinkedHashSet<>();

    public SelectMultiListAdapter(List<SelectListItem> items, List<String> selectedKeys) {
        super(R.layout.common_item_select_list, items);
        if (selectedKeys != null) {
            this.selectedKeys.addAll(selectedKeys);
        }
    }

    public List<SelectListItem> getSelectedItems() {
        List<SelectListItem> result = new ArrayList<>();
        // Walks the data, not the set, so the result follows list order: keys [b, a] over rows a,
        // b, c give [a, b].
        for (SelectListItem item : getData()) {
            if (selectedKeys.contains(item.getId())) {
                result.add(item);
            }
        }
        return result;
    }

    @Override
    protected void convertItem(BaseViewHolder helper, CommonItemSelectListBinding binding, SelectListItem item) {
        binding.setSelected(selectedKeys.contains(item.getId()));
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // remove reports whether the id was there, and the id is added only when it was
                // not, so each tap flips the state.
                if (!selectedKeys.remove(item.getId())) {
                    selectedKeys.add(item.getId());
                }
                notifyItemChanged(helper.getBindingAdapterPosition());
            }
        });
    }
}
