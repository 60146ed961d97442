/*
 * Shows a read-only title and value row with an optional trailing more text, in a vertical layout
 * when the style attribute is 1 and a horizontal one otherwise. initView picks the layout and
 * stores its title, content and more views in shared fields, so every later setter and getter
 * works the same whichever layout was inflated. The text, hint, gravity, color and pixel size read
 * in readAttributes are applied once during inflation. Afterwards the setters change only the
 * title and value text, and the click binders attach to the view that suits the chosen style.
 */
package com.pelvelix.butler.common.views.form.detail;

import app.ui.AppUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.pelvelix.butler.common.R;
import com.pelvelix.butler.common.databinding.CommonFormEditDetailViewBinding;
import com.pelvelix.butler.common.databinding.CommonFormEditDetailViewVerticalBinding;
import com.xuexiang.xui.utils.ClickBinder;
import com.xuexiang.xui.utils.ClickListener;

/**
 * 详情展示
 */
public class FormEditDetailView extends LinearLayout {

    private String title, value, moreText, hint;
    /**
     * A value of 1 selects the vertical layout; the default is 2, and any value other than 1 gives
     * the horizontal layout.
     */
    private int style;
    private int valueColor;
    /**
     * Stored in pixels, as read by getDimensionPixelSize.
     */
    private float valueTextSize;
    private View rootView;
    private TextView titleView;
    private TextView contentView;
    private TextView moreView;
    /**
     * A value of 1 aligns the content to the start and 2 to the end; any other value keeps the
     * layout's own gravity.
     */
    private int contentGravity;

    public FormEditDetailView(Context context) {
        super(context);
        readAttributes(null);
        initView();
    }

    public FormEditDetailView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
        initView();
    }

    public FormEditDetailView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
        initView();
    }

    private void initView() {
        if (style == 1) {
            CommonFormEditDetailViewVerticalBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_form_edit_detail_view_vertical, this, true);
            rootView = binding.getRoot();
            titleView = binding.title;
            contentView = binding.content;
            moreView = binding.more;
        } else {
            CommonFormEditDetailViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_form_edit_detail_view, this, true);
            rootView = binding.getRoot();
            // In the horizontal layout the title goes to the binding's contentText view and the
            // value goes to its titleText view.
            titleView = binding.contentText;
            contentView = binding.titleText;
            moreView = binding.moreText;
        }


        if (title != null) {
            titleView.setText(title);
        }

        if (value != null) {
            contentView.setText(value);
        }

        if (hint != null) {
            contentView.setHint(hint);
        }

        // Null or empty more text hides that view.
        setMoreString(moreText);
        switch (contentGravity) {
            case 1:
                contentView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                break;
            case 2:
                contentView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                break;
        }
        contentView.setTextColor(valueColor);
        // COMPLEX_UNIT_PX keeps the stored pixel size as it is instead of treating it as sp and
        // scaling it again.
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueTextSize);
    }

    private void readAttributes(AttributeSet attrs) {
        // Theme defaults are resolved first and are used only when the XML leaves the color or the
        // size unset.
        int def = AppUtils.getThemeColor(getContext(), R.attr.common_attr_text_color_primary);
        int defsize = AppUtils.getThemeDimensionPixelSize(getContext(), R.attr.common_attr_text_size_primary);
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.common_FormEditDetailView);
        title = a.getString(R.styleable.common_FormEditDetailView_fdetail_edit_title);

        value = a.getString(R.styleable.common_FormEditDetailView_fdetail_edit_value);
        moreText = a.getString(R.styleable.common_FormEditDetailView_fdetail_edit_more_text);
        hint = a.getString(R.styleable.common_FormEditDetailView_fdetail_edit_hint);
        style = a.getInt(R.styleable.common_FormEditDetailView_fdetail_edit_style, 2);
        contentGravity = a.getInt(R.styleable.common_FormEditDetailView_fdetail_edit_content_gravity, 1);
        valueTextSize = a.getDimensionPixelSize(R.styleable.common_FormEditDetailView_fdetail_edit_value_text_size, defsize);
        valueColor = a.getColor(R.styleable.common_FormEditDetailView_fdetail_edit_value_text_color, def);
        a.recycle();
    }


    private void setMoreString(String moreText) {
        if (TextUtils.isEmpty(moreText)) {
            moreView.setVisibility(View.GONE);
        } else {
            moreView.setText(moreText);
            moreView.setVisibility(View.VISIBLE);
        }
    }

    public TextView getTvContent() {
        return contentView;
    }

    public TextView getTvMore() {
        return moreView;
    }

    /**
     * Returns the shown text, not the hint, so it is an empty string when no value is set.
     */
    public String getValueString() {
        return contentView.getText().toString();
    }

    /**
     * 设置点击事件
     */
    public void setBindClick(ClickListener clickListener) {
        // The vertical style makes only the value clickable; the horizontal style makes the whole
        // row clickable.
        if (style == 1) {
            ClickBinder.bindClick(contentView, clickListener);
        } else {
            ClickBinder.bindClick(rootView, clickListener);
        }
    }

    public void setBindClickMore(ClickListener clickListener) {
        ClickBinder.bindClick(moreView, clickListener);
    }

    public void setTitleString(String title) {
        titleView.setText(title);
    }

    public void setValueString(String value) {
        contentView.setText(value);
    }
}
