/*
 * Binds the base dialog. It fills the title, sets the text of two buttons, and switches between
 * one arrangement and another from the view model's visible flag, sending every button click to
 * one shared handler. The view model's title, visible and content fields are observed in slots 0,
 * 1 and 2. A change to any of them, or a new view model, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings takes and clears the bits, re-reads only the dirty fields and updates
 * the matching views. The click handler is read at click time.
 */
package com.pelvelix.butler.service.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.service.R;

import binding.BR;

import callback.ClickListener;

public class ServiceDialogBaseViewBindingImpl extends ServiceDialogBaseViewBinding implements ClickListener.ActionCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the content layout is found by id, at index 5.
        sViewsWithIds.put(R.id.llayout_content, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final com.xuexiang.xui.utils.ClickListener thirdClickListener;
    @Nullable
    private final com.xuexiang.xui.utils.ClickListener secondClickListener;
    @Nullable
    private final com.xuexiang.xui.utils.ClickListener firstClickListener;

    public ServiceDialogBaseViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 title, 2 first button, 3 third button, 4 second button, 5 content
        // layout; the second and third buttons are not in slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ServiceDialogBaseViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 title, 1 visible, 2 content.
        super(bindingComponent, root, 3
            , (com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton) bindings[2]
            , (com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton) bindings[4]
            , (com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton) bindings[3]
            , (LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Source ids are 1 for first, 3 for second and 2 for third, matching the constants in
        // _internalCallbackOnClick.
        thirdClickListener = new ClickListener(this, 2);
        secondClickListener = new ClickListener(this, 3);
        firstClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask that executeBindings checks (0x37, 0x31, 0x32, 0x34 and
                // 0x20), so this alone forces a full bind.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // An unknown variable id returns false without changing anything.
        if (BR.viewModel == variableId) {
            setViewModel((com.pelvelix.butler.service.viewmodel.BaseViewDialogViewModel) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.xuexiang.xui.utils.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pelvelix.butler.service.viewmodel.BaseViewDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in masks 0x31, 0x32 and 0x34, so a new view model re-reads and re-registers
            // all three observed fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.xuexiang.xui.utils.ClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // 0x8 is in no mask of executeBindings, so the new handler changes no view and is
            // picked up at the next click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers follow the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Like the visible and content handlers, this reacts only to a whole-value change
        // (BR._all) and returns true to request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisible(androidx.databinding.ObservableBoolean ViewModelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock; bits a setter sets during this pass
            // wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelVisibleGet = false;
        boolean viewModelTitleNotNull = false;
        java.lang.String viewModelContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        androidx.databinding.ObservableBoolean viewModelVisible = null;
        com.pelvelix.butler.service.viewmodel.BaseViewDialogViewModel viewModel = this.mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        int shownWhenVisible = 0;
        int hiddenWhenVisible = 0;
        java.lang.String titleText = null;

        // 0x37 is every tracked bit except the click handler (0x8), so a handler change alone
        // skips all field reads.
        if ((dirtyFlags & 0x37L) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                // read viewModel != null ? viewModel.title : null
                viewModelTitle = ((viewModel) != (null)) ? viewModel.getTitle() : null;
                // After this, a later change to the title field enters onFieldChange through slot
                // 0.
                updateRegistration(0, viewModelTitle);
                // read viewModelTitle.get()
                viewModelTitleGet = (viewModelTitle != null) ? viewModelTitle.get() : null;
                viewModelTitleNotNull = viewModelTitleGet != null;
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModelTitleNotNull) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // read viewModel != null ? viewModel.visible : null
                viewModelVisible = ((viewModel) != (null)) ? viewModel.getVisible() : null;
                updateRegistration(1, viewModelVisible);
                // read viewModelVisible.get()
                viewModelVisibleGet = (viewModelVisible != null) ? viewModelVisible.get() : false;
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModelVisibleGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                // Example: visible true makes the second button VISIBLE and the first and third
                // GONE; false, including when there is no view model, gives the reverse.
                shownWhenVisible = ((viewModelVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                hiddenWhenVisible = ((viewModelVisibleGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // read viewModel != null ? viewModel.content : null
                viewModelContent = ((viewModel) != (null)) ? viewModel.getContent() : null;
                updateRegistration(2, viewModelContent);
                // read viewModelContent.get()
                viewModelContentGet = (viewModelContent != null) ? viewModelContent.get() : null;
            }
        }
        // A null title, including when the view model is missing, shows the fixed fallback literal
        // instead.
        if ((dirtyFlags & 0x31L) != 0) {
            // default title when the view model provides none
            titleText = viewModelTitleNotNull ? viewModelTitleGet : "提示";
        }
        // The listeners are final, so they are attached only on a full invalidate.
        if ((dirtyFlags & 0x20L) != 0) {

            this.firstButton.setBindClick(firstClickListener);
            this.secondButton.setBindClick(secondClickListener);
            this.thirdButton.setBindClick(thirdClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The first and third buttons share one value and the second takes the opposite one.
            this.firstButton.setVisibility(hiddenWhenVisible);
            this.secondButton.setVisibility(shownWhenVisible);
            this.thirdButton.setVisibility(hiddenWhenVisible);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The same content text goes to the second and third buttons; nothing here sets the
            // first button's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondButton, viewModelContentGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdButton, viewModelContentGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three cases pass the clicked view to the same handler, which can tell the buttons
        // apart only by that view; clicks are ignored while the handler is null.
        final int firstButtonClick = 1;
        final int secondButtonClick = 3;
        final int thirdButtonClick = 2;
        com.xuexiang.xui.utils.ClickListener clickHandler = null;
        android.view.View callbackArg__0 = callbackArg_0;
        switch(sourceId) {
            case firstButtonClick: {
                clickHandler = this.mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onDoClick(callbackArg__0);
                }
                break;
            }
            case secondButtonClick: {
                clickHandler = this.mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onDoClick(callbackArg__0);
                }
                break;
            }
            case thirdButtonClick: {
                clickHandler = this.mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onDoClick(callbackArg__0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.visible
        flag 2 (0x4L): viewModel.content
        flag 3 (0x8L): clickHandler
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): viewModel.title == null
        flag 7 (0x80L): viewModel.title != null
        flag 8 (0x100L): !viewModel.visible
        flag 9 (0x200L): viewModel.visible
        flag 10 (0x400L): !viewModel.visible
        flag 11 (0x800L): viewModel.visible
      flag mapping end*/
}
