/*
 * Lets the user pick a three-level area from an AddressPicker dialog, keeps the pick in an
 * AddressInfo and shows it as one slash-joined line. A pick reaches data binding through the
 * AreaChangeCallback that setAreaDataListener installs, while setAreaData pushes a model value in
 * without firing that callback. A TextView that is never shown mirrors the displayed text. When
 * the required attribute is set, getEditValidator builds an InputFieldWatcher over that mirror,
 * and updateTitle puts a red asterisk before the title.
 */
package com.pelvelix.butler.common.views.form.area;

import app.address.AddressInfo;
import app.form.FormField;
import app.ui.AppUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

import com.pelvelix.butler.common.R;
import com.pelvelix.butler.common.bean.DataWrap;
import com.pelvelix.butler.common.databinding.CommonLayoutFormSelectAreaBinding;
import com.pelvelix.butler.common.views.form.FormValidatable;

import watcher.InputFieldWatcher;

import ui.address.AddressPicker;

/**
 * 选择地区
 */
public class FormSelectAreaView extends LinearLayout implements FormValidatable {

    private CommonLayoutFormSelectAreaBinding binding = null;
    private String title, hint;
    /**
     * Never added to the layout; it only mirrors tvContent's text for validation, and
     * updateAreaText writes to it, so that method must not run before initView has finished.
     */
    private TextView hintView = null;
    private boolean required;

    /**
     * Stays null until the user picks an area or binding sets one; updateAreaText shows empty text
     * for null.
     */
    private AddressInfo areaData = null;
    private AreaChangeCallback areaChangeCallback;

    public interface AreaChangeCallback {
        void onAreaChanged(AddressInfo areaData);
    }

    public FormSelectAreaView(Context context) {
        // No attributes are read on this path, so title and hint stay null and required stays
        // false.
        super(context);
        initView();
    }

    public FormSelectAreaView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
        initView();
    }

    public FormSelectAreaView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
        initView();
    }

    @InverseBindingAdapter(attribute = "areaData")
    public static AddressInfo getAreaData(FormSelectAreaView view) {
        return view.areaData;
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_layout_form_select_area, this, true);

        if (title != null) {
            binding.tvTitle.setText(title);
        }

        if (hint != null) {
            binding.tvContent.setHint(hint);
        }
        // Runs after the plain title was set, and replaces it with the asterisk version when the
        // field is required.
        updateTitle();
        binding.rootLayout.setOnClickListener(this::onSelectClick);

        hintView = new TextView(getContext());
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.common_FormSelectAreaView);
        title = a.getString(R.styleable.common_FormSelectAreaView_cf_area_title);
        hint = a.getString(R.styleable.common_FormSelectAreaView_cf_area_hint);
        required = a.getBoolean(R.styleable.common_FormSelectAreaView_cf_area_required, false);
        a.recycle();
    }

    private void onSelectClick(View view) {
        // A fresh AddressInfo is built on every pick. The first level's id and name go into id and
        // name, the second level's into phone and detail, and the third level's into province and
        // city. updateAreaText reads name, detail and city back in that order.
        new AddressPicker(getContext()).setOnAddressPickedListener((area, city, county) -> {
            areaData = new AddressInfo();
            areaData.setId(area.getId());
            areaData.setName(area.getName());

            areaData.setPhone(city.getId());
            areaData.setDetail(city.getName());

            areaData.setProvince(county.getId());
            areaData.setCity(county.getName());

            // areaData is assigned before the callback runs, so when binding reacts by calling
            // getAreaData it already gets the new pick.
            if (areaChangeCallback != null) {
                areaChangeCallback.onAreaChanged(areaData);
            }
            updateAreaText();
        }).show();
    }


    @BindingAdapter("areaData")
    public static void setAreaData(FormSelectAreaView view, AddressInfo areaData) {
        // Does not run the change callback, so a value pushed from the model is not reported back
        // as a change.
        view.areaData = areaData;
        view.updateAreaText();
    }

    @BindingAdapter("areaDataAttrChanged")
    public static void setAreaDataListener(FormSelectAreaView view, InverseBindingListener listener) {
        // One wrapper for each installed listener, holding the last value reported to binding.
        DataWrap<AddressInfo> dataWrap = new DataWrap<>();
        view.setAreaChangeCallback(new AreaChangeCallback() {
            @Override
            public void onAreaChanged(AddressInfo areaData) {
                if (listener != null) {
                    // Reports only when nothing has been reported yet or the new value is not
                    // equal to the last reported one, and then remembers it. Equality is whatever
                    // AddressInfo.equals decides.
                    if (dataWrap.getData() == null || !dataWrap.getData().equals(areaData)) {
                        listener.onChange();
                        dataWrap.setData(areaData);
                    }
                }

            }
        });
    }

    private void updateAreaText() {
        if (areaData != null) {
            // For example, levels named A, B and C display as A/B/C; a null part prints as the
            // text null.
            String format = String.format("%s/%s/%s", areaData.getName(), areaData.getDetail(), areaData.getCity());
            binding.tvContent.setText(format);
            hintView.setText(format);
        } else {
            binding.tvContent.setText(null);
            hintView.setText(null);
        }
    }

    /**
     * @return 获取当前待验证的FormField
     */
    @Override
    public FormField getEditValidator() {
        if (required) {
            // The message is the please-select string followed by the title.
            return new InputFieldWatcher(hintView, getResources().getString(R.string.common_please_select) + title);
        }
        return null;
    }

    public void updateTitle() {
        if (required) {
            //必填项在标题前加红色的*号
            String oldTitle = "*" + this.title;
            SpannableStringBuilder spanBuilder = new SpannableStringBuilder(oldTitle);
            // The span from 0 to 1 covers only the asterisk: a title Area becomes *Area with a red
            // star.
            spanBuilder.setSpan(new ForegroundColorSpan(AppUtils.getColorValue(R.color.common_color_red)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvTitle.setText(spanBuilder);
        } else {
            binding.tvTitle.setText(title);
        }
    }

    public void setAreaChangeCallback(AreaChangeCallback areaChangeCallback) {
        this.areaChangeCallback = areaChangeCallback;
    }


}
