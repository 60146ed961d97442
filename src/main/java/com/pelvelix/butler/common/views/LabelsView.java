/*
 * A RecyclerView with a flexbox layout manager that shows FormItem labels as wrapping items.
 * setDataWithSelection turns each item into its form string and builds a fresh adapter with the
 * given preselected positions and single or multi mode. getMultiPositions and getSelectContent
 * read the selection back from that adapter, so one of the setData methods must run before them.
 */
package com.pelvelix.butler.common.views;

import app.ui.AppUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.butler.common.adapter.FlexboxLayoutAdapter;
import com.pelvelix.butler.common.views.form.FormItem;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

import java.util.ArrayList;

/**
 * 标签视图
 */
public class LabelsView extends RecyclerView {


    private FlexboxLayoutAdapter adapter;
    public LabelsView(@NonNull Context context) {
        super(context);
        initLayoutManager();
    }

    public LabelsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayoutManager();
    }

    private void initLayoutManager(){
        setLayoutManager(AppUtils.createFlexboxManager(getContext()));
    }

    public <T extends FormItem> void setDataWithSelection(ArrayList<T> labels, final ArrayList<Integer> selectPositions, final boolean isMulti){
        // A null list returns early and keeps any earlier adapter and data.
        if (labels == null) {
            return;
        }
        ArrayList<String> formStrings = new ArrayList<>();
        for (T label : labels) {
            formStrings.add(label.getFormString());
        }

        // A new adapter replaces the old one on each call, so any earlier selection is dropped.
        // The selection list passed in is handed to it as given.
        adapter = new FlexboxLayoutAdapter(formStrings, 2).setCancelable(true);
        adapter.setMultiSelectMode(isMulti);
        adapter.setSelectPositions(selectPositions);

        setAdapter(adapter);
        // Clicks toggle selection only in multi mode. In single mode this handler returns without
        // touching the selection.
        adapter.setOnItemClickListener(new RecyclerViewHolder.OnItemClickListener<String>() {
            @Override
            public void onItemClick(View view, String content, int position) {
                //如果不是多选
                if (!isMulti) {
                    return;
                }
                adapter.toggleSelect(position);
            }
        });
    }

    //获得选择位置
    public ArrayList<Integer> getMultiPositions(){
        return adapter.getMultiPositions();
    }

    public ArrayList<String> getSelectContent(){
        return adapter.getSelectContent();
    }

    /**
     * For display only: no preselection and single mode, so clicks change nothing through this
     * view's handler.
     */
    public <T extends FormItem> void setData(ArrayList<T> labels){
         setDataWithSelection(labels, new ArrayList<Integer>(), false);
    }

}
