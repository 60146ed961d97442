/*
 * Keeps the nickname EditText and the view model's nickName observable in step in both directions.
 * executeBindings writes the observable's value into the field whenever the model or the
 * observable changes. A text watcher, installed on the first full pass, writes every edit back
 * into the same observable. The submit button sends clicks to the click handler that is current
 * when the click happens. The dirty bits are 1 for nickName, 2 for the click handler, 4 for the
 * view model and 8 for full invalidation.
 */
package com.pelvelix.butler.service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.service.R;
import com.pelvelix.butler.service.viewmodel.PersonalInfoViewModel;
import com.xuexiang.xui.utils.ClickListener;

import binding.BR;

public class ServiceActivityModifyNicknameBindingImpl extends ServiceActivityModifyNicknameBinding implements callback.ClickListener.ActionCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head, 3);
        sViewsWithIds.put(R.id.tvTips, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final ClickListener mClickListener;
    /**
     * Runs on every text change in nicknameEdit and stores the current text into
     * viewModel.nickName; if there is no model or no nickName observable, the edit stays only in
     * the view.
     */
    private InverseBindingListener nicknameEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nickName.get()
            //         is viewModel.nickName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nicknameEdit);
            // viewModel
            PersonalInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nickName
            androidx.databinding.ObservableField<java.lang.String> viewModelNickName = null;
            // viewModel.nickName != null
            boolean viewModelNickNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelNickName = viewModel.getNickName();

                viewModelNickNameJavaLangObjectNull = (viewModelNickName) != (null);
                if (viewModelNickNameJavaLangObjectNull) {




                    viewModelNickName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // state
    private long mDirtyFlags = -1L;

    public ServiceActivityModifyNicknameBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Five slots: 0 is the root, 1 is nicknameEdit, 2 is submitButton, and 3 and 4 are the
        // head and tips views looked up by id.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Every click, whatever its source id, goes to the handler present at click time; a null
        // handler drops it.
        ClickListener eventHandler = mEventHandler;
        boolean eventHandlerJavaLangObjectNull = false;
        eventHandlerJavaLangObjectNull = (eventHandler)!=(null);
        if (eventHandlerJavaLangObjectNull) {
            eventHandler.onDoClick(callbackArg_0);
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change reported during this pass
        // sets fresh bits and is not lost.
        long dirtyFlags = 0;
        java.lang.String viewModelNickNameGet = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        PersonalInfoViewModel viewModel = mViewModel;
        // viewModel.nickName
        androidx.databinding.ObservableField<java.lang.String> viewModelNickName = null;


        // 0xd is nickName (1), viewModel (4) and full invalidation (8); a change of click handler
        // alone (2) leaves the text untouched.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.nickName
                    viewModelNickName = viewModel.getNickName();
                }
            // Slot 0 now watches the current nickName observable, so its changes reach
            // onChangeNickname; with a null model the value written below stays null.
            updateRegistration(0, viewModelNickName);


            if (viewModelNickName != null) {
                // read viewModel.nickName.get()
                viewModelNickNameGet = viewModelNickName.get();
            }
        }
        // The listener and the text watcher are attached only on full invalidation, which the
        // constructor makes sure of for the first pass.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1
            this.submitButton.setBindClick(mClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nicknameEdit,
                    null, null, null, nicknameEditandroidTextAttrChanged);
        }
        // This uses the same mask as the read above, so the null default is written only when the
        // value was actually read.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameEdit,
                    viewModelNickNameGet);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than clickHandler and viewModel.
        boolean variableSet = true;
        if (BR.clickHandler == variableId) {
            setClickHandler((ClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((PersonalInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable ClickListener EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            // onClick reads mEventHandler on every click, so a new handler applies without binding
            // the button again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits, including the -1 start value, with bit 8, which is inside
                // every mask that executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    public void setViewModel(@Nullable PersonalInfoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 4 is inside 0xd, so the next pass reads nickName from the new model and moves
            // the slot 0 registration over to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the nickName observable; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNickname(androidx.databinding.ObservableField<java.lang.String> NickName, int fieldId) {
        // Only a change of the whole value (BR._all) marks the text for refresh; returning true
        // makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private ServiceActivityModifyNicknameBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // One observable slot. Indices 2 and 1 are the tagged submit button and edit text, and 3
        // and 4 are the views looked up by id.
        super(bindingComponent, root, 1, (com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton) bindings[2],
                (android.widget.EditText) bindings[1],
                (com.pelvelix.butler.common.views.HeadView) bindings[3],
                (android.widget.TextView) bindings[4]
        );
        // Clears the tags that mapBindings used to find these views, then stores this binding on
        // the root view.
        this.submitButton.setTag(null);
        this.nicknameEdit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new callback.ClickListener(this, 1);
        // This call comes after the listener exists, because the first pass attaches it to the
        // button.
        invalidateAll();
    }


}
