/*
 * Implements the pay screen binding: it locates the layout's views, shows the view model's amount
 * in the MoneyView and relays pay button clicks to the click handler. Setters and field-change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the instance lock and applies just the updates they select. The amount
 * ObservableField is registered as local field 0, so setting it redraws the money.
 */
package com.pelvelix.butler.service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvelix.butler.service.R;

import binding.BR;

import callback.ClickListener;

public class ServiceActivityPayBindingImpl extends ServiceActivityPayBinding implements ClickListener.ActionCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives view ids their slots in the bindings array. Slots 0 to 2 (the root, the money view
        // and the pay button) are absent here; they carry binding tags, which the constructor
        // clears.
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final com.xuexiang.xui.utils.ClickListener mCallback1;

    public ServiceActivityPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ServiceActivityPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, index 0, for the amount; each bindings slot feeds the
        // matching parameter, so slot 10 (scb_alipay) becomes alipayCheckBox.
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
        this.payButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moneyView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8 alone; that is enough because both checks in executeBindings
     * test masks that contain 0x8.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Returns false for ids this layout does not declare; a known id with a value of the wrong
     * type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickHandler == variableId) {
            setClickHandler((com.pelvelix.butler.service.ui.activity.PayActivity.PayClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.pelvelix.butler.service.viewmodel.PayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.pelvelix.butler.service.ui.activity.PayActivity.PayClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in mask 0xd, so the next rebind re-reads the amount from the new model and moves
     * the field registration to it.
     */
    public void setViewModel(@Nullable com.pelvelix.butler.service.viewmodel.PayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onMoneyChanged((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object notifications (BR._all), which ObservableField.set sends, mark bit 0x1;
     * returning true tells the base class to rebind.
     */
    private boolean onMoneyChanged(androidx.databinding.ObservableField<java.lang.Double> Money, int fieldId) {
        if (fieldId == BR._all) {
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
        // Taking and clearing the flags under the lock means a change that arrives mid-update sets
        // fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvelix.butler.service.viewmodel.PayViewModel viewModel = mViewModel;
        double javaLangDoubleMoneyGet = 0.0;
        androidx.databinding.ObservableField<java.lang.Double> viewModelMoney = null;

        // 0xd is 0x1 | 0x4 | 0x8: amount changed, model replaced or full invalidation. For
        // example, a null model leaves viewModelMoney null, so the money shows 0.0; safeUnbox
        // likewise turns a null Double into 0.0.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.money
                    viewModelMoney = viewModel.getAmount();
                }
                // Registering even null detaches the listener from a previous model's field, so
                // that field stops marking this binding dirty.
                updateRegistration(0, viewModelMoney);


                if (viewModelMoney != null) {
                    // read viewModel.money.get()
                    javaLangDoubleMoneyGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMoney.get());
                }
        }
        // The relay object never changes, so it is attached only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.payButton.setBindClick(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.pelvelix.butler.common.views.MoneyView.setMoneyValue(this.moneyView, javaLangDoubleMoneyGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.pelvelix.butler.service.ui.activity.PayActivity.PayClickListener clickHandler = mClickHandler;
        boolean clickHandlerJavaLangObjectNull = false;



        // The handler is read once into a local, so the null check and the call see the same
        // object; with no handler, the click is dropped.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {





            clickHandler.handleClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): money
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
