/*
 * Bottom single-line editor that returns non-empty text through Callback when done is pressed,
 * then closes. Back or an outside touch also closes it, and in that case no callback fires. It
 * raises the keyboard shortly after showing.
 */
package com.pelvelix.newlabelprint.dialog;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;

import com.pelvelix.newlabelprint.R;
import com.dorvivia.common.util.DigitsLengthInputFilter;
import com.dorvivia.common.view.DrawableEditTextView;
import com.dorvivia.common.view.dialog.BaseDialog;

import java.text.MessageFormat;
import java.util.Objects;

/**
 * 编辑 单行
 */
public class InputLineTextDialog extends BaseDialog {
    private DrawableEditTextView etInput;
    private Callback callback;

    public InputLineTextDialog(Context context) {
        // The theme comes from DialogThemes.themeOrDefault, given the context and a fixed resource
        // id.
        super(context, DialogThemes.themeOrDefault(context, 2131886355));
    }

    @Override
    public void initViews() {
        super.initViews();
        etInput = findViewById(R.id.et_input);
        findViewById(R.id.tv_done).setOnClickListener(v -> {
            hideSoftInput();
            String content = Objects.requireNonNull(etInput.getText()).toString();
            // Empty text leaves the dialog open with no callback, though the keyboard is already
            // hidden.
            if (TextUtils.isEmpty(content)) {
                return;
            }
            if (callback != null) {
                callback.onTextInput(content);
            }
            dismiss();
        });
    }

    @Override
    public void initData() {
        super.initData();
        setGravity(Gravity.BOTTOM);
        // Unlike the confirm dialog, back and outside touches close this one, with no callback.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    @Override
    public void show() {
        super.show();
        if (etInput != null) {
            // Delayed by 100 ms so the keyboard request comes after the dialog window is showing.
            etInput.postDelayed(() -> showSoftInput(etInput), 100);
        }
    }

    public void setText(String content) {
        etInput.setText(MessageFormat.format("{0}", content));
        // The cursor goes to the end of the formatted text, which is "null" if content was null.
        etInput.setSelection(Objects.requireNonNull(etInput.getText()).toString().length());
    }

    public void setInputType(int type, int length) {
        // Replaces any existing input filters with a single DigitsLengthInputFilter.
        etInput.setFilters(new InputFilter[]{new DigitsLengthInputFilter(type, length)});
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public int setLayoutResId() {
        return R.layout.dialog_input_line_text;
    }

    public interface Callback {
        void onTextInput(String content);
    }
}
