// Stand-in for avast's android-styled-dialogs BaseDialogFragment: only the members this app calls.
package com.avast.android.dialogs.core;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog fragment whose view is built by build(builder): subclasses put their content view into
 * the builder with setView(view); the content sits centred in a full-size frame (the "outside").
 * Arguments "cancelable_oto" (cancel on outside touch) and "request_code" come from BaseDialogBuilder.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    public static final String ARG_CANCELABLE_ON_TOUCH_OUTSIDE = "cancelable_oto";
    public static final String ARG_REQUEST_CODE = "request_code";

    /** Request code from the arguments (-42 when none, as the library). */
    protected int mRequestCode = -42;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mRequestCode = getArguments().getInt(ARG_REQUEST_CODE, -42);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext(), getTheme());
        if (getArguments() != null) {
            dialog.setCanceledOnTouchOutside(getArguments().getBoolean(ARG_CANCELABLE_ON_TOUCH_OUTSIDE, true));
        }
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return build(new Builder(requireContext())).create();
    }

    /** Builds the dialog's content into the builder. */
    protected abstract Builder build(Builder initialBuilder);

    /** The target fragment, parent fragment and activity that implement the type. */
    @SuppressWarnings("unchecked")
    protected <T> List<T> getDialogListeners(Class<T> listenerInterface) {
        List<T> list = new ArrayList<>();
        Fragment target = getTargetFragment();
        if (target != null && listenerInterface.isAssignableFrom(target.getClass())) list.add((T) target);
        Fragment parent = getParentFragment();
        if (parent != null && parent != target && listenerInterface.isAssignableFrom(parent.getClass())) list.add((T) parent);
        if (getActivity() != null && listenerInterface.isAssignableFrom(getActivity().getClass())) list.add((T) getActivity());
        return list;
    }

    /** The same as getDialogListeners(listenerInterface). */
    public <T> List<T> getListeners(Class<T> listenerInterface) {
        return getDialogListeners(listenerInterface);
    }

    /** Builder of the dialog view: setView(view) sets the content. */
    public static class Builder {
        private final Context context;
        private View content;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            content = view;
            return this;
        }

        public Context getContext() {
            return context;
        }

        /** The frame holding the content. */
        public View create() {
            FrameLayout frame = new FrameLayout(context);
            if (content != null) {
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER);
                frame.addView(content, lp);
            }
            return frame;
        }
    }
}
