/*
 * A placeholder view that switches among three layouts (empty, progress and error) based on a
 * state field, with an optional bottom button and retry icons. Attributes are read before initView
 * inflates the layout, so the alert and button texts from XML are applied at construction.
 * showDefault, showEmpty and showError each set the state and call updateVisibility. The state
 * starts at stateDefault.
 */
package com.pelvelix.butler.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.pelvelix.butler.common.R;
import com.pelvelix.butler.common.databinding.CommonDefaultEmptyViewBinding;
import com.xuexiang.xui.utils.ClickBinder;
import com.xuexiang.xui.utils.ClickListener;

public class DefaultEmptyView extends LinearLayout {
    private String alertText;
    private String buttonText;
    private CommonDefaultEmptyViewBinding binding;
    /**
     * stateDefault, stateEmpty and stateError are final constants so they can serve as switch case
     * labels in updateVisibility.
     */
    private final int stateDefault = 1;
    private final int stateEmpty = 2;

    private final int stateError = 3;
    private int state = stateDefault;
    private ClickListener retryListener;

    /**
     * This constructor reads no attributes, so both texts stay null. The layout's own alert text
     * is kept and the bottom button is hidden.
     */
    public DefaultEmptyView(Context context) {
        super(context);
        initView();
    }

    public DefaultEmptyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
        initView();
    }

    public DefaultEmptyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_default_empty_view, this, true);
        // A missing or empty attribute leaves whatever alert text the layout defines.
        if (!TextUtils.isEmpty(alertText)) {
            binding.tvAlert.setText(alertText);
        }
        setButtonText(buttonText);
        updateVisibility();
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.common_DefaultEmptyView);
        alertText = ta.getString(R.styleable.common_DefaultEmptyView_empty_alert);
        buttonText = ta.getString(R.styleable.common_DefaultEmptyView_empty_button_text);
        ta.recycle();
    }

    private void updateVisibility() {
        // Each known state shows exactly one of the three layouts and hides the other two. Any
        // other value leaves visibility unchanged.
        switch (state) {
            case stateDefault:
                binding.clayoutEmpty.setVisibility(VISIBLE);
                binding.clayoutProgress.setVisibility(GONE);
                binding.clayoutError.setVisibility(GONE);
                break;
            case stateEmpty:
                binding.clayoutEmpty.setVisibility(GONE);
                binding.clayoutProgress.setVisibility(VISIBLE);
                binding.clayoutError.setVisibility(GONE);
                break;
            case stateError:
                binding.clayoutEmpty.setVisibility(GONE);
                binding.clayoutProgress.setVisibility(GONE);
                binding.clayoutError.setVisibility(VISIBLE);
                break;
        }
    }

    public void showDefault() {
        state = stateDefault;
        updateVisibility();
    }

    public void showError(String msg) {
        state = stateError;
        updateVisibility();

        // Only the error layout's text is updated here; tvAlert keeps its current value.
        binding.tvAlertError.setText(msg);
    }

    public void showEmpty() {
        state = stateEmpty;
        updateVisibility();
    }

    /**
     * Unlike initView, this sets the text even when alert is empty.
     */
    public void setAlert(String alert) {
        alertText = alert;
        binding.tvAlert.setText(alertText);
    }

    public void setButtonListener(ClickListener listener) {
        ClickBinder.bindClick(binding.btnBottom, listener);
    }

    /**
     * A missing or empty label hides the button instead of showing it blank.
     */
    public void setButtonText(String text) {
        if (!TextUtils.isEmpty(text)) {
            binding.btnBottom.setText(text);
            binding.btnBottom.setVisibility(VISIBLE);
        } else {
            binding.btnBottom.setVisibility(GONE);
        }
    }

    /**
     * The same listener is bound to the icon in both the empty and the error layouts, so a retry
     * works from either one. The field also keeps a reference to it.
     */
    public void setOnRetryListener(ClickListener retryListener) {
        this.retryListener = retryListener;
        ClickBinder.bindClick(binding.ivIcon, retryListener);
        ClickBinder.bindClick(binding.ivIconError, retryListener);
    }


}
