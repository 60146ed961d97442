/*
 * Base for fluent dialog builders. A subclass adds its own arguments by overriding createArguments
 * and chains setters that return its own type through self. show builds the arguments, stamps the
 * dialog id under "request_code", creates the fragment reflectively from dialogClass and shows it.
 */
package dialog;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Collects a dialog fragment's arguments and shows it. The dialog id travels in the arguments
 * under "request_code", so the dialog can tell its listener which dialog answered.
 */
public abstract class BaseDialogBuilder<T extends BaseDialogBuilder<T>> {
    public static final String ARG_REQUEST_CODE = "request_code";

    protected final Context context;
    protected final FragmentManager fragmentManager;
    protected final Class<? extends DialogFragment> dialogClass;
    /**
     * -42 is the id sent when setDialogId is never called.
     */
    private int dialogId = -42;

    public BaseDialogBuilder(Context context, FragmentManager fragmentManager, Class<? extends DialogFragment> dialogClass) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.dialogClass = dialogClass;
    }

    /**
     * show calls this. The default just returns createArguments, which subclasses override to add
     * their keys.
     */
    protected Bundle buildArguments() {
        return createArguments();
    }

    protected Bundle createArguments() {
        return new Bundle();
    }

    /**
     * The cast holds because T is the subclass type, so setters can return it for chaining.
     */
    @SuppressWarnings("unchecked")
    protected T self() {
        return (T) this;
    }

    public T setDialogId(int dialogId) {
        this.dialogId = dialogId;
        return self();
    }

    public T setResId(int dialogId) {
        return setDialogId(dialogId);
    }

    public DialogFragment show() {
        Bundle args = buildArguments();
        // Written after the subclass arguments, so any "request_code" a subclass puts is
        // overwritten.
        args.putInt(ARG_REQUEST_CODE, dialogId);
        // Fragment.instantiate builds the fragment through its no-argument constructor and
        // attaches args.
        DialogFragment dialog = (DialogFragment) Fragment.instantiate(context, dialogClass.getName(), args);
        dialog.show(fragmentManager, dialogClass.getName());
        return dialog;
    }
}
