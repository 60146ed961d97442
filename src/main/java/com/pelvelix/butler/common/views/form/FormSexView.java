/*
 * Inflates a fixed layout with rbMale and rbFemale radio buttons and reports which one is checked
 * as a numeric code. It reads no attributes, keeps no state besides the binding, and supplies no
 * validator.
 */
package com.pelvelix.butler.common.views.form;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.pelvelix.butler.common.R;
import com.pelvelix.butler.common.databinding.CommonLayoutFormSexviewBinding;

import app.form.FormField;

public class FormSexView extends LinearLayout implements FormValidatable {
    private CommonLayoutFormSexviewBinding binding;

    public FormSexView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_layout_form_sexview, this, true);
    }

    public FormSexView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FormSexView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    /**
     * Returns 0 when rbMale is checked, 1 when rbFemale is checked, and 2 otherwise. rbMale is
     * tested first, so it wins if both report checked.
     */
    public int getSexValue() {
        if (binding.rbMale.isChecked()) {
            return 0;
        }
        if (binding.rbFemale.isChecked()) {
            return 1;
        }
        return 2;
    }

    /**
     * Returns null, because no validator is supplied for this field.
     */
    @Override
    public FormField getEditValidator() {
        return null;
    }
}
