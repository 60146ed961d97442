package com.dorvivia.common.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.dorvivia.common.R;

/**
 * Base of the older label-app dialogs: the constructor shows setLayoutResId(), then runs
 * initViews() and initData(). Clicks registered with "this" arrive in onClick(id).
 * canTouchOutSide() true lets touches outside the window reach the screen behind (tool dialogs
 * over an image).
 */
public abstract class BaseDialog extends Dialog implements View.OnClickListener {

    public BaseDialog(@NonNull Context context) {
        this(context, R.style.CommonDialog);
    }

    /** isLight: the light (undimmed) dialog theme instead of the dimmed one. */
    public BaseDialog(@NonNull Context context, boolean isLight) {
        this(context, isLight ? R.style.CommonDialog_Light : R.style.CommonDialog);
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(setLayoutResId());
        Window window = getWindow();
        if (canTouchOutSide() && window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
        initViews();
        initData();
    }

    public abstract int setLayoutResId();

    public void initViews() {
    }

    public void initData() {
    }

    public boolean canTouchOutSide() {
        return false;
    }

    @Override
    public void onClick(View v) {
        onClick(v.getId());
    }

    public void onClick(int id) {
    }

    /** Full width, wrap height, at the given gravity. */
    public void setGravity(int gravity) {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(gravity);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** The given width and height, at the given gravity. */
    public void setGravity(int width, int height, int gravity) {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(gravity);
            window.setLayout(width, height);
        }
    }

    public String getString(@StringRes int resId) {
        return getContext().getString(resId);
    }

    public void showSoftInput(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void hideSoftInput() {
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
