/*
 * Keeps a two-field form and a submit button in two-way sync with an AddRolePermissionViewModel,
 * and passes the button's clicks to a supplied handler. Setters and observable field callbacks
 * only OR bits into mDirtyFlags and request a rebind. executeBindings later takes a snapshot of
 * those bits, clears them, re-reads viewModel.name and viewModel.remark, and writes them into
 * nameEditView and codeEditView. In the other direction, the two InverseBindingListeners push
 * edited text from those views back into the same ObservableFields. Setters, callbacks and
 * executeBindings change mDirtyFlags only inside synchronized(this).
 */
package com.pelvelix.butler.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.common.views.HeadView;
import com.pelvelix.butler.common.views.SimpleRecyclerView;
import com.pelvelix.butler.common.views.form.FormContainer;
import com.pelvelix.butler.common.views.form.FormEditView;
import com.pelvelix.butler.viewmodel.AddRolePermissionViewModel;
import com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton;

import callback.ClickListener;

public class ActivityAddRolePermissionBindingImpl extends ActivityAddRolePermissionBinding implements ClickListener.ActionCallback {

    /**
     * No included layouts are bound, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // layout view ids mapped to their binding indexes
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296791, 4);
        sViewsWithIds.put(2131296732, 5);
        sViewsWithIds.put(2131297551, 6);
        sViewsWithIds.put(2131296550, 7);
        sViewsWithIds.put(2131297855, 8);
        sViewsWithIds.put(2131297854, 9);
        sViewsWithIds.put(2131297273, 10);
        sViewsWithIds.put(2131297947, 11);
        sViewsWithIds.put(2131297278, 12);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final com.xuexiang.xui.utils.ClickListener mCallback1;
    /**
     * Runs when nameEditView's content changes and copies its text into viewModel.name; with no
     * view model or a null name field the text is dropped. Setting the field fires its observable
     * callback, so onChangeViewModelName sets 0x1 and the next rebind writes the same text back
     * into the view.
     */
    private InverseBindingListener nameEditViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of AddRolePermissionViewModel.name.get()
            java.lang.String inputNameEditViewandroidText = FormEditView.getContentString(nameEditView);
            // localize variables for thread safety
            AddRolePermissionViewModel viewModel = mViewModel;
            // viewModel.name
            ObservableField<java.lang.String> viewModelName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelName = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {
                    viewModelName.set(((java.lang.String) (inputNameEditViewandroidText)));
                }
            }
        }
    };
    /**
     * Works like the name listener, but sends codeEditView's text to viewModel.remark, the same
     * field executeBindings shows in codeEditView.
     */
    private InverseBindingListener codeEditViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of AddRolePermissionViewModel.remark.get()
            java.lang.String inputCodeEditViewandroidText = FormEditView.getContentString(codeEditView);
            // localize variables for thread safety
            AddRolePermissionViewModel viewModel = mViewModel;
            // viewModel.remark
            ObservableField<java.lang.String> viewModelRemark = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.remark != null
            boolean viewModelRemarkJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelRemark = viewModel.getRemark();

                viewModelRemarkJavaLangObjectNull = (viewModelRemark) != (null);
                if (viewModelRemarkJavaLangObjectNull) {
                    viewModelRemark.set(((java.lang.String) (inputCodeEditViewandroidText)));
                }
            }
        }
    };
    // dirty flags: 0x1 name, 0x2 remark, 0x4 click handler, 0x8 view model, 0x10 initial binding
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills 13 slots, indexes 0 to 12: index 0 is the root, 1 to 3 are found through
     * their binding tags, and 4 to 12 through sViewsWithIds.
     */
    public ActivityAddRolePermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAddRolePermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable registration slots, which updateRegistration uses as 0 for
        // name and 1 for remark.
        super(bindingComponent, root, 2
            , (XUIWithoutAlphaButton) bindings[3]
            , (ConstraintLayout) bindings[7]
            , (FormContainer) bindings[5]
            , (FormEditView) bindings[1]
            , (FormEditView) bindings[2]
            , (HeadView) bindings[4]
            , (SimpleRecyclerView) bindings[10]
            , (SimpleRecyclerView) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            );
        // Clears the tags mapBindings used to find these views; setRootTag then tags the root with
        // this binding.
        this.submitButton.setTag(null);
        this.nameEditView.setTag(null);
        this.codeEditView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Schedules the first pass, which attaches the listeners and reads both fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing them, because 0x10 alone is part of every mask that
        // executeBindings checks.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including the initial 0x10, means executeBindings still has work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 4 and 38 are handled, and any other id returns false. A value of the wrong type
        // makes the cast throw ClassCastException.
        if (4 == variableId) {
            setClickHandler((com.xuexiang.xui.utils.ClickListener) variable);
        }
        else if (38 == variableId) {
            setViewModel((AddRolePermissionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.xuexiang.xui.utils.ClickListener ClickHandler) {
        // Bit 0x4 is in none of executeBindings' masks, so this rebind changes no view; onClick
        // reads the new mClickHandler when a click arrives.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setViewModel(@Nullable AddRolePermissionViewModel ViewModel) {
        // Bit 0x8 is in both 0x19 and 0x1a, so the next pass re-reads name and remark and
        // registers on the new view model's fields; with a null view model both views get null
        // content.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, 0 for name and 1 for remark; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRemark((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // Only field id 0, the whole-value change that ObservableField.set reports, sets the name
        // bit; returning true tells the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemark(ObservableField<java.lang.String> ViewModelRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives while views
        // are being updated sets new bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNameGet = null;
        ObservableField<java.lang.String> viewModelName = null;
        AddRolePermissionViewModel viewModel = mViewModel;
        ObservableField<java.lang.String> viewModelRemark = null;
        java.lang.String viewModelRemarkGet = null;

        // 0x1b covers the name, remark, view model and initial bits. For example, flags 0x2 from a
        // remark change skip the 0x19 block and run only the 0x1a block.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                // Runs even when viewModelName is null, so an observer left on an old field is
                // removed.
                updateRegistration(0, viewModelName);

                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.remark
                    viewModelRemark = viewModel.getRemark();
                }
                updateRegistration(1, viewModelRemark);

                if (viewModelRemark != null) {
                    // read viewModel.remark.get()
                    viewModelRemarkGet = viewModelRemark.get();
                }
            }
        }
        // Listeners are attached only on the first pass or after invalidateAll, because they never
        // change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.submitButton.setBindClick(mCallback1);
            FormEditView.setContentStringListener(this.nameEditView, nameEditViewandroidTextAttrChanged);
            FormEditView.setContentStringListener(this.codeEditView, codeEditViewandroidTextAttrChanged);
        }
        // A null viewModelNameGet, from a missing view model or field, is passed on unchanged.
        if ((dirtyFlags & 0x19L) != 0) {
            // The value of viewModel.name is shown as the content of nameEditView.
            FormEditView.setContentString(this.nameEditView, viewModelNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            FormEditView.setContentString(this.codeEditView, viewModelRemarkGet);
        }
    }

    /**
     * Called through mCallback1. sourceId is not checked because only one callback exists. The
     * handler is read once, and a click with no handler set is ignored.
     */
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        com.xuexiang.xui.utils.ClickListener clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;

        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
            clickHandler.onDoClick(callbackArg_0);
        }
    }
}
