/*
 * Shows a title above a flexbox list of tags. Tags arrive either as plain strings through
 * setStringList or as FormItem objects through setList, which turns each item into its
 * getFormString text and then delegates. Each call installs a new adapter, replacing the tags
 * shown before.
 */
package com.pelvelix.butler.common.views.form.detail;

import app.ui.AppUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.pelvelix.butler.common.R;
import com.pelvelix.butler.common.adapter.FlexboxLayoutAdapter;
import com.pelvelix.butler.common.databinding.CommonLayoutTagsBinding;
import com.pelvelix.butler.common.views.form.FormItem;

import java.util.ArrayList;

/**
 * 标签title+value+value+value+ ......
 */
public class FormLabelView extends LinearLayout {
    private CommonLayoutTagsBinding binding;
    private String title;


    public FormLabelView(Context context) {
        super(context);
        initView();
    }

    public FormLabelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
        initView();
    }

    public FormLabelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_layout_tags, this, true);

        // The layout manager is set once at inflation, so setStringList only has to swap adapters.
        binding.tagsList.setLayoutManager(AppUtils.createFlexboxManager(getContext(), 1));

        if (title != null) {
            binding.tagTitle.setText(title);
        }
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.common_FormLabelView);
        title = a.getString(R.styleable.common_FormLabelView_clabel_title);
        a.recycle();
    }

    public <T extends FormItem> void setList(ArrayList<T> targetList) {
        // A null list returns early and leaves the current tags in place; an empty list still goes
        // through and installs an adapter over an empty list.
        if(targetList == null){
            return ;
        }
        ArrayList<String> stringList = new ArrayList<>();
        // Order is kept: the nth item becomes the nth tag.
        for(T model:targetList){
            stringList.add(model.getFormString());
        }
        setStringList(stringList);
    }

    public void setStringList(ArrayList<String> tagList) {
        FlexboxLayoutAdapter adapter = new FlexboxLayoutAdapter(tagList, 2);
        binding.tagsList.setAdapter(adapter);
    }
}
