/*
 * Keeps the message dialog's views in step with a MessageDialogViewModel and passes their clicks
 * to a MessageClickHandler. Setters and observable-change callbacks only record what changed as
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * re-reads only the view-model fields whose bits are set, and writes the values into the views.
 * Four observable slots (0 button text, 1 title, 2 visibility, 3 message) link view-model fields
 * back to the onChange methods. Clicks arrive through four numbered wrappers, and onClick
 * dispatches them to whichever listener is set at that moment.
 */
package com.pelvelix.butler.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.service.R$id;

import binding.BR;
import callback.ClickListener;

/**
 * Serves as the ActionCallback for its own click wrappers, so a click on any bound view comes back
 * into this object's onClick.
 */
public class ServiceDialogMessageBindingImpl extends ServiceDialogMessageBinding implements ClickListener.ActionCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The scroll view is reached by id and put in slot 7. It has no bound expressions, so it
        // is only handed to the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.scroll_content, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One wrapper per clickable view. Each is built once in the constructor and attached in
     * executeBindings whenever bit 0x40 is set.
     */
    @Nullable
    private final com.xuexiang.xui.utils.ClickListener mCallback2;
    @Nullable
    private final com.xuexiang.xui.utils.ClickListener mCallback3;
    @Nullable
    private final com.xuexiang.xui.utils.ClickListener mCallback1;
    @Nullable
    private final com.xuexiang.xui.utils.ClickListener mCallback4;

    // dirty flag
    // 0x1 button text, 0x2 title, 0x4 visible, 0x8 message, 0x10 listener, 0x20 viewModel, 0x40 all bindings
    private  long mDirtyFlags = -1L;

    public ServiceDialogMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of slots mapBindings fills, indices 0 to 7, which the private
        // constructor reads back by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ServiceDialogMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots. It matches registrations 0 to 3 in executeBindings
        // and the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton) bindings[4]
            , (com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton) bindings[5]
            , (com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton) bindings[6]
            , (com.xuexiang.xui.widget.alpha.XUIAlphaImageView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the layout's tags once the views are captured; setRootTag then ties the root view
        // to this binding.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.closeButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        mCallback4 = new ClickListener(this, 4);
        // Replaces the initial all-ones flags with 0x40, so the first pass reads every field and
        // attaches the click wrappers.
        invalidateAll();
    }
    /**
     * Only a whole-object change (BR._all) marks the title dirty. Any other field id is ignored
     * and reported as unhandled by returning false.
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
     * Sets 0x4, so the next pass recomputes the visibility of all three buttons.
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
     * Sets 0x1, so the next pass re-reads the button text field.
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
     * Sets 0x8, so the next pass re-reads the message field and rewrites the second and third
     * buttons' text.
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
        // The listener is read fresh on each click, so a click before setListener, or after it is
        // cleared to null, is dropped without error. Cases 3 and 4 both call onSureClick, so the
        // second and third buttons act alike.
        switch(sourceId) {
            case 1: {
                com.pelvelix.butler.service.ui.dialogfragment.MessageDialogFragment.MessageClickHandler listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onCloseClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.pelvelix.butler.service.ui.dialogfragment.MessageDialogFragment.MessageClickHandler listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onCancelClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                com.pelvelix.butler.service.ui.dialogfragment.MessageDialogFragment.MessageClickHandler listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onSureClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                com.pelvelix.butler.service.ui.dialogfragment.MessageDialogFragment.MessageClickHandler listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onSureClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while this pass
        // runs therefore sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelButtonText = null;
        int viewModelCancelVisibleJavaLangObjectNull2Int8Int0 = 0;
        java.lang.String messageText = null;
        boolean viewModelTitleJavaLangObjectNull = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelButtonText1 = null;
        java.lang.String viewModelTitle = null;
        boolean viewModelCancelVisible = false;
        int viewModelCancelVisibleJavaLangObjectNull1Int0Int8 = 0;
        androidx.databinding.ObservableBoolean viewModelCancelVisible1 = null;
        java.lang.String viewModelTitleJavaLangObjectNullViewModelTitle = null;
        com.pelvelix.butler.service.viewmodel.MessageDialogViewModel viewModel = this.viewModel;
        java.lang.String viewModelMessageText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle1 = null;

        // 0x6f covers every bit that needs a view-model read. 0x10 (listener) is left out because
        // no view depends on the listener. Example: setViewModel sets 0x20, and because 0x61,
        // 0x62, 0x64 and 0x68 all contain 0x20, all four fields are re-read. A lone title change
        // sets only 0x2, so only the 0x62 block runs.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getButtonText()
                        viewModelButtonText1 = viewModel.getButtonText();
                    }
                    // Runs even when the view model is null. Passing null detaches slot 0 from a
                    // previous view model's field; otherwise slot 0 is subscribed to the current
                    // field.
                    updateRegistration(0, viewModelButtonText1);


                    if (viewModelButtonText1 != null) {
                        // read viewModel.getButtonText().get()
                        viewModelButtonText = viewModelButtonText1.get();
                    }
            }
            // A null view model, null field or null value all give a null title, which falls back
            // to the fixed literal. An empty string is not null and is shown as it is.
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
                    // read (viewModel.getTitle().get()) != (null) ? (viewModel.getTitle().get()) : ("提示")
                    viewModelTitleJavaLangObjectNullViewModelTitle = viewModelTitleJavaLangObjectNull ? viewModelTitle : "提示";
            }
            // Example: if getVisible() holds true, the first and third buttons get GONE and the
            // second gets VISIBLE. If it holds false, or the view model or field is null, the
            // reverse applies.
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
            // The message stays null if the view model or its field is null, which clears the text
            // of both buttons it feeds.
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
        // Copies the resolved title into the local written below. It stays null when bit 0x62 is
        // clear, but then that write is skipped as well.
        if ((dirtyFlags & 0x62L) != 0) {

                // read (viewModel.getTitle().get()) != (null) ? (viewModel.getTitle().get()) : ("提示")
                messageText = viewModelTitleJavaLangObjectNullViewModelTitle;
        }
        }

        // Only a full invalidation sets 0x40, so the click wrappers are attached on the first pass
        // and after invalidateAll, not on every change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.firstButton.setBindClick(mCallback2);
            this.secondButton.setBindClick(mCallback3);
            this.thirdButton.setBindClick(mCallback4);
            this.closeButton.setBindClick(mCallback1);
        }
        // All three visibilities come from one boolean, so they always change together.
        if ((dirtyFlags & 0x64L) != 0) {

                this.firstButton.setVisibility(viewModelCancelVisibleJavaLangObjectNull1Int0Int8);
                this.secondButton.setVisibility(viewModelCancelVisibleJavaLangObjectNull2Int8Int0);
                this.thirdButton.setVisibility(viewModelCancelVisibleJavaLangObjectNull1Int0Int8);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The same message value is written to both buttons, so they always show identical
            // text.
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
            // Any set bit counts, including 0x10 from setListener, even though no view depends on
            // that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending bits are discarded. That loses
                // nothing, because 0x40 is in every mask and forces a full pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings. An unknown slot
        // returns false, so no rebind follows.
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
        // Returns false for a variable id this layout doesn't declare, so a caller setting
        // variables generically can tell the value was not applied. A value of the wrong type
        // makes the cast throw ClassCastException.
        boolean variableSet = true;
            if (BR.listener == variableId) {
                setListener((com.pelvelix.butler.service.ui.dialogfragment.MessageDialogFragment.MessageClickHandler) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((com.pelvelix.butler.service.viewmodel.MessageDialogViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable com.pelvelix.butler.service.ui.dialogfragment.MessageDialogFragment.MessageClickHandler Listener) {
        // Stored directly: the next click reads this field, so no view has to be rebound for the
        // new handler to apply.
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.pelvelix.butler.service.viewmodel.MessageDialogViewModel ViewModel) {
        // Marks 0x20. On the next pass every view-model field is re-read and every observable slot
        // moves to the new view model's fields.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
