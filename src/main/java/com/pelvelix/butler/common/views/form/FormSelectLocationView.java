/*
 * A form row that shows a title and a text value, and marks the title with a red leading asterisk
 * when it is required. The two attribute-reading constructors fill title, hint and required in
 * readAttributes before initView applies them. updateTitle redraws the title from those fields,
 * and getContentValue reads the shown text back.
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
import com.pelvelix.butler.common.databinding.CommonLayoutFormSelectLocationBinding;

import app.form.FormField;

public class FormSelectLocationView extends LinearLayout implements FormValidatable {
    private CommonLayoutFormSelectLocationBinding binding;

    private String title;
    private String hint;
    private boolean required;

    public FormSelectLocationView(Context context) {
        super(context);

        // No attributes are read on this path, so title and hint stay null and required stays
        // false.
        binding = null;
        initView();
    }

    public FormSelectLocationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        readAttributes(attrs);
        initView();
    }

    public FormSelectLocationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        readAttributes(attrs);
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_layout_form_select_location, this, true);

        if (title != null) {
            binding.titleText.setText(title);
        }

        if (hint != null) {
            binding.contentText.setHint(hint);
        }

        // Runs after the plain setText above, so a required row ends up showing the starred title.
        updateTitle();
    }

    private void readAttributes(AttributeSet attrs) {
        // Values come from the common_FormSelectLocationView styleable, and required defaults to
        // false.
        TypedArray attr = this.getContext().obtainStyledAttributes(attrs, R.styleable.common_FormSelectLocationView);

        title = attr.getString(R.styleable.common_FormSelectLocationView_cfslv_title);
        hint = attr.getString(R.styleable.common_FormSelectLocationView_cfslv_hint);
        required = attr.getBoolean(R.styleable.common_FormSelectLocationView_cfslv_required, false);

        attr.recycle();
    }

    public void updateTitle() {
        if (required) {
            SpannableStringBuilder spanTitle = new SpannableStringBuilder("*" + title);
            // Only the first character is colored, so "Address" becomes "*Address" with a red "*".
            spanTitle.setSpan(new ForegroundColorSpan(AppUtils.getColorValue(R.color.common_color_red)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.titleText.setText(spanTitle);
        }
        else{
            binding.titleText.setText(title);
        }

    }

    public String getContentValue() {
        // Returns the text currently shown in contentText.
        return binding.contentText.getText().toString();
    }

    @Nullable
    @Override
    public FormField getEditValidator() {
        // Returns null, so this row adds no FormField validator.
        return null;
    }
}
