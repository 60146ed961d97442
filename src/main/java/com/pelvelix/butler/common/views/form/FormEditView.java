/*
 * Labelled text input for forms, built in one of four layouts chosen by a style attribute. The
 * constructors read attributes first. initView then inflates the chosen layout, binds titleView
 * and editText, and applies the title, required marker, hint, length limit and input mode, plus
 * value alignment for the normal style. Static data binding adapters expose the text as a two-way
 * contentString attribute: one pushes text into the field, one reads it back, and one registers a
 * watcher that signals changes. When the field is required it supplies a validator whose type
 * follows the input type attribute.
 */
package com.pelvelix.butler.common.views.form;

import app.ui.AppUtils;
import app.ui.InputTypeHelper;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

import com.pelvelix.butler.common.R;
import com.pelvelix.butler.common.bean.DataWrap;
import com.pelvelix.butler.common.databinding.CommonFormEditViewMultiLineStyleVerticleBinding;
import com.pelvelix.butler.common.databinding.CommonLayoutFilterEdittextBinding;
import com.pelvelix.butler.common.databinding.CommonLayoutFormEditviewBinding;
import com.pelvelix.butler.common.databinding.CommonLayoutFormEditviewStyleVerticalBinding;

import app.form.FormField;

import watcher.EmailFieldWatcher;
import watcher.InputFieldWatcher;
import watcher.PhoneFieldWatcher;

/**
 * 表单输入框
 */
public class FormEditView extends LinearLayout implements FormValidatable {
    private static final int VALUE_GRAVITY_START = 0;
    private static final int VALUE_GRAVITY_END = 1;
    private static final int STYLE_NORMAL = 1;
    private static final int STYLE_VERTICAL = 2;
    private static final int STYLE_STRATEGY = 3; // 多行样式
    private static final int STYLE_PROJECT_FILTER = 4; // 过滤样式
    private String title;
    private String hint;
    /**
     * Limit used for the length filter, the input mode and the counter text. When the attribute is
     * absent it is -1, and the maxLength > 0 check then skips the filter.
     */
    private int maxLength;
    private boolean required = false;
    private int requirePosition = 0; // 0前面   1后面
    private boolean showInputLength = false; //是否显示长度
    private int valueGravity;
    private int minLines;
    private int style = STYLE_NORMAL;
    /**
     * Selects the validator in getEditValidator: 1 gives a phone check, 2 an email check, and any
     * other value the plain input check. It is also passed to InputTypeHelper.
     */
    private int inputType;

    private TextView titleView;
    private EditText editText;

    public FormEditView(Context context) {
        super(context);
        initView();
    }

    /*
	两个方法实现双向绑定机制，定义了重命名和实现方法，第一个方法是用于提取value值的，第二个方法提取后的调用方法
	方法的命名规则： 调用系统的value属性 加上 AttrChanged
	获取值的方法有一定的规则，当value的实现为set*,is*,get*规则时，才能被自动识别
	当然我们也可以重命名 value属性的名称
	*/
    @InverseBindingAdapter(attribute = "contentString")
    public static String getContentString(FormEditView view) {
        // Called by data binding to read the current text back into the bound property after
        // contentStringAttrChanged signals a change.
        return view.getValueString();
    }

