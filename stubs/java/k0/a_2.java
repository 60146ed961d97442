// Stand-in for avast's android-styled-dialogs BaseDialogBuilder (shrunk k0.a_2): only the members this app calls.
package k0;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.avast.android.dialogs.core.BaseDialogFragment;

/**
 * Subclasses give c() (themselves) and b() (their arguments); d(cancelable) and
 * e(cancelableOnTouchOutside) set the flags; g() creates and shows the dialog fragment.
 */
public abstract class a_2<T extends a_2<T>> {

    public static final String DEFAULT_TAG = "simple_dialog";

    protected final Context context;
    protected final FragmentManager fragmentManager;
    protected final Class<? extends BaseDialogFragment> dialogClass;
    private boolean cancelable = true;
    private boolean cancelableOnTouchOutside = true;
    private int requestCode = -42;
    private String tag = DEFAULT_TAG;

    public a_2(Context context, FragmentManager fragmentManager, Class<? extends BaseDialogFragment> dialogClass) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.fragmentManager = fragmentManager;
        this.dialogClass = dialogClass;
    }

    protected abstract T c();

    protected abstract Bundle b();

    public T d(boolean cancelable) {
        this.cancelable = cancelable;
        return c();
    }

    public T e(boolean cancelableOnTouchOutside) {
        this.cancelableOnTouchOutside = cancelableOnTouchOutside;
        if (cancelableOnTouchOutside) {
            cancelable = true;
        }
        return c();
    }

    public T setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return c();
    }

    public T setTag(String tag) {
        this.tag = tag;
        return c();
    }

    /** show */
    public DialogFragment g() {
        Bundle args = b();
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
