/*
 * Multi-type adapter for the right grid, made of two item providers registered with
 * BaseMvvmMultiAdapter. One handles section titles (view type 1) and one handles content items
 * (view type 0), each supplying its layout. Content rows bind their container view for clicks,
 * while title rows bind no click view. The type numbers match the LinkageItem view types that
 * LinkageRecyclerViewContainer uses for span sizes.
 */
package com.pelvelix.butler.common.widget.linkage;

import model.LinkageItem;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvelix.butler.base.base.BaseMvvmMultiAdapter;
import com.pelvelix.butler.common.R;
import com.pelvelix.butler.common.databinding.CommonItemLinkageRightBinding;
import com.pelvelix.butler.common.databinding.CommonItemLinkageRightTitleBinding;

import java.util.ArrayList;

public class RightAdapter<T> extends BaseMvvmMultiAdapter<LinkageItem<T>> {
    public RightAdapter(ArrayList<LinkageItem<T>> data) {
        super(data);
        this.addItemProvider(new TitleProvider());
        this.addItemProvider(new ContentItemProvider());
    }

    public class TitleProvider extends BaseMvvmMultiAdapter.ItemProvider<LinkageItem<T>, CommonItemLinkageRightTitleBinding> {
        @Override
        public int getLayoutId() {
            return R.layout.common_item_linkage_right_title;
        }

        @Override
        protected void convertItem(CommonItemLinkageRightTitleBinding binding, LinkageItem<T> data, BaseViewHolder baseViewHolder) {
            super.convertItem(binding, data, baseViewHolder);
        }

        /**
         * Must stay 1 to match the container's span lookup, which gives rows of this type the full
         * grid width.
         */
        @Override
        public int getItemViewType() {
            return 1;
        }
    }

    public class ContentItemProvider extends BaseMvvmMultiAdapter.ItemProvider<LinkageItem<T>, CommonItemLinkageRightBinding> {
        @Override
        public int getLayoutId() {
            return R.layout.common_item_linkage_right;
        }

        @Override
        protected void convertItem(CommonItemLinkageRightBinding binding, LinkageItem<T> data, BaseViewHolder baseViewHolder) {
            super.convertItem(binding, data, baseViewHolder);
            // Makes the container view clickable through the adapter, and the container's
            // item-child listener turns the click into an item selection.
            bindClickListener(baseViewHolder, binding.container);
        }

        @Override
        public int getItemViewType() {
            return 0;
        }
    }


}
