/*
 * Shows a labelled check box with an optional subtitle inside this layout. Title, subtitle and
 * initial checked state come from XML attributes, which readAttributes must load before setupViews
 * inflates the binding and copies them across. The view is found by FormContainer as a
 * FormValidatable but supplies no validator, so validation always skips it.
 */
package com.pelvelix.butler.common.views.form;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.pelvelix.butler.common.R;
import com.pelvelix.butler.common.databinding.CommonLayoutFormCheckviewBinding;

import app.form.FormField;

public class FormCheckView extends LinearLayout implements FormValidatable{
    private String title;
    private String subtitle;
    private boolean checked;

    private CommonLayoutFormCheckviewBinding binding;

    public FormCheckView(Context context) {
        super(context);
        setupViews();
    }

    /**
     * Applies whatever readAttributes stored. From the context-only constructor all three fields
     * still hold their defaults, so no title is set, the subtitle is hidden and the box starts
     * unchecked.
     */
    private void setupViews() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_layout_form_checkview, this , true);
        if(title != null) binding.checkBox.setCheckText(title);

        if(subtitle != null){
            binding.subtitleView.setVisibility(VISIBLE);
            binding.subtitleView.setText(subtitle);
        }else{
            binding.subtitleView.setVisibility(GONE);
        }

        binding.checkBox.setChecked(checked);
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.common_FormCheckView);

        title = typedArray.getString(R.styleable.common_FormCheckView_form_check_title);
        subtitle = typedArray.getString(R.styleable.common_FormCheckView_form_check_subtitle);
        checked = typedArray.getBoolean(R.styleable.common_FormCheckView_form_check_checked, false);

        typedArray.recycle();
    }

    @Override
    public FormField getEditValidator() {
        return null;
    }

    public FormCheckView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        readAttributes(attrs);
        setupViews();
    }

    public FormCheckView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
        setupViews();
    }

    /**
     * Changes only the check box; the checked field keeps the value read from attributes.
     */
    public void setCheckValue(boolean isCheck){
        binding.checkBox.setChecked(isCheck);
    }
}
