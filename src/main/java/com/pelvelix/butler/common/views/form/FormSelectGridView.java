/*
 * A labeled four-column grid in which the user picks one SelectListItem. setData builds a fresh
 * SelectItemAdapter over the list. The adapter uses a SelectionState to track the checked
 * position, rebinds the old and new rows on each pick, stores the picked item in the view's
 * selectItem field and reports it to up to two listeners. Because selectItem lives on the outer
 * view, a later setData call re-checks the item whose id matches the last pick.
 */
package com.pelvelix.butler.common.views.form;

import app.ui.SelectionState;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvelix.butler.base.base.BaseMvvmAdapter;
import com.pelvelix.butler.common.R;
import com.pelvelix.butler.common.bean.SelectListItem;
import com.pelvelix.butler.common.databinding.CommonItemFormSelectGirdviewBinding;
import com.pelvelix.butler.common.databinding.CommonLayoutFormSelectGirdviewBinding;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import app.form.FormField;

import java.util.List;

public class FormSelectGridView extends LinearLayout implements FormValidatable{

    private String title;
    private CommonLayoutFormSelectGirdviewBinding binding;

    private SelectItemAdapter adapter;
    /**
     * Holds the last item picked and is shared with the adapter; it outlives any one adapter, so a
     * new list can restore the check by id.
     */
    private SelectListItem selectItem;
    private SelectListener selectListener;
    /**
     * A second listener, notified after selectListener on each pick.
     */
    private SelectListener selectAttrListener;

    public FormSelectGridView(Context context) {
        super(context);

        initView();
    }

    public FormSelectGridView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        readAttributes(attrs);
        initView();
    }

    private void initView(){
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.common_layout_form_select_girdview, this, true);

        // With the one-argument constructor no attributes are read, so title is null here.
        binding.tvLabel.setText(title);
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray attrsArray = this.getContext().obtainStyledAttributes(attrs, R.styleable.common_FormSelectGridView);

        title = attrsArray.getString(R.styleable.common_FormSelectGridView_cfsgv_title);

        attrsArray.recycle();
    }

    private SelectListItem getSelectItem(){
        return selectItem;
    }

    private void setSelectAttrListener(SelectListener selectAttrListener) {
        this.selectAttrListener = selectAttrListener;
    }

    /**
     * An inner, non-static class, so it can read and write selectItem and both listeners of the
     * enclosing view.
     */
    private class SelectItemAdapter extends BaseMvvmAdapter<SelectListItem, CommonItemFormSelectGirdviewBinding> {
        private SelectionState<SelectListItem> selectionTracker;

        public SelectItemAdapter(List<SelectListItem> items) {
            super(R.layout.common_item_form_select_girdview, items);

            selectionTracker = new SelectionState<>(items);

            // Restores the earlier pick by checking the first item with an equal id; a previous
            // pick with id "3" that now sits at index 2 checks index 2.
            if(selectItem != null){
                for (int i = 0; i < items.size(); i++) {
                    if(items.get(i).getId().equals(selectItem.getId())){
                        selectionTracker.setChecked(i);
                        break;
                    }
                }
            }

            setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Only clicks on the child with id llayout_content count as a pick.
                    if(view.getId() == R.id.llayout_content){
                        // Read before setChecked so the previously checked row can be rebound; a
                        // negative value means nothing was checked, and that rebind is skipped.
                        int oldPos = selectionTracker.getPosition();

                        selectionTracker.setChecked(position);
                        if(oldPos >= 0){
                            SelectItemAdapter.this.notifyItemChanged(oldPos);
                        }
                        // Both rows are rebound so convertItem draws the old one unselected and
                        // the new one selected; picking the same row again just rebinds it.
                        SelectItemAdapter.this.notifyItemChanged(position);

                        // Stored on the outer view before the listeners run, so they and any later
                        // setData see the same item.
                        selectItem = SelectItemAdapter.this.getItem(position);

                        if(selectListener != null){
                            selectListener.onSelect(selectItem);
                        }
                        if(selectAttrListener != null){
                            selectAttrListener.onSelect(selectItem);
                        }
                    }
                }
            });
        }

        @Override
        protected void convertItem(BaseViewHolder holder, CommonItemFormSelectGirdviewBinding binding, SelectListItem item) {
            super.convertItem(holder, binding, item);

            // Selection is looked up by the holder's current adapter position in the tracker, not
            // read from the item itself.
            binding.setSelected(selectionTracker.isChecked(holder.getBindingAdapterPosition()));
            bindViewClick(holder, binding.itemLayout);
        }


    }

    public void setData(List<SelectListItem> items){
        // Each call replaces the adapter and its selection tracker; only selectItem carries over
        // from the last pick.
        adapter = new SelectItemAdapter(items);
        binding.recyclerView.setAdapter(adapter);
        // 正确的设置网格布局管理器
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
    }

    @Nullable
    @Override
    public FormField getEditValidator() {
        // Returns null, so the grid adds no FormField validator.
        return null;
    }

    public interface SelectListener{
        void onSelect(SelectListItem item);
    }

    /**
     * Called with the picked item on every pick; while it is null, no notification is sent to it.
     */
    public void setSelectListener(SelectListener listener){
        this.selectListener = listener;
    }
}
