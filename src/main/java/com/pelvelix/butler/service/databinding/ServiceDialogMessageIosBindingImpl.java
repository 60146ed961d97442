/*
 * Keeps the iOS-style message dialog's views in step with an IosMessageDialogViewModel and sends
 * every button click to a single ClickListener. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the bits, re-reads the
 * matching view-model fields and writes them into the views. Observable slots 0 to 3 (button text,
 * title, visibility, message) link the view model's fields back to the onChange methods, and three
 * numbered click wrappers lead into onClick.
 */
package com.pelvelix.butler.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.service.R$string;

import binding.BR;
import callback.ClickListener;

/**
 * Acts as the ActionCallback for its own three click wrappers, so each button press comes back
 * here.
 */
public class ServiceDialogMessageIosBindingImpl extends ServiceDialogMessageIosBinding implements ClickListener.ActionCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no views found only by id here; every slot in the layout is a bound view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each wrapper is created once and attached to its button only in passes where bit 0x40 is
     * set.
     */
    @Nullable
    private final com.xuexiang.xui.utils.ClickListener mCallback2;
    @Nullable
    private final com.xuexiang.xui.utils.ClickListener mCallback1;
    @Nullable
    private final com.xuexiang.xui.utils.ClickListener mCallback3;

    // dirty flag
    // 0x1 button text, 0x2 title, 0x4 visible, 0x8 message, 0x10 listener, 0x20 viewModel, 0x40 all bindings
    private  long mDirtyFlags = -1L;

    public ServiceDialogMessageIosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of slots mapBindings fills, indices 0 to 5, which the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ServiceDialogMessageIosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching updateRegistration 0 to 3 and the cases in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton) bindings[3]
            , (com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton) bindings[5]
            , (com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the layout's tags once the views are captured; setRootTag then ties the root to
        // this binding.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        mCallback3 = new ClickListener(this, 3);
        // Overwrites the initial all-ones flags with 0x40, so the first pass reads everything and
        // attaches the wrappers.
        invalidateAll();
    }
    /**
     * Reacts only to BR._all; for any other field id it returns false and the change is ignored.
     */
    private boolean onChangeTitle(androidx.databinding.ObservableField<String> Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, so the next pass recomputes all three button visibilities.
     */
    private boolean onChangeCancelVisible(androidx.databinding.ObservableBoolean CancelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x1, so the button text field is read again on the next pass.
     */
    private boolean onChangeButtonText(androidx.databinding.ObservableField<String> ButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, so the next pass rewrites the second and third buttons' text.
     */
    private boolean onChangeMessage(androidx.databinding.ObservableField<String> Message, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // All three cases call the same onDoClick, so the listener tells the buttons apart only by
        // the View it receives. A null listener means the click is dropped.
        switch(sourceId) {
            case 1: {
                com.xuexiang.xui.utils.ClickListener listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onDoClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.xuexiang.xui.utils.ClickListener listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onDoClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                com.xuexiang.xui.utils.ClickListener listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onDoClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so bits set during this pass wait for
        // the next one instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelButtonText = null;
        androidx.databinding.ObservableBoolean viewModelCancelVisible1 = null;
        java.lang.String viewModelTitle = null;
        int viewModelCancelVisibleJavaLangObjectNull1Int0Int8 = 0;
        boolean viewModelTitleJavaLangObjectNull = false;
        java.lang.String messageText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelButtonText1 = null;
        boolean viewModelCancelVisible = false;
        java.lang.String viewModelTitleJavaLangObjectNullViewModelTitle = null;
        java.lang.String viewModelMessageText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
        com.pelvelix.butler.service.viewmodel.IosMessageDialogViewModel viewModel = this.viewModel;
        int viewModelCancelVisibleJavaLangObjectNull2Int8Int0 = 0;

        // 0x6f is the union of the four per-field masks. Example: a message change sets 0x8, and
        // since 0x8 & 0x6f is non-zero, only the 0x68 block below runs.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getButtonText()
                        viewModelButtonText1 = viewModel.getButtonText();
                    }
                    // Passing null when there is no view model or field detaches slot 0 from any
                    // earlier field, so stale objects stop triggering rebinds.
                    updateRegistration(0, viewModelButtonText1);


                    if (viewModelButtonText1 != null) {
                        // read viewModel.getButtonText().get()
                        viewModelButtonText = viewModelButtonText1.get();
                    }
            }
            // A null title at any level falls back to the common_warm_alert string resource. It is
            // looked up through messageText's resources, so it follows the view's current
            // configuration.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTitle()
                        viewModelTitle1 = viewModel.getTitle();
                    }
                    updateRegistration(1, viewModelTitle1);


                    if (viewModelTitle1 != null) {
                        // read viewModel.getTitle().get()
                        viewModelTitle = viewModelTitle1.get();
                    }


                    // read (viewModel.getTitle().get()) != (null)
                    viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelTitleJavaLangObjectNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read (viewModel.getTitle().get()) != (null) ? (viewModel.getTitle().get()) : (@string/common_warm_alert)
                    viewModelTitleJavaLangObjectNullViewModelTitle = viewModelTitleJavaLangObjectNull ? viewModelTitle : this.messageText.getResources().getString(R$string.common_warm_alert);
            }
            // Example: true hides the first and third buttons and shows the second; false or a
            // null source shows the first and third and hides the second.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getVisible()
                        viewModelCancelVisible1 = viewModel.getVisible();
                    }
                    updateRegistration(2, viewModelCancelVisible1);


                    if (viewModelCancelVisible1 != null) {
                        // read viewModel.getVisible().get()
                        viewModelCancelVisible = viewModelCancelVisible1.get();
                    }
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelCancelVisible) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read viewModel.getVisible().get() ? View.GONE : View.VISIBLE
                    viewModelCancelVisibleJavaLangObjectNull1Int0Int8 = (viewModelCancelVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                    // read viewModel.getVisible().get() ? View.VISIBLE : View.GONE
                    viewModelCancelVisibleJavaLangObjectNull2Int8Int0 = (viewModelCancelVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // Reads only when 0x8, 0x20 or 0x40 is set; otherwise the message local stays null,
            // and the write that uses it is skipped.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMessage()
                        viewModelMessage = viewModel.getMessage();
                    }
                    updateRegistration(3, viewModelMessage);


                    if (viewModelMessage != null) {
                        // read viewModel.getMessage().get()
                        viewModelMessageText = viewModelMessage.get();
                    }
            }
        // Copies the resolved title into the local written below. When bit 0x62 is clear it stays
        // null, but that write is skipped too.
        if ((dirtyFlags & 0x62L) != 0) {

                // read (viewModel.getTitle().get()) != (null) ? (viewModel.getTitle().get()) : (@string/common_warm_alert)
                messageText = viewModelTitleJavaLangObjectNullViewModelTitle;
        }
        }

        // Wrappers are attached only on a full invalidation; later passes leave the click targets
        // untouched.
        if ((dirtyFlags & 0x40L) != 0) {

            this.firstButton.setBindClick(mCallback1);
            this.secondButton.setBindClick(mCallback3);
            this.thirdButton.setBindClick(mCallback2);
        }
        // One boolean drives all three visibilities, so two buttons are always hidden while the
        // third is shown, or the other way round.
        if ((dirtyFlags & 0x64L) != 0) {

                this.firstButton.setVisibility(viewModelCancelVisibleJavaLangObjectNull1Int0Int8);
                this.secondButton.setVisibility(viewModelCancelVisibleJavaLangObjectNull2Int8Int0);
                this.thirdButton.setVisibility(viewModelCancelVisibleJavaLangObjectNull1Int0Int8);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Both buttons are given the same message value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondButton, viewModelMessageText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdButton, viewModelMessageText);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelButtonText);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, messageText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including 0x10, which no view update reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops pending bits safely, because 0x40 alone
                // passes every mask.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown slot returns false, so no rebind is requested for it.
        switch (localFieldId) {
            case 0 :
                return onChangeButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCancelVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout doesn't declare; a value of the wrong type makes the
        // cast throw ClassCastException.
        boolean variableSet = true;
            if (BR.listener == variableId) {
                setListener((com.xuexiang.xui.utils.ClickListener) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((com.pelvelix.butler.service.viewmodel.IosMessageDialogViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable com.xuexiang.xui.utils.ClickListener Listener) {
        // onClick reads this field on each click, so the new listener applies at once without a
        // view update.
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.pelvelix.butler.service.viewmodel.IosMessageDialogViewModel ViewModel) {
        // Sets 0x20, which on the next pass re-reads every field and moves all four observable
        // slots to this view model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
