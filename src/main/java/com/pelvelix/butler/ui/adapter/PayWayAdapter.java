/*
 * Shows payment methods as a single-choice list. The constructor wraps the adapter's data in a
 * SelectionState with position 0 marked. Any child click registered in convertItem moves the mark
 * and rebinds the old and new rows. convertItem compares each row's position with the marked one
 * to set the binding's checked flag and the row background.
 */
package com.pelvelix.butler.ui.adapter;

import app.ui.SelectionState;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvelix.butler.base.base.BaseMvvmAdapter;
import com.pelvelix.butler.databinding.ItemPayWayBinding;
import com.pelvelix.butler.service.bean.shop.PayWayItem;

public class PayWayAdapter extends BaseMvvmAdapter<PayWayItem, ItemPayWayBinding> {

    private SelectionState<PayWayItem> selector = null;

    public PayWayAdapter() {
        super(2131493221);
        selector = new SelectionState<>(getData());
        selector.setChecked(0);
        this.setOnItemChildClickListener((baseAdapter, view, position) -> onChildClick(baseAdapter, view, position));
    }

    /**
     * No view id is checked here, so a click on any registered child view changes the choice.
     */
    private void onChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
        int p = selector.getPosition();
        // Skipped when the reported position is negative, since notifyItemChanged needs a valid
        // index.
        if (p >= 0) {
            notifyItemChanged(p);
        }
        selector.setChecked(position);
        notifyItemChanged(position);
    }

    @Override
    protected void convertItem(BaseViewHolder helper, ItemPayWayBinding binding, PayWayItem item) {
        super.convertItem(helper, binding, item);
        bindChildClick(helper, 2131296550);
        boolean b = selector.getPosition() == helper.getBindingAdapterPosition();
        binding.setChecked(b);
        if (b) {
            binding.rootLayout.setBackgroundResource(2131231753);
        } else {
            // Resource 0 removes the background, so a row that was highlighted loses the highlight
            // once it is rebound as unselected.
            binding.rootLayout.setBackgroundResource(0);
        }
    }
}
