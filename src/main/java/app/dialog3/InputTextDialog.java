/*
 * A full-height bottom dialog for entering text; it reports a non-empty result and a dismissal to
 * an OnInputListener. initData sizes the window to the full width and the display height and makes
 * it non-cancellable, and initListeners binds the field and the buttons. setLengthRange limits
 * input through a LengthInputFilter, and setText fills the field with the cursor at the end.
 */
package app.dialog3;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.dialog.BaseDialog;
import app.util.LengthInputFilter;

import com.pelvelix.newlabelprint.R;
import com.dorvivia.common.view.DrawableEditTextView;

import java.text.MessageFormat;
import java.util.Objects;

public class InputTextDialog extends BaseDialog {

    // ====================== 控件 ======================
    private DrawableEditTextView inputView;

    // ====================== 回调 ======================
    private OnInputListener listener;

    // ====================== 构造 ======================
    public InputTextDialog(@NonNull Context context) {
        super(context, com.dorvivia.common.R.style.CommonDialog_Light);
    }

    // ====================== 初始化数据 ======================
    @Override
    public void initData() {
        super.initData();

        // 宽度铺满，高度为屏幕高度，底部对齐
        int height = getContext().getResources().getDisplayMetrics().heightPixels;
        setWindowLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                height,
                Gravity.BOTTOM
        );

        // Neither an outside touch nor back closes the dialog, so it ends only through the close
        // or done paths, and each of them reports onDismiss.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    // ====================== 监听器 ======================
    @Override
    public void initListeners() {
        super.initListeners();

        // 输入框
        inputView = findViewById(R.id.et_input);

        // 内容区域
        findViewById(R.id.cl_item).setOnClickListener(this);

        // 关闭
        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);

        // 完成
        findViewById(R.id.tv_done).setOnClickListener(this::onDoneClick);
    }

    // ====================== 布局 ======================
    @Override
    public int getLayoutId() {
        return R.layout.dialog_input_text;
    }

    // ====================== 点击事件 ======================
    private void onCloseClick(View v) {
        // The dialog is dismissed before onDismiss is called; onConfirm is not called on this
        // path.
        dismiss();

        if (listener != null) {
            listener.onDismiss();
        }
    }

    private void onDoneClick(View v) {
        String input = Objects.requireNonNull(inputView.getText()).toString();

        // Empty input returns early, leaving the dialog open and calling no listener.
        if (TextUtils.isEmpty(input)) {
            return;
        }

        dismiss();

        if (listener != null) {
            // On done, onConfirm always comes before onDismiss, so a listener can treat onDismiss
            // as the last call on either path.
            listener.onConfirm(input);
            listener.onDismiss();
        }
    }

    // ====================== 对外方法 ======================
    public void setListener(OnInputListener listener) {
        this.listener = listener;
    }

    public void setLengthRange(int min, int max) {
        // setFilters replaces the field's whole filter array, so any filters set earlier, such as
        // from the layout, are dropped.
        inputView.setFilters(new InputFilter[]{new LengthInputFilter(min, max)});
    }

    public void setText(String content) {
        // A null content becomes the text "null". The cursor is moved only for non-empty content,
        // whose length matches the formatted text.
        inputView.setText(MessageFormat.format("{0}", content));

        if (!TextUtils.isEmpty(content)) {
            inputView.setSelection(content.length());
        }
    }

    // ====================== 回调接口 ======================
    public interface OnInputListener {
        void onConfirm(String text);

        void onDismiss();
    }
}
