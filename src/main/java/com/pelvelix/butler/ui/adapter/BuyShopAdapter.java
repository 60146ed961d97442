/*
 * Shows a list of purchasable shop items as cards with single-choice selection. The constructor
 * wraps the adapter's own data list in a SelectionState, marks position 0 and routes child clicks
 * to onChildClick. A click on either of two child views moves the mark and asks the old and new
 * rows to rebind. convertItem then styles each card by its position modulo 3 and picks the
 * right-hand image by whether that position is marked.
 */
package com.pelvelix.butler.ui.adapter;

import app.ui.SelectionState;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvelix.butler.base.base.BaseMvvmAdapter;
import com.pelvelix.butler.databinding.ItemBuyShopBinding;
import com.pelvelix.butler.service.bean.shop.BuyShopItem;

public class BuyShopAdapter extends BaseMvvmAdapter<BuyShopItem, ItemBuyShopBinding> {

    /**
     * Holds the chosen position for the same list the adapter displays; convertItem reads it and
     * only onChildClick changes it.
     */
    private SelectionState<BuyShopItem> selector = null;

    public BuyShopAdapter() {
        super(2131493197);
        selector = new SelectionState<>(getData());
        // Position 0 is marked before any data exists, so the first item is the default choice
        // once rows appear.
        selector.setChecked(0);
        this.setOnItemChildClickListener((baseAdapter, view, position) -> onChildClick(baseAdapter, view, position));
    }

    private void onChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
        // Clicks on any other child view are ignored, so only these two views change the choice.
        if (view.getId() == 2131296550 || view.getId() == 2131296551) {
            int p = selector.getPosition();
            // A negative position is skipped so notifyItemChanged only gets a real index; clicking
            // the row already marked notifies that same row twice.
            if (p >= 0) {
                notifyItemChanged(p);
            }
            selector.setChecked(position);
            notifyItemChanged(position);
        }
    }


    @Override
    protected void convertItem(BaseViewHolder helper, ItemBuyShopBinding binding, BuyShopItem item) {
        super.convertItem(helper, binding, item);
        // The bind position, not any field of the item, drives both the card style and the checked
        // image.
        int position = helper.getBindingAdapterPosition();
        TextView titleView = (TextView) helper.getView(2131297671);
        ImageView imageView = (ImageView) helper.getView(2131296860);
        TextView labelView = (TextView) helper.getView(2131297958);
        ImageView rightImg = (ImageView) helper.getView(2131296920);
        // Both ids must be registered here for onChildClick to receive clicks on them.
        bindChildClick(helper, 2131296550);
        bindChildClick(helper, 2131296551);
        // cycle through three card styles by position
        switch (position % 3) {
            // For example, positions 1 and 4 take this style, 2 and 5 the next one, and 0, 3 and 6
            // fall to the default.
            case 1:
                imageView.setImageResource(2131230843);
                titleView.setTextColor(getContext().getColor(2131099834));
                titleView.setBackgroundResource(2131230895);
                labelView.setBackgroundResource(2131230846);
                break;
            case 2:
                imageView.setImageResource(2131230842);
                titleView.setTextColor(getContext().getColor(2131099833));
                titleView.setBackgroundResource(2131230894);
                labelView.setBackgroundResource(2131230845);
                break;
            default:
                imageView.setImageResource(2131230841);
                titleView.setTextColor(getContext().getColor(2131099809));
                titleView.setBackgroundResource(2131230897);
                labelView.setBackgroundResource(2131230844);
                break;
        }
        // Every bind sets one of the two images, so a recycled view never keeps the previous row's
        // check mark.
        if (selector.isChecked(position)) {
            rightImg.setImageResource(2131231700);
        } else {
            rightImg.setImageResource(2131231699);
        }

    }
}
