/*
 * Centered text-input dialog whose confirm button passes non-empty input to up to two listeners.
 * setTitle, setHint and setInputText fill the views bound in initListeners, and show() brings up
 * the keyboard shortly after the dialog appears. The tag given to setTag comes back through
 * TaggedInputListener, so one listener can tell several dialogs apart.
 */
package app.dialog3;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.pelvelix.newlabelprint.R;
import com.dorvivia.common.view.DrawableEditTextView;
import com.dorvivia.common.view.StyleTextView;

import java.text.MessageFormat;

import app.dialog.BaseDialog;

/**
 * 输入确定对话框
 */
public class InputConfirmDialog extends BaseDialog {
    private InputListener listener;
    private TaggedInputListener taggedListener;

    private DrawableEditTextView inputView;

    private StyleTextView titleView;
    private Object tag;

    public InputConfirmDialog(@NonNull Context context) {
        super(context);
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    private void onConfirmClick(View v) {
        // The keyboard is hidden before any listener runs, whether or not the input is accepted.
        hideKeyboard();

        String inputText = inputView.getText().toString();
        // Empty input keeps the dialog open and calls no listener. When both listeners are set,
        // the plain one runs first and the tagged one second, with the current tag.
        if (!TextUtils.isEmpty(inputText)) {
            if (null != listener) {
                listener.onConfirm(inputText);
            }
            if (null != taggedListener) {
                taggedListener.onConfirm(inputText, tag);
            }
            dismiss();
        }
    }

    private void showKeyboard() {
        showKeyboard(inputView);
    }

    public void setInputText(String text) {
        inputView.setText(MessageFormat.format("{0}", text));
        // Puts the cursor after the last character, so after "abc" it sits at position 3.
        inputView.setSelection(inputView.getText().toString().length());
    }

    public void setTitle(String title) {
        titleView.setText(MessageFormat.format("{0}", title));
    }

    @Override
    public void initData() {
        super.initData();

        setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(false);
        // Only the cancel and confirm buttons close it.
        setCancelable(false);
    }

    @Override
    public void initListeners() {
        super.initListeners();

        inputView = findViewById(R.id.et_input);
        titleView = findViewById(R.id.tv_title);

        findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
        findViewById(R.id.tv_confirm).setOnClickListener(this::onConfirmClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_input_confirm;
    }

    @Override
    public void show() {
        super.show();

        if (null != inputView) {
            // The keyboard is requested 100 ms after show(). The null check skips this when the
            // input view was never bound.
            inputView.postDelayed(this::showKeyboard, 100);
        }
    }

    public void setListener(InputListener listener) {
        this.listener = listener;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void setHint(String hint) {
        inputView.setHint(MessageFormat.format("{0}", hint));
    }

    public void setTaggedListener(TaggedInputListener taggedListener) {
        this.taggedListener = taggedListener;
    }

    public interface InputListener {
        void onConfirm(String val);
    }

    public interface TaggedInputListener {
        void onConfirm(String val, Object tag);
    }

}
