/*
 * A RecyclerView with a flexbox layout that lists FormItem labels for editing. setData turns each
 * item into its form string and hands the list to the single adapter created at construction.
 * Tapping an item's delete icon reports that item's position to the registered OnDeleteListener.
 * This view never removes the item itself; it only reports the position.
 */
package com.pelvelix.butler.common.views;

import app.ui.AppUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvelix.butler.common.R;
import com.pelvelix.butler.common.adapter.ManageLabelsAdapter;
import com.pelvelix.butler.common.views.form.FormItem;

import java.util.ArrayList;

/**
 * 维护标签视图
 */
public class ManageLabelsView extends RecyclerView {

    private ManageLabelsAdapter adapter;
    public ManageLabelsView(@NonNull Context context) {
        super(context);
        initView();
    }

    public ManageLabelsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView(){
        setLayoutManager(AppUtils.createFlexboxManager(getContext()));
        adapter = new ManageLabelsAdapter();
        setAdapter(adapter);
        // Only child clicks on iv_delete are forwarded, and other child views are ignored. If no
        // listener is set, the tap does nothing.
        adapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.iv_delete) {
                    if (deleteListener != null) {
                        deleteListener.onDelete(position);
                    }
                }
            }
        });
    }

    /**
     * Receives the adapter position of the label whose delete icon was tapped.
     */
    public interface OnDeleteListener{
        void onDelete(int position);
    }

    //删除监听器
    private OnDeleteListener deleteListener;

    /**
     * A null list returns early and keeps the current list. Otherwise the adapter's data is
     * replaced as a whole, not appended to.
     */
    public <T extends FormItem> void setData(ArrayList<T> labels){
        if (labels == null) {
            return;
        }
        ArrayList<String> formStrings = new ArrayList<>();
        for (T label : labels) {
            formStrings.add(label.getFormString());
        }

        adapter.setNewData(formStrings);

    }

    /**
     * Replaces any earlier listener. Passing null turns delete callbacks off.
     */
    public void setOnListener(OnDeleteListener listener){
        deleteListener = listener;
    }

}
