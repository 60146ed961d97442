/*
 * Centered dialog with a title and one text field that hands the entered text back when confirm is
 * pressed. Two callbacks may be set, and both fire: Callback gets only the text, and
 * ObjectCallback gets the text plus the object stored by setDataTag, so one handler can tell which
 * item the input was for. Empty input keeps the dialog open. Back and outside touches do not close
 * it, so only cancel or a non-empty confirm does.
 */
package com.pelvelix.newlabelprint.dialog;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;

import com.pelvelix.newlabelprint.R;
import com.dorvivia.common.util.DigitsLengthInputFilter;
import com.dorvivia.common.view.DrawableEditTextView;
import com.dorvivia.common.view.StyleTextView;
import com.dorvivia.common.view.dialog.BaseDialog;

import java.text.MessageFormat;
import java.util.Objects;

/**
 * 输入
 */

public class InputConfirmDialog extends BaseDialog {
    private Callback callback;
    private ObjectCallback objectCallback;
    /**
     * An object handed back unchanged to ObjectCallback with the text. It is null until setDataTag
     * is called.
     */
    private Object dataTag;
    private DrawableEditTextView etInput;
    private StyleTextView tvTitle;

    public InputConfirmDialog(Context context) {
        super(context);
    }

    @Override
    public void initViews() {
        super.initViews();
        etInput = findViewById(R.id.et_input);
        tvTitle = findViewById(R.id.tv_title);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // The keyboard is hidden before the empty check, so it also goes away when empty input
            // keeps the dialog open.
            hideSoftInput();
            String content = Objects.requireNonNull(etInput.getText()).toString();
            // With empty text confirm does nothing else, and the dialog stays open with no
            // callback.
            if (TextUtils.isEmpty(content)) {
                return;
            }
            if (callback != null) {
                callback.onTextInput(content);
            }
            if (objectCallback != null) {
                objectCallback.onTextInput(content, dataTag);
            }
            dismiss();
        });
    }

    @Override
    public void initData() {
        super.initData();
        setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    public void show() {
        super.show();
        // The keyboard request is delayed by 100 ms so it comes after the dialog window is
        // showing.
        if (etInput != null) {
            etInput.postDelayed(() -> showSoftInput(etInput), 100);
        }
    }

    @Override
    public int setLayoutResId() {
        return R.layout.dialog_input_confirm;
    }

    public void setText(String content) {
        // MessageFormat with "{0}" turns the value into text, and a null content becomes "null".
        // The cursor is then placed at the end of the text.
        etInput.setText(MessageFormat.format("{0}", content));
        etInput.setSelection(Objects.requireNonNull(etInput.getText()).toString().length());
    }

    public void setTitle(String title) {
        tvTitle.setText(MessageFormat.format("{0}", title));
    }

    public void setHint(String hint) {
        etInput.setHint(MessageFormat.format("{0}", hint));
    }

    public void setInputType(int type, int length) {
        // Replaces any filters already on the field with a single DigitsLengthInputFilter.
        etInput.setFilters(new InputFilter[]{new DigitsLengthInputFilter(type, length)});
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setDataTag(Object dataTag) {
        this.dataTag = dataTag;
    }

    public void setObjectCallback(ObjectCallback objectCallback) {
        this.objectCallback = objectCallback;
    }

    public interface Callback {
        void onTextInput(String content);
    }

    public interface ObjectCallback {
        void onTextInput(String content, Object obj);
    }
}
