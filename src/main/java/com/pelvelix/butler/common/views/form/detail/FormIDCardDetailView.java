/*
 * Inflates a fixed layout for a document type and number pair into this LinearLayout; it reads no
 * attributes and offers no methods, so everything it shows comes from that layout.
 */
package com.pelvelix.butler.common.views.form.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.pelvelix.butler.common.R;
import com.pelvelix.butler.common.databinding.CommonLayoutFormIdcardDetailviewBinding;

/**
 * 证件类型和证件号码
 */
public class FormIDCardDetailView extends LinearLayout {

    private CommonLayoutFormIdcardDetailviewBinding binding;

    public FormIDCardDetailView(Context context) {
        super(context);
        initView();
    }

    public FormIDCardDetailView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FormIDCardDetailView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Each constructor calls this once; attachToParent set to true makes the layout a child of
     * this view.
     */
    private void initView(){
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.common_layout_form_idcard_detailview,this,true);
    }
}
