// Stand-in for avast's android-styled-dialogs BaseDialogBuilder: only the members this app calls.
package com.avast.android.dialogs.core;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Subclasses give self() (themselves) and prepareArguments() (their arguments); setCancelable(cancelable)
 * and setCancelableOnTouchOutside(cancelableOnTouchOutside) set the flags; show() creates and shows
 * the dialog fragment.
 */
public abstract class BaseDialogBuilder<T extends BaseDialogBuilder<T>> {

    public static final String DEFAULT_TAG = "simple_dialog";

    protected final Context context;
    protected final FragmentManager fragmentManager;
    protected final Class<? extends BaseDialogFragment> dialogClass;
    private boolean cancelable = true;
    private boolean cancelableOnTouchOutside = true;
    private int requestCode = -42;
    private String tag = DEFAULT_TAG;

    public BaseDialogBuilder(Context context, FragmentManager fragmentManager, Class<? extends BaseDialogFragment> dialogClass) {
        // Falls back to the given context when it has no application context; the library stores
        // getApplicationContext() as it is, even when that is null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.fragmentManager = fragmentManager;
        this.dialogClass = dialogClass;
    }

    protected abstract T self();

    protected abstract Bundle prepareArguments();

    public T setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return self();
    }

    public T setCancelableOnTouchOutside(boolean cancelableOnTouchOutside) {
        this.cancelableOnTouchOutside = cancelableOnTouchOutside;
        if (cancelableOnTouchOutside) {
            cancelable = true;
        }
        return self();
    }

    public T setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return self();
    }

    public T setTag(String tag) {
        this.tag = tag;
        return self();
    }

    public DialogFragment show() {
        Bundle args = prepareArguments();
        if (args == null) args = new Bundle();
        args.putBoolean(BaseDialogFragment.ARG_CANCELABLE_ON_TOUCH_OUTSIDE, cancelableOnTouchOutside);
        args.putInt(BaseDialogFragment.ARG_REQUEST_CODE, requestCode);
        DialogFragment fragment = (DialogFragment) fragmentManager.getFragmentFactory()
                .instantiate(dialogClass.getClassLoader(), dialogClass.getName());
        fragment.setArguments(args);
        fragment.setCancelable(cancelable);
        fragment.show(fragmentManager, tag);
        return fragment;
    }
}
