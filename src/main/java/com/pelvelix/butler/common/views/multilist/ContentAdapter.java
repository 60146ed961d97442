/*
 * Binds a flat list of WrappedItem rows of two kinds: view type 0 inflates the letter header
 * layout and view type 1 the content row, which shows the item's string content and turns blue
 * when its unique id equals the selected item's id. Selection lives only in selectedData.
 * setSelectedItem changes it and redraws just the affected rows, while setSelectedItemQuietly
 * changes it with no notification, for callers that replace the whole data set right after.
 */
package com.pelvelix.butler.common.views.multilist;

import app.ui.AppUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvelix.butler.base.base.BaseMvvmMultiAdapter;
import com.pelvelix.butler.common.R;
import com.pelvelix.butler.common.databinding.CommonItemMultiListContentBinding;
import com.pelvelix.butler.common.databinding.CommonItemMultiListHeadBinding;

import list.item.IndexedItem;
import list.item.WrappedItem;

public class ContentAdapter extends BaseMvvmMultiAdapter<WrappedItem> {

    /**
     * Matched by unique id rather than by reference, so an item whose id is null is never shown as
     * selected.
     */
    private IndexedItem selectedData;

    private ContentItemHolder contentItemHolder;

    public ContentAdapter() {
        addItemProvider(new HeadItemHolder());
        contentItemHolder = new ContentItemHolder();
        addItemProvider(contentItemHolder);
    }

    /**
     * Scans for the content row (view type 1) of the previous selection and of the new one by
     * unique id, then notifies only those rows so convertItem recolors them; header rows are
     * skipped even though they wrap an item too. A null argument clears the selection and only the
     * old row is redrawn, and an id not present in the data leaves its position at -1, so nothing
     * is notified for it.
     */
    public void setSelectedItem(IndexedItem data) {
        int oldPosition = -1;
        int newPosition = -1;

        if (selectedData != null) {
            for (int i = 0; i < getData().size(); i++) {
                if (getData().get(i).getViewType() == 1
                        && selectedData.getUniqueId() != null
                        && selectedData.getUniqueId().equals(getData().get(i).getItem().getUniqueId())) {
                    oldPosition = i;
                    break;
                }
            }

        }
        // Assigned before the second scan, because that scan reads the id through selectedData.
        selectedData = data;
        if (data != null) {
            for (int i = 0; i < getData().size(); i++) {
                if (getData().get(i).getViewType() == 1
                        && selectedData.getUniqueId() != null
                        && selectedData.getUniqueId().equals(getData().get(i).getItem().getUniqueId())) {
                    newPosition = i;
                    break;
                }
            }
        }

        if (oldPosition >= 0) {
            notifyItemChanged(oldPosition);
        }
        if (newPosition >= 0) {
            notifyItemChanged(newPosition);
        }
    }

    /**
     * Rows already bound keep their old color until they are bound again, for example by a
     * following full data set.
     */
    public void setSelectedItemQuietly(IndexedItem indexedItem) {
        this.selectedData = indexedItem;
    }

    /**
     * 头部ItemHolder
     */
    private class HeadItemHolder extends BaseMvvmMultiAdapter.ItemProvider<WrappedItem, CommonItemMultiListHeadBinding> {
        @Override
        public int getLayoutId() {
            return R.layout.common_item_multi_list_head;
        }

        @Override
        public int getItemViewType() {
            return 0;
        }
    }

    /**
     * 列表ItemHolder
     */
    private class ContentItemHolder extends BaseMvvmMultiAdapter.ItemProvider<WrappedItem, CommonItemMultiListContentBinding> {
        @Override
        public int getLayoutId() {
            return R.layout.common_item_multi_list_content;
        }

        @Override
        protected void convertItem(CommonItemMultiListContentBinding binding, WrappedItem item, BaseViewHolder baseViewHolder) {
            super.convertItem(binding, item, baseViewHolder);

            // Routes taps on the row's rootLayout to the adapter's child-click listener, which
            // receives the view type and position.
            bindClickListener(baseViewHolder, binding.rootLayout);
            boolean selected = selectedData != null && selectedData.getUniqueId() != null && selectedData.getUniqueId().equals(item.getItem().getUniqueId());
            if (selected) {
                binding.contentView.setTextColor(AppUtils.getColorValue(R.color.common_color_blue));
            } else {
                binding.contentView.setTextColor(AppUtils.getColorValue(R.color.common_color_333333));
            }

            String content = item.getItem().getStringContent();
            binding.contentView.setText(content);
        }

        @Override
        public int getItemViewType() {
            return 1;
        }
    }
}
