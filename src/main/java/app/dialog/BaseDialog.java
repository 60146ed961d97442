package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

/**
 * Base of the label-app dialogs: the constructor shows getLayoutId(), then runs initListeners()
 * (views are looked up there) and initData() (window placement), so subclasses can use their views
 * right after construction. Clicks registered with "this" arrive in onViewClicked(id).
 */
public abstract class BaseDialog extends Dialog implements View.OnClickListener {

    public BaseDialog(@NonNull Context context) {
        this(context, com.dorvivia.common.R.style.CommonDialog);
    }

    /** cancelOnTouchOutside: whether a tap outside the window closes the dialog. */
    public BaseDialog(@NonNull Context context, boolean cancelOnTouchOutside) {
        this(context);
        setCanceledOnTouchOutside(cancelOnTouchOutside);
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(getLayoutId());
        if (isNotFocusable() && getWindow() != null) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
        initListeners();
        initData();
    }

    public abstract int getLayoutId();

    public void initData() {
    }

    public void initListeners() {
    }

    /** Tool dialogs over an editor return true so the window never takes the input focus. */
    public boolean isNotFocusable() {
        return false;
    }

    @Override
    public void onClick(View v) {
        onViewClicked(v.getId());
    }

    public void onViewClicked(int viewId) {
    }

    /** Full width, wrap height, at the given gravity. */
    public void setGravity(int gravity) {
        setWindowLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
    }

    public void setWindowLayout(int width, int height, int gravity) {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.setGravity(gravity);
        window.setLayout(width, height);
    }

    public String getResString(@StringRes int resId) {
        return getContext().getString(resId);
    }

    public void showKeyboard(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void hideKeyboard() {
        View focus = getCurrentFocus();
        if (focus == null && getWindow() != null) {
            focus = getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
