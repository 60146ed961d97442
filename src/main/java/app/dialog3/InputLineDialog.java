/*
 * A bottom-anchored single-line input dialog that passes non-empty text to an
 * OnInputConfirmListener. Setup uses the BaseDialog hooks: initData places the dialog at the
 * bottom and lets an outside touch or back cancel it, and initListeners binds the input field and
 * the done button. show() schedules keyboard focus after a short delay, and setText fills the
 * field and puts the cursor at the end.
 */
package app.dialog3;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import app.dialog.BaseDialog;

import com.pelvelix.newlabelprint.R;
import com.dorvivia.common.view.DrawableEditTextView;

import java.text.MessageFormat;
import java.util.Objects;

public class InputLineDialog extends BaseDialog {

    // ====================== 控件 ======================
    private DrawableEditTextView inputView;

    // ====================== 回调 ======================
    private OnInputConfirmListener listener;

    // ====================== 构造 ======================
    public InputLineDialog(@NonNull Context context) {
        super(context, com.dorvivia.common.R.style.CommonDialog_Light);
    }

    // ====================== 生命周期 ======================
    @Override
    public void initData() {
        super.initData();

        // 底部弹出
        setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    @Override
    public void initListeners() {
        super.initListeners();

        // 初始化输入框
        inputView = findViewById(R.id.et_input);

        // 完成按钮
        findViewById(R.id.tv_done)
                .setOnClickListener(this::onConfirmClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_input_line_text;
    }

    // ====================== 点击 ======================
    private void onConfirmClick(View v) {
        // 隐藏键盘
        hideKeyboard();

        // The keyboard is hidden first in every case; empty input then leaves the dialog open and
        // calls no listener.
        String input = Objects.requireNonNull(inputView.getText()).toString();
        if (!TextUtils.isEmpty(input)) {
            if (listener != null) {
                listener.onConfirm(input);
            }
            dismiss();
        }
    }

    // ====================== 自动弹出键盘 ======================
    private void focusInput() {
        showKeyboard(inputView);
    }

    @Override
    public void show() {
        super.show();

        if (inputView != null) {
            // The keyboard request is posted to the view's queue 100 ms after show returns. The
            // null check skips it if initListeners has not yet bound the field.
            inputView.postDelayed(this::focusInput, 100);
        }
    }

    // ====================== 外部方法 ======================
    public void setListener(OnInputConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * inputView is bound in initListeners, so this must only be called after that hook has run.
     */
    public void setText(String text) {
        // Formatting through "{0}" turns the argument into its string form; a null argument
        // becomes the text "null".
        inputView.setText(MessageFormat.format("{0}", text));
        // The cursor goes to the end of the text actually shown, so the length is read back from
        // the field rather than from the argument.
        inputView.setSelection(Objects.requireNonNull(inputView.getText()).toString().length());
    }

    // ====================== 回调接口 ======================
    public interface OnInputConfirmListener {
        void onConfirm(String text);
    }
}
