/*
 * Lists sticker groups as text tabs with one selected at a time, tracked by adapter position. A
 * tap on another group redraws only the old and new tabs and then tells the listener, which
 * reloads that group's labels.
 */
package com.pelvelix.newlabelprint.sticker.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvelix.newlabelprint.R;
import com.dorvivia.api.bean.Sticker;
import com.dorvivia.common.view.StyleTextView;

public class StickerGroupAdapter extends BaseQuickAdapter<Sticker, BaseViewHolder> {

    /**
     * Starts at 0 so the first group shows as selected, matching StickerActivity loading the first
     * group's labels after the list arrives.
     */
    private int selectedIndex = 0;
    private OnGroupClickListener groupClickListener;

    public StickerGroupAdapter() {
        super(R.layout.item_sticker_group);
    }

    private void onGroupClick(Sticker sticker, View view) {
        // Tapping the group that is already selected returns early, so the listener is not called
        // and the labels are not reloaded.
        if (selectedIndex == getItemPosition(sticker)) return;
        // The old index is saved before being overwritten so both the previously selected row and
        // the new one can be rebound to update their selected state.
        int last = selectedIndex;
        selectedIndex = getItemPosition(sticker);
        notifyItemChanged(last);
        notifyItemChanged(selectedIndex);
        if (groupClickListener != null) {
            groupClickListener.onGroupClick(sticker);
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Sticker item) {
        StyleTextView textView = holder.getView(R.id.tv_title);
        textView.setText(item.getName());
        // The selected flag is computed on each bind, so rebinding through notifyItemChanged is
        // what moves the highlight.
        textView.setSelected(selectedIndex == getItemPosition(item));
        textView.setOnClickListener(v -> onGroupClick(item, v));
    }

    public void setOnGroupClickListener(OnGroupClickListener onItemClickListener) {
        groupClickListener = onItemClickListener;
    }

    public interface OnGroupClickListener {
        void onGroupClick(Sticker sticker);
    }
}
