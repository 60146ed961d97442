/*
 * Full-height bottom editor for text. Done returns non-empty text through onTextInput followed by
 * onDismiss, and the close icon sends only onDismiss, so the caller gets onDismiss whichever way
 * the user leaves. Back and outside touches are turned off, leaving these two buttons as the only
 * exits.
 */
package com.pelvelix.newlabelprint.dialog;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;

import com.pelvelix.newlabelprint.R;
import com.dorvivia.common.util.DigitsLengthInputFilter;
import com.dorvivia.common.view.DrawableEditTextView;
import com.dorvivia.common.view.dialog.BaseDialog;

import java.text.MessageFormat;
import java.util.Objects;

/**
 * 编辑
 */
public class InputTextDialog extends BaseDialog {
    private DrawableEditTextView etInput;
    private Callback callback;

    public InputTextDialog(Context context) {
        super(context, DialogThemes.themeOrDefault(context, 2131886355));
    }

    @Override
    public void initViews() {
        super.initViews();
        etInput = findViewById(R.id.et_input);
        // Clicks on cl_item go to this dialog's own onClick handler.
        findViewById(R.id.cl_item).setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
            if (callback != null) {
                callback.onDismiss();
            }
        });
        findViewById(R.id.tv_done).setOnClickListener(v -> {
            String content = Objects.requireNonNull(etInput.getText()).toString();
            if (TextUtils.isEmpty(content)) {
                return;
            }
            // Here the dialog dismisses before the callbacks run, the reverse of the other input
            // dialogs.
            dismiss();
            if (callback != null) {
                callback.onTextInput(content);
                // onDismiss always follows onTextInput, so the caller can treat it as the single
                // end-of-editing signal.
                callback.onDismiss();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Width matches the parent, and height is the full screen height in pixels.
        setGravity(ViewGroup.LayoutParams.MATCH_PARENT, getContext().getResources().getDisplayMetrics().heightPixels, Gravity.BOTTOM);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    public void setText(String content) {
        etInput.setText(MessageFormat.format("{0}", content));
        // The cursor moves only for non-empty content. A null content puts "null" in the field
        // without moving the cursor.
        if (!TextUtils.isEmpty(content)) {
            etInput.setSelection(content.length());
        }
    }

    public void setInputType(int type, int length) {
        etInput.setFilters(new InputFilter[]{new DigitsLengthInputFilter(type, length)});
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public int setLayoutResId() {
        return R.layout.dialog_input_text;
    }

    public interface Callback {
        void onTextInput(String content);

        void onDismiss();
    }
}
