/*
 * Adapter for the left category list of the linkage view. It binds each LinkageItem with the
 * left-item layout and marks the selected row through a SelectionState built over the same data
 * list. A click on a row's child view selects that row, and only the old and new rows are redrawn.
 */
package com.pelvelix.butler.common.widget.linkage;

import app.ui.SelectionState;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import model.LinkageItem;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvelix.butler.base.base.BaseMvvmAdapter;
import com.pelvelix.butler.common.R;
import com.pelvelix.butler.common.databinding.CommonItemLinkageLeftBinding;

import java.util.ArrayList;

public class LeftAdapter<T> extends BaseMvvmAdapter<LinkageItem<T>, CommonItemLinkageLeftBinding> implements OnItemChildClickListener {

    private SelectionState<LinkageItem<T>> selector;
    private int selectedPosition = 0;

    public LeftAdapter(ArrayList<LinkageItem<T>> data) {
        super(R.layout.common_item_linkage_left, data);
        this.selector = new SelectionState<>(data, 1, 0);
        // Registers itself so that child clicks reach onItemChildClick below.
        this.setOnItemChildClickListener(this);
    }

    @Override
    protected void convertItem(BaseViewHolder baseViewHolder, CommonItemLinkageLeftBinding binding, LinkageItem<T> data) {
        super.convertItem(baseViewHolder, binding, data);
        // The selected flag is read at bind time, so a row only changes look after it is rebound
        // through notifyItemChanged.
        binding.setSelected(selector.isChecked(baseViewHolder.getAdapterPosition()));
        bindViewClick(baseViewHolder, baseViewHolder.itemView);
    }

    /**
     * Returns early for the current position. Otherwise it updates the selector, rebinds the old
     * row when non-negative and the new row, then stores the new position; a stored -1 skips the
     * old-row refresh on the next call.
     */
    public void setSelectedPosition(int position) {
        if (selectedPosition == position)
            return;
        selector.setChecked(position);
        if (selectedPosition >= 0) {
            notifyItemChanged(selectedPosition);
        }
        notifyItemChanged(position);
        selectedPosition = position;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        setSelectedPosition(position);
    }

}
