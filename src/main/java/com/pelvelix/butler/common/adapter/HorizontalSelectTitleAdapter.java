/*
 * Adapter for the row of level titles above a cascading picker. It stores one selected index, -1
 * at start so no title is highlighted, and rebinds every row when it changes so exactly the
 * matching position gets the selected binding flag. A tap only reports the tapped position to the
 * listener; the owner decides whether to call setSelectedPosition.
 */
package com.pelvelix.butler.common.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvelix.butler.base.base.BaseMvvmAdapter;
import com.pelvelix.butler.common.R;
import com.pelvelix.butler.common.databinding.CommonItemSelectTextBinding;

import list.item.IndexedItem;

/**
 * The row of chosen levels above a cascading picker (province, city, district): the selected
 * title is highlighted, a tap on a title reports its position.
 */
public class HorizontalSelectTitleAdapter extends BaseMvvmAdapter<IndexedItem, CommonItemSelectTextBinding> {
    private int selectedPosition = -1;
    private OnTitleSelectListener onTitleSelectListener;

    public HorizontalSelectTitleAdapter() {
        super(R.layout.common_item_select_text);
    }

    public void setOnTitleSelectListener(OnTitleSelectListener onTitleSelectListener) {
        this.onTitleSelectListener = onTitleSelectListener;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Every row is rebound so the old highlight is cleared as well as the new one set.
        notifyDataSetChanged();
    }

    @Override
    protected void convertItem(BaseViewHolder helper, CommonItemSelectTextBinding binding, IndexedItem item) {
        final int position = helper.getBindingAdapterPosition();
        binding.setSelected(position == selectedPosition);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTitleSelectListener != null) {
                    // The adapter position is read at click time, not the bound one, so the
                    // reported index matches the row's current place.
                    onTitleSelectListener.onTitleSelected(helper.getBindingAdapterPosition());
                }
            }
        });
    }

    public interface OnTitleSelectListener {
        void onTitleSelected(int position);
    }
}
