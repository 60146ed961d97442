/*
 * Renders a list of LinkageItem entries as two kinds of rows, title rows and content rows, by
 * registering one provider per row type with the base multi-type adapter. Each provider names its
 * layout and the view type number it handles. The title type 1 is the same value
 * StickyHeaderRecyclerViewContainer checks when it gives a row the full grid width.
 */
package com.pelvelix.butler.common.widget.stickyheader;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvelix.butler.base.base.BaseMvvmMultiAdapter;
import com.pelvelix.butler.common.R;
import com.pelvelix.butler.common.databinding.CommonItemStickyItemBinding;
import com.pelvelix.butler.common.databinding.CommonItemStickyTitleBinding;
import model.LinkageItem;

import java.util.ArrayList;

public class StickyAdapter<T> extends BaseMvvmMultiAdapter<LinkageItem<T>> {
    public StickyAdapter(ArrayList<LinkageItem<T>> list) {
        super(list);
        // Two providers are registered, one for view type 1 (titles) and one for view type 0
        // (content).
        addItemProvider(new TitleItemBinder());
        addItemProvider(new ContentItemBinder());
    }


    /**
     * The container inflates the same title layout for its pinned header, so the pinned title
     * matches a title row in the list.
     */
    public class TitleItemBinder extends ItemProvider<LinkageItem<T>, CommonItemStickyTitleBinding> {
        @Override
        public int getLayoutId() {
            return R.layout.common_item_sticky_title;
        }

        @Override
        public int getItemViewType() {
            // 标题类型
            return 1;
        }

        @Override
        protected void convertItem(CommonItemStickyTitleBinding binding, LinkageItem<T> item, BaseViewHolder holder) {
            super.convertItem(binding, item, holder);
        }
    }

    public class ContentItemBinder extends ItemProvider<LinkageItem<T>, CommonItemStickyItemBinding> {
        @Override
        public int getLayoutId() {
            return R.layout.common_item_sticky_item;
        }

        @Override
        public int getItemViewType() {
            // 普通内容类型
            return 0;
        }

        @Override
        protected void convertItem(CommonItemStickyItemBinding binding, LinkageItem<T> item, BaseViewHolder holder) {
            super.convertItem(binding, item, holder);
            // Only content rows get a click listener, on their constraintLayout, so title rows are
            // not clickable; the container turns these clicks into item selections.
            bindClickListener(holder, binding.constraintLayout);
        }
    }

}
