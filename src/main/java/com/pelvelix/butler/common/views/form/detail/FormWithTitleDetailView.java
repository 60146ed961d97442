/*
 * Inflates a titled detail layout into this LinearLayout and puts the XML title into its title
 * view when one is given, keeping the layout's own text otherwise.
 */
package com.pelvelix.butler.common.views.form.detail;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.pelvelix.butler.common.R;
import com.pelvelix.butler.common.databinding.CommonFormWithTitleDetailViewBinding;

/**
 * 带标题的详情
 */
public class FormWithTitleDetailView extends LinearLayout {

    private String title;
    private TextView titleView;

    public FormWithTitleDetailView(Context context) {
        // No attributes are read on this path, so the layout's own title text stays.
        super(context);
        initView();
    }

    public FormWithTitleDetailView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
        initView();
    }

    public FormWithTitleDetailView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
        initView();
    }


    private void initView() {
        CommonFormWithTitleDetailViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_form_with_title_detail_view, this, true);
        titleView = binding.titleView;
        if (title != null) {
            titleView.setText(title);
        }
    }

    private void readAttributes(AttributeSet attrs) {
        // The array is recycled right after reading, so only the title string is kept.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.common_FormWithTitleDetailView);
        title = typedArray.getString(R.styleable.common_FormEditDetailView_fdetail_edit_title);
        typedArray.recycle();
    }
}