    private void initView() {
        // style must already hold the attribute value here, which is why the attribute
        // constructors call readAttributes first. The context-only constructor always gets the
        // normal layout.
        if (style == STYLE_NORMAL) {
            CommonLayoutFormEditviewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_layout_form_editview, this, true);
            titleView = binding.titleView;
            editText = binding.editContent;
        } else if (style == STYLE_VERTICAL) {
            CommonLayoutFormEditviewStyleVerticalBinding bing = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_layout_form_editview_style_vertical, this, true);
            titleView = bing.tvTitle;
            editText = bing.etContent;
        } else if (style == STYLE_STRATEGY) {
            CommonFormEditViewMultiLineStyleVerticleBinding bing
                    = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_form_edit_view_multi_line_style_verticle, this, true);
            titleView = bing.title;
            editText = bing.content;
            TextView inputLength = bing.inputLength;
            // Only this multi-line style applies minLines, which is 6 lines when the attribute is
            // absent.
            if (minLines > 0) {
                editText.setMinLines(minLines);
            }
            if (showInputLength) {
                inputLength.setVisibility(View.VISIBLE);
                inputLength.setText("0" + "/" + maxLength);
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Counts the characters of the whole text after each edit; for example, 12
                        // typed characters with a limit of 200 show 12/200.
                        inputLength.setText(s.toString().length() + "/" + maxLength);
                    }
                });
            } else {
                inputLength.setVisibility(View.GONE);
            }
        } else if (style == STYLE_PROJECT_FILTER) {
            CommonLayoutFilterEdittextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_layout_filter_edittext, this, true);
            titleView = binding.titleView;
            editText = binding.editContent;
        }
        setGravity(Gravity.CENTER_VERTICAL);
        // Runs after inflation because applyGravity acts on editText.
        applyGravity();
        if (title != null) {
            titleView.setVisibility(View.VISIBLE);
            if (required) {
                // requirePosition 0 puts a red asterisk before the title and any other value puts
                // it after. The attribute default is 1, so the marker trails unless set. For the
                // title Name, the trailing form is Name* with the red span covering index 4 to 5.
                if (requirePosition == 0) {
                    SpannableStringBuilder builder = new SpannableStringBuilder("*" + title);
                    builder.setSpan(new ForegroundColorSpan(AppUtils.getColorValue(R.color.common_color_red)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    titleView.setText(builder);
                } else {
                    SpannableStringBuilder builder = new SpannableStringBuilder(title + "*");
                    builder.setSpan(new ForegroundColorSpan(AppUtils.getColorValue(R.color.common_color_red)), title.length(), title.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    titleView.setText(builder);
                }

            } else {
                titleView.setText(title);
            }
        } else {
            titleView.setVisibility(View.GONE);
        }

        if (hint != null) {
            editText.setHint(hint);
        }
        if (maxLength > 0) {
            AppUtils.setMaxLength(editText, maxLength);
        }

        // Receives the raw inputType attribute, which is 0 when absent, together with maxLength.
        InputTypeHelper.applyInputMode(editText, inputType, maxLength);
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.common_FormEditView);

        title = typedArray.getString(R.styleable.common_FormEditView_cfev_title);
        hint = typedArray.getString(R.styleable.common_FormEditView_cfev_hint);
        style = typedArray.getInt(R.styleable.common_FormEditView_cfev_style, STYLE_NORMAL);
        inputType = typedArray.getInteger(R.styleable.common_FormEditView_cfev_inputtype, 0);
        maxLength = typedArray.getInteger(R.styleable.common_FormEditView_cfev_max_length, -1);
        minLines = typedArray.getInteger(R.styleable.common_FormEditView_cfev_min_lines, 6);
        showInputLength = typedArray.getBoolean(R.styleable.common_FormEditView_cfev_show_input_length, false);
        required = typedArray.getBoolean(R.styleable.common_FormEditView_cfev_required, false);
        requirePosition = typedArray.getInt(R.styleable.common_FormEditView_cfev_require_position, 1);
        valueGravity = typedArray.getInt(R.styleable.common_FormEditView_cfev_value_gravity, VALUE_GRAVITY_END);

        typedArray.recycle();
    }

    /*
	 两个方法实现双向绑定机制，定义了重命名和实现方法，第一个方法是用于提取value值的，第二个方法提取后的调用方法
	方法的命名规则： 调用系统的value属性 加上 AttrChanged
	获取值的方法有一定的规则，当value的实现为set*,is*,get*规则时，才能被自动识别
	当然我们也可以重命名 value属性的名称
	 */
    @BindingAdapter("contentString")
    public static void setContentString(FormEditView stepLayout, String contentString) {
        // Called by data binding when the bound value changes, and a null value clears the field.
        // Text is replaced only when it differs, because setText fires the text watchers and
        // resets the cursor. Writing an equal value back would otherwise echo each edit into the
        // field and move the cursor while the user types.
        if (contentString == null) {
            stepLayout.editText.setText(null);
        } else if (!contentString.equals(stepLayout.getEditText().getText().toString())) {
            stepLayout.editText.setText(contentString);
        }
    }

    @BindingAdapter("contentStringAttrChanged")
    public static void setContentStringListener(
            FormEditView view, final InverseBindingListener listener
    ) {
        // Holds the last text reported, so the listener fires only when the text really changed.
        // It starts empty, so the first edit always reports. Each call adds another watcher to the
        // same EditText.
        final DataWrap<String> lastVal = new DataWrap<>();
        if (listener != null) {
            view.getEditText().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Notify the listener if the value changed.
                    if (listener != null && (lastVal.getData() == null || !lastVal.getData().equals(s.toString()))) {
                        listener.onChange();
                        // Recorded after notifying, so a later afterTextChanged with identical
                        // text is ignored.
                        lastVal.setData(s.toString());
                    }
                }
            });
        }
    }

    /**
     * Only the normal style aligns the value, and other styles keep the alignment from their
     * layout. End alignment also switches the field to right-to-left layout direction.
     */
    private void applyGravity() {
        if (style == STYLE_NORMAL) {
            switch (valueGravity) {
                case VALUE_GRAVITY_START:
                    editText.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                    break;

                case VALUE_GRAVITY_END:
                    editText.setLayoutDirection(LAYOUT_DIRECTION_RTL);
                    editText.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                    break;
            }
        }

    }

    public EditText getEditText() {
        return editText;
    }

    /**
     * Returns null for fields not marked required, so FormContainer leaves them out of validation.
     * The message is the localized please-input prefix followed by the title.
     */
    @Override
    public FormField getEditValidator() {
        FormField validator = null;
        if (required) {
            String prefix = getResources().getString(R.string.common_please_input);
            switch (inputType) {
                case 1:
                    validator = new PhoneFieldWatcher(getEditText(), prefix + title);
                    break;

                case 2:
                    validator = new EmailFieldWatcher(getEditText(), prefix + title);
                    break;

                default:
                    validator = new InputFieldWatcher(getEditText(), prefix + title);
                    break;
            }
        }

        return validator;
    }

    public TextView getTvTitle() {
        return titleView;
    }

    public String getValueString() {
        return editText.getText().toString();
    }

    /**
     * Goes through the binding adapter, so an equal value leaves the text and cursor untouched and
     * null clears the field.
     */
    public void setContentValue(String value) {
        FormEditView.setContentString(this, value);
    }

    public FormEditView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        readAttributes(attrs);
        initView();
    }

    public FormEditView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
        initView();
    }

}
