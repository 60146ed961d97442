/*
 * Implements the pay-way dialog binding with a bitmask of dirty flags. The setters and the
 * observer on viewModel.getSelectedPayWay() each set one bit and request a rebind. executeBindings
 * then snapshots and clears the mask and applies only the branches whose bits are set. The pay
 * button gets a ClickListener whose callback is this object, and each click is forwarded to
 * whatever clickHandler holds at that moment. The constructor must finish with invalidateAll so
 * that the first pass installs that listener and draws the money view.
 */
package com.pelvelix.butler.service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.service.R;

import binding.BR;

import callback.ClickListener;

public class ServiceDialogPaySelectPayWayBindingImpl extends ServiceDialogPaySelectPayWayBinding implements ClickListener.ActionCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id with no binding expression to its slot in the bindings array. Slots 0 to 2
     * hold the tagged views (root, money view, pay button), so these ids take slots 3 to 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head, 3);
        sViewsWithIds.put(R.id.v_top_bg, 4);
        sViewsWithIds.put(R.id.tv_money_title, 5);
        sViewsWithIds.put(R.id.tv_choose, 6);
        sViewsWithIds.put(R.id.tv_wechat, 7);
        sViewsWithIds.put(R.id.tv_alipay, 8);
        sViewsWithIds.put(R.id.scb_wechat, 9);
        sViewsWithIds.put(R.id.scb_alipay, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final com.xuexiang.xui.utils.ClickListener mClickHandlerMClickListener;

    public ServiceDialogPaySelectPayWayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover index 0 for the root plus indexes 1 to 10 used above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ServiceDialogPaySelectPayWayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot used for the selected
        // pay-way field. Each array index is cast to the type the parent expects; for example,
        // index 10 becomes alipayCheckBox and 9 becomes wechatCheckBox.
        super(bindingComponent, root, 1
            , (com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton) bindings[2]
            , (com.pelvelix.butler.common.views.HeadView) bindings[3]
            , (com.xuexiang.xui.widget.button.SmoothCheckBox) bindings[10]
            , (com.xuexiang.xui.widget.button.SmoothCheckBox) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.pelvelix.butler.common.views.MoneyView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[4]
            );
        // Views found through generated binding tags have those tags cleared, which frees the tag
        // slot for other use.
        this.payButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.moneyView.setTag(null);
        // Links this binding to the root view so that a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // listeners
        mClickHandlerMClickListener = new ClickListener(this, 1);
        // Sets the initial-bind flag so the first executeBindings installs the listener and draws
        // the money view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone is enough because both masks tested in
                // executeBindings contain 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag set by a setter, a field change or invalidateAll is still
            // waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickHandler == variableId) {
            setClickHandler((com.xuexiang.xui.utils.ClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.pelvelix.butler.service.viewmodel.PaySelectPayWayViewModel) variable);
        }
        else {
            // An id other than this layout's two variables returns false, so the caller can tell
            // it was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.xuexiang.xui.utils.ClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x2 is recorded, but no branch of executeBindings tests it; the click callback
            // reads the field directly instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.pelvelix.butler.service.viewmodel.PaySelectPayWayViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside the 0xd mask, so the next rebind re-reads getSelectedPayWay() and
            // moves the observer to the new view model's field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the slot filled by updateRegistration(0, ...) in executeBindings.
            case 0 :
                return onChangeViewModelPayWay((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPayWay(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPayWay, int fieldId) {
        // A catch-all or selectedPayWay notification marks payWay dirty. Any other field id returns
        // false and causes no rebind.
        if (fieldId == BR._all || fieldId == BR.selectedPayWay) {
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
        synchronized(this) {
            // Snapshot and reset happen under the lock, so flags set by another thread during the
            // rebind are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0 when the view model or its field is null, and safeUnbox also turns a null
        // Integer into 0, so the money view then receives 0.
        int viewModelPayWayGet = 0;
        com.pelvelix.butler.service.viewmodel.PaySelectPayWayViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelPayWay = null;

        // 0xd covers bits 0, 2 and 3: a payWay change, a new view model or the initial bind.
        // Example: setViewModel sets 0x4, and 0x4 & 0xd is 4, so this block runs; 0x4 & 0x8 is 0,
        // so the pay button listener is left alone.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.payWay
                    viewModelPayWay = viewModel.getSelectedPayWay();
                }
                // Runs even when the field is null, which drops the observer on a previous view
                // model's field; later changes reach onFieldChange with id 0.
                updateRegistration(0, viewModelPayWay);


                if (viewModelPayWay != null) {
                    // read viewModel.payWay.get()
                    viewModelPayWayGet = ViewDataBinding.safeUnbox(viewModelPayWay.get());
                }
        }
        // Only the initial bind or a full invalidation installs the listener; later clickHandler
        // changes need no rebind because the handler is looked up per click.
        if ((dirtyFlags & 0x8L) != 0) {

            this.payButton.setBindClick(mClickHandlerMClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The integer read from the selected pay-way field above goes to the MoneyView static
            // setter.
            com.pelvelix.butler.common.views.MoneyView.setMoneyValueInt(this.moneyView, viewModelPayWayGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickHandler
        com.xuexiang.xui.utils.ClickListener clickHandler = this.clickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        // With a null handler the click is dropped. sourceId is not checked because the pay
        // button's listener is the only one this binding creates.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            clickHandler.onDoClick(callbackArg_0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.payWay
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
