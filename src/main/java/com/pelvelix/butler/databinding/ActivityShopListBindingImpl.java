/*
 * Binds the shop list screen. It fills six view slots from the inflated layout, shows the view
 * model's page text in the title view, and sends clicks on the action view to the current click
 * handler. Setters and the page-text observer set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and pushes only the affected
 * values to the views. The click handler is read when the click happens, so changing it needs no
 * view update.
 */
package com.pelvelix.butler.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickListener;

public class ActivityShopListBindingImpl extends ActivityShopListBinding implements ClickListener.ActionCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIndexes = new android.util.SparseIntArray();
    static {
        // Each key is paired with a slot in the bindings array that mapBindings fills; slots 3, 4
        // and 5 become the header, the linear layout and the refreshable list passed to the
        // superclass.
        viewIndexes.put(2131296791, 3);
        viewIndexes.put(2131297009, 4);
        viewIndexes.put(2131297243, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;
    // listeners
    @Nullable
    private final com.xuexiang.xui.utils.ClickListener clickListener;

    public ActivityShopListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Six slots: 0 is the root layout, 1 the title view, 2 the alpha text view handed to the
        // superclass, and 3 to 5 come from viewIndexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIndexes));
    }
    private ActivityShopListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // A local field count of 1 leaves room for one observable, the view model's page text,
        // which executeBindings registers in slot 0.
        super(bindingComponent, root, 1
            , (com.pelvelix.butler.common.views.HeadView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.pelvelix.butler.common.views.RefreshableRecyclerView) bindings[5]
            , (com.xuexiang.xui.widget.alpha.XUIAlphaTextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickListener(this, 1);
        // Leaves only the full-rebind bit 0x8, so the first pass both reads the page text and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any earlier bits can be dropped because 0x8 already makes
                // executeBindings apply every value.
                mDirtyFlags = 0x8L;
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
        if (4 == variableId) {
            setClickHandler((com.xuexiang.xui.utils.ClickListener) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.pelvelix.butler.viewmodel.ShopListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.xuexiang.xui.utils.ClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x2 lies outside the 0xd mask in executeBindings, so this rebind changes no
            // view; clicks pick up the new handler when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.pelvelix.butler.viewmodel.ShopListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside the 0xd mask, so the next pass re-reads pageText from the new
            // model, or passes null to setText when the model is null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPageText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPageText(androidx.databinding.ObservableField<java.lang.String> ViewModelPageText, int fieldId) {
        // Only a whole-field notification marks the page text dirty; any other field id returns
        // false and no rebind follows.
        if (fieldId == com.pelvelix.butler.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and reset in one locked step, so a setter running at the same time either
        // lands in this pass or leaves its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPageText = null;
        com.pelvelix.butler.viewmodel.ShopListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPageText1 = null;

        // Mask 0xd covers page text (0x1), view model (0x4) and full rebind (0x8). Example: after
        // setViewModel the flags are 0x4, and 0x4 & 0xd = 0x4, so the title is refreshed; after
        // setClickHandler alone, 0x2 & 0xd = 0 and this block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.pageText
                    viewModelPageText1 = viewModel.getPageText();
                }
                // Called even with a null field, so a previous model's page text stops feeding
                // onFieldChange.
                updateRegistration(0, viewModelPageText1);

                if (viewModelPageText1 != null) {
                    // read viewModel.pageText.get()
                    viewModelPageText = viewModelPageText1.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelPageText);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full rebind; the listener object is fixed at construction and
            // dispatches to whichever handler is current.
            this.actionText.setBindClick(this.clickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.xuexiang.xui.utils.ClickListener clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;

        // With no handler set the click is dropped. sourceId is not checked because only one
        // callback, id 1, is created.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
            clickHandler.onDoClick(callbackArg_0);
        }
    }
    // dirty flags: 0x1L page text, 0x2L click handler, 0x4L view model, 0x8L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
