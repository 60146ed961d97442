/*
 * Concrete binding for the empty, progress and error view: a static table gives each of nine view
 * ids a slot, mapBindings collects them with the root into a ten-element array, and the private
 * constructor hands the nine views to the parent class. One string variable, the message, can be
 * set by id or through setMessage. A dirty-flag word records whether a rebind is pending;
 * invalidateAll sets it, and executeBindings only clears it, writing nothing to the views.
 */
package com.pelvelix.butler.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.common.R;

import binding.BR;

public class CommonDefaultEmptyViewBindingImpl extends CommonDefaultEmptyViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clayout_empty, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_alert, 3);
        sViewsWithIds.put(R.id.btn_bottom, 4);
        sViewsWithIds.put(R.id.clayout_progress, 5);
        // The progress bar's id is pb; it lands in slot 6 and becomes the parent's progressBar
        // field.
        sViewsWithIds.put(R.id.pb, 6);
        sViewsWithIds.put(R.id.clayout_error, 7);
        sViewsWithIds.put(R.id.iv_icon_error, 8);
        sViewsWithIds.put(R.id.tv_alert_error, 9);
        }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public CommonDefaultEmptyViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CommonDefaultEmptyViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is picked by slot to match the parent's parameter order, e.g. btnBottom
        // comes first from slot 4 and the error text comes last from slot 9.
        super(bindingComponent, root, 0
            , (com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer set every bit, leaving only bit 0x2 set, so a bind is
        // pending right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any id other than message returns false and changes nothing; a non-String value throws
        // ClassCastException at the cast.
        if (BR.message == variableId) {
            setMessage((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable String Message) {
        this.mMessage = Message;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
