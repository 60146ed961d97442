/*
 * A form row that shows a title and a text value, and marks the title with a red leading asterisk
 * when it is required. The two attribute-reading constructors call readAttributes before initView,
 * so title, hint and required are already set when initView applies them. updateTitle redraws the
 * title from those fields, and getContentValue reads the displayed text back.
 */
package com.pelvelix.butler.common.views.form;

import app.ui.AppUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.pelvelix.butler.common.R;
import com.pelvelix.butler.common.databinding.CommonLayoutFormSelectCityBinding;

import app.form.FormField;

public class FormSelectCityView extends LinearLayout implements FormValidatable {
    private CommonLayoutFormSelectCityBinding binding;

    private String title;
    private String hint;
    private boolean required;


    public FormSelectCityView(Context context) {
        super(context);

        // The one-argument constructor reads no attributes, so title and hint stay null, required
        // stays false, and initView leaves the title plain.
        binding = null;
        initView();
    }

    public FormSelectCityView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        readAttributes(attrs);
        initView();
    }

    public FormSelectCityView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        readAttributes(attrs);
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_layout_form_select_city, this, true);

        if (title != null) {
            binding.tvTitle.setText(title);
        }

        if (hint != null) {
            binding.tvContent.setHint(hint);
        }

        // updateTitle overwrites the plain text set above, so a required row ends up showing the
        // starred title.
        updateTitle();
    }

    private void readAttributes(AttributeSet attrs) {
        // Values come from the common_FormSelectAddressView styleable, and a missing required
        // attribute defaults to false.
        TypedArray attr = this.getContext().obtainStyledAttributes(attrs, R.styleable.common_FormSelectAddressView);

        title = attr.getString(R.styleable.common_FormSelectAddressView_cfsav_title);
        hint = attr.getString(R.styleable.common_FormSelectAddressView_cfsav_hint);
        required = attr.getBoolean(R.styleable.common_FormSelectAddressView_cfsav_required, false);

        attr.recycle();
    }

    @Nullable
    @Override
    public FormField getEditValidator() {
        // Returns null, so this row adds no FormField validator.
        return null;
    }

    public void updateTitle() {
        if (required) {
            SpannableStringBuilder spanTitle = new SpannableStringBuilder("*" + title);
            // The span covers only index 0 to 1, so only the asterisk turns red: the title "City"
            // becomes "*City" with just "*" colored.
            spanTitle.setSpan(new ForegroundColorSpan(AppUtils.getColorValue(R.color.common_color_red)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvTitle.setText(spanTitle);
        }
        else{
            binding.tvTitle.setText(title);
        }
    }

    public String getContentValue() {
        // Returns whatever text tvContent currently shows, as a String.
        return binding.tvContent.getText().toString();
    }
}
