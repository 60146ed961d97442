/*
 * Shows a title, an optional subtitle and a switch, and exposes the switch's checked state in two
 * ways: through a plain listener and through two-way data binding on the checkState attribute.
 * Every constructor reads the XML attributes first and then inflates, because initView applies the
 * title, subtitle, color and initial checked value that readAttributes stored. The switch's change
 * listener fans out to two slots. checkChangeListener is for callers. attrChangeListener is filled
 * by setCheckStateAttrChanged, so that data binding is told to pull the new value through
 * getCheckState.
 */
package com.pelvelix.butler.common.views.form;

import app.form.FormField;
import app.ui.AppUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

import com.pelvelix.butler.common.R;
import com.pelvelix.butler.common.databinding.CommonLayoutFormToggleviewBinding;
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton;

/**
 * 开关按钮+标题
 */
public class FormToggleView extends LinearLayout implements FormValidatable {

    private CommonLayoutFormToggleviewBinding binding;
    /**
     * Two independent slots let a caller's listener and the data-binding listener coexist; each
     * setter replaces only its own slot.
     */
    private CheckChangeListener checkChangeListener, attrChangeListener;
    private String title, subtitle;

    /**
     * Set by readAttributes in every constructor, from XML or the theme's primary text color.
     */
    private int titleColor = 0;
    /**
     * Holds only the initial state from XML; after inflation the switch itself holds the live
     * value, which getCheckValue reads.
     */
    private boolean checked = false;

    public interface CheckChangeListener {
        void onCheckChanged(boolean checked);
    }

    public FormToggleView(Context context) {
        super(context);
        // Null attributes still go through obtainStyledAttributes, so the defaults apply: no
        // title, no subtitle, unchecked and the theme's primary text color.
        readAttributes(null);
        initView();
    }

    public FormToggleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
        initView();
    }

    public FormToggleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
        initView();
    }

    /**
     * Data binding calls this after the checkStateAttrChanged listener fires; it reads the switch
     * directly rather than the checked field.
     */
    @InverseBindingAdapter(attribute = "checkState")
    public static boolean getCheckState(FormToggleView view) {
        return view.getCheckValue();
    }

    private void initView() {
        // The last argument true attaches the inflated layout to this LinearLayout as its child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_layout_form_toggleview, this, true);

        if (title != null) {
            binding.tvTitle.setText(title);
        }
        binding.tvTitle.setTextColor(titleColor);

        // A null subtitle hides the row with GONE so it takes no space, while an empty string from
        // XML still shows it.
        if (subtitle != null) {
            binding.tvSubtitle.setVisibility(VISIBLE);
            binding.tvSubtitle.setText(subtitle);
        } else {
            binding.tvSubtitle.setVisibility(GONE);
        }
        // The initial state is applied before the listener is attached, so setting it notifies
        // neither listener.
        binding.sbIos.setChecked(checked);
        binding.sbIos.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkChangeListener != null) {
                    checkChangeListener.onCheckChanged(isChecked);
                }
                if (attrChangeListener != null) {
                    attrChangeListener.onCheckChanged(isChecked);
                }
            }
        });
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.common_FormToggleView);
        title = a.getString(R.styleable.common_FormToggleView_form_toggle_title);
        subtitle = a.getString(R.styleable.common_FormToggleView_form_toggle_subtitle);
        checked = a.getBoolean(R.styleable.common_FormToggleView_form_toggle_checked, false);
        titleColor = a.getColor(R.styleable.common_FormToggleView_form_toggle_title_color, AppUtils.getThemeColor(getContext(), R.attr.common_attr_text_color_primary));
        a.recycle();
    }

    @BindingAdapter("checkState")
    public static void setCheckState(FormToggleView view, boolean checked) {
        // Skips the write when the switch already matches, for example when binding pushes true
        // back after the user turned it on. It writes through setCheckedNoEvent rather than
        // setChecked, which sets the state without running the listener installed in initView, so
        // a value coming from the model is not reported back as a user change.
        if (view.getCheckValue() != checked) {
            view.getSwitchButton().setCheckedNoEvent(checked);
        }
    }

    @BindingAdapter("checkStateAttrChanged")
    public static void setCheckStateAttrChanged(FormToggleView view, final InverseBindingListener listener) {
        // Replaces any earlier attribute listener; a null binding listener is tolerated and makes
        // the callback do nothing.
        view.setAttrChangeCheckChangeListener(new CheckChangeListener() {
            @Override
            public void onCheckChanged(boolean checked) {
                if (listener != null) {
                    listener.onChange();
                }
            }
        });
    }


    /**
     * Reads the live switch, so it works only once initView has run, which every constructor
     * ensures.
     */
    public boolean getCheckValue() {
        return binding.sbIos.isChecked();
    }

    public void setAttrChangeCheckChangeListener(CheckChangeListener attrChangeListener) {
        this.attrChangeListener = attrChangeListener;
    }


    public void setCheckChangeListener(CheckChangeListener checkChangeListener) {
        this.checkChangeListener = checkChangeListener;
    }

    public SwitchButton getSwitchButton() {
        return binding.sbIos;
    }

    /**
     * Unlike setCheckState this goes through setChecked, so when the value changes both listeners
     * are notified and binding reads the new value.
     */
    public void setCheckValue(boolean checked) {
        this.binding.sbIos.setChecked(checked);
    }

    /**
     * Returns null because the toggle has nothing to validate and contributes no FormField.
     */
    @Override
    public FormField getEditValidator() {
        return null;
    }
}
