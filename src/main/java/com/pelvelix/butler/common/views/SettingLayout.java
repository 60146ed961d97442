/*
 * A settings row inflated from common_layout_setting_old. Its title, icon and title color come
 * from XML attributes, and its value text is set directly or through the contentString data
 * binding attribute.
 */
package com.pelvelix.butler.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;

import com.pelvelix.butler.common.R;
import com.pelvelix.butler.common.databinding.CommonLayoutSettingOldBinding;
import com.xuexiang.xui.utils.ClickBinder;
import com.xuexiang.xui.utils.ClickListener;

public class SettingLayout extends LinearLayout {
    private CommonLayoutSettingOldBinding binding;

    public SettingLayout(Context context) {
        super(context);
        initView();
    }

    public SettingLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
        // Attributes are read after inflation because they are applied to the bound views. The
        // one-argument constructor skips them.
        readAttributes(attrs);
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_layout_setting_old, this, true);
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.common_setting);

        String title = typedArray.getString(R.styleable.common_setting_common_setting_title);
        Drawable icon = typedArray.getDrawable(R.styleable.common_setting_common_setting_icon);
        int textColor = typedArray.getColor(R.styleable.common_setting_common_setting_title_text_color, Color.BLACK);

        // The color is always applied and defaults to black. Title and icon are set only when
        // given, so otherwise the layout's own values remain.
        binding.settingTitleView.setTextColor(textColor);
        if(!TextUtils.isEmpty(title)) {
            binding.settingTitleView.setText(title);
        }
        if(icon != null) {
            binding.iconView.setImageDrawable(icon);
        }
        typedArray.recycle();
    }

    /**
     * Lets a layout set the value text through a contentString binding expression, which goes to
     * setValueString.
     */
    @BindingAdapter("contentString")
    public static void setContentString(SettingLayout settingLayout, String string) {
        settingLayout.setValueString(string);
    }

    /**
     * Binds the click to this whole row rather than to a child view.
     */
    public void setBindClick(ClickListener clickListener) {
        ClickBinder.bindClick(this, clickListener);
    }

    public void setValueString(String text) {
        binding.valueView.setText(text);
    }
}
