/*
 * Shows scanned images in cells that can be dragged and support load-more, with tap handling that
 * depends on two flags. In select mode each cell shows a delete button and taps go to
 * onSelectModeClick. When selectable, each cell shows a check box bound to selectedPaths and taps
 * go to onSelectableClick. Otherwise taps go to onItemClick. The host can change the selection
 * with selectItem, deselectItem, toggleSelect or selectAll and read it through getSelectedPaths.
 */
package com.pelvelix.newlabelprint.image.adapter;

import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvelix.newlabelprint.R;
import com.dorvivia.common.view.DrawableTextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import transform.ImageTransform;

import java.util.ArrayList;

/**
 * 图片适配器
 */
public class ScanImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements DraggableModule, LoadMoreModule {

    public interface ScanImageActionListener {
        void onItemClick(int position);
        void onItemLongClick(int position);
        void onDeleteClick(int position);
        void onSelectModeClick(int position);

        void onSelectableClick(int position);
    }

    private ScanImageActionListener listener;

    /**
     * When both flags are on, onItemClick checks selectMode first, while convert shows both the
     * delete button and the check box.
     */
    private boolean selectMode = false;
    private boolean selectable = false;

    /**
     * The selection is kept by path string, not by position, so it survives reordering by drag. If
     * two rows hold the same path, both show as checked.
     */
    private final ArrayList<String> selectedPaths = new ArrayList<>();

    public ScanImageAdapter() {
        super(R.layout.item_scan_image);
    }

    private void onItemClick(String item, View view) {
        if (listener != null) {
            if (selectMode) {
                listener.onSelectModeClick(getItemPosition(item));
            } else if (selectable) {
                listener.onSelectableClick(getItemPosition(item));
            } else {
                listener.onItemClick(getItemPosition(item));
            }
        }
    }

    /**
     * Outside select mode the long press is reported and consumed by returning true. In select
     * mode it returns false and leaves the press unconsumed.
     */
    private boolean onItemLongClick(String item, View view) {
        if (!selectMode) {
            if (listener != null) {
                listener.onItemLongClick(getItemPosition(item));
            }
            return true;
        }
        return false;
    }

    private void onDeleteClick(String item, View view) {
        // The listener receives the position before remove(item) runs, while the item is still in
        // the data. The adapter then removes the row itself.
        if (listener != null) {
            listener.onDeleteClick(getItemPosition(item));
        }
        remove(item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        ImageView iv_logo = holder.getView(R.id.iv_logo);

        // The request is tied to the cell view and applies ImageTransform. With both caches off,
        // the file is read again on every bind, so changes saved under the same path appear.
        Glide.with(iv_logo)
                .load(item)
                .apply(new RequestOptions()
                        .transform(new ImageTransform()))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(iv_logo);


        iv_logo.setOnClickListener(v -> onItemClick(item, v));
        iv_logo.setOnLongClickListener(v -> onItemLongClick(item, v));

        ImageView iv_delete = holder.getView(R.id.iv_delete);

        iv_delete.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        iv_delete.setOnClickListener(v -> onDeleteClick(item, v));

        DrawableTextView tv_select = holder.getView(R.id.tv_select);
        tv_select.setVisibility(selectable ? View.VISIBLE : View.GONE);

        // The check state is written only while selectable is on; hidden boxes keep whatever state
        // they were last given.
        if (selectable) {
            tv_select.setCheck(selectedPaths.contains(item));
        }

    }

    @NonNull
    @Override
    public BaseDraggableModule addDraggableModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return DraggableModule.super.addDraggableModule(baseQuickAdapter);
    }

    /**
     * Returns the live list, not a copy, so a caller's changes affect the check boxes on the next
     * bind.
     */
    public ArrayList<String> getSelectedPaths() {
        return selectedPaths;
    }

    public boolean isAllSelected() {
        // Only the counts are compared: 5 selected paths and 5 items give true, without checking
        // each path against the data.
        return selectedPaths.size() == getItemCount();
    }

    public boolean isSelected(int index) {
        return selectedPaths.contains(getItem(index));
    }

    public void deselectItem(int index) {
        selectedPaths.remove(getItem(index));
        notifyItemChanged(index);
    }

    /**
     * Replaces the selection with every current item's path and rebinds all rows, so paths no
     * longer in the data are dropped.
     */
    public void selectAll() {
        selectedPaths.clear();
        selectedPaths.addAll(getData());
        notifyDataSetChanged();
    }

    public void selectItem(int index) {
        // There is no duplicate check here; toggleSelect calls this only after isSelected is
        // false, so it does not add the same path twice.
        selectedPaths.add(getItem(index));
        notifyItemChanged(index);
    }

    public void setScanImageActionListener(ScanImageActionListener listener) {
        this.listener = listener;
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }

    public void setSelectable(boolean selectable) {
        // Only stores the flag and, unlike setSelectMode, does not rebind; rows change on their
        // next bind or after a separate notify call.
        this.selectable = selectable;
    }

    public void toggleSelect(int index) {
        if (isSelected(index)) {
            deselectItem(index);
        } else {
            selectItem(index);
        }
    }
}
