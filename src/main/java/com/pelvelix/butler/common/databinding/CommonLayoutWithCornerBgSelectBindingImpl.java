/*
 * Binds a layout whose root card holds a clickable constraint layout and a text view, and pushes
 * two variables into them: a click handler and a hint text. Each setter stores its value, sets its
 * own dirty bit under the lock and asks for a rebind. executeBindings takes and clears the bits,
 * then updates only the views whose bit is set. invalidateAll sets only the full-refresh bit 0x4,
 * which both view masks contain, so the first pass after construction applies both values.
 */
package com.pelvelix.butler.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.eventbus.BindingIds;

public class CommonLayoutWithCornerBgSelectBindingImpl extends CommonLayoutWithCornerBgSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public CommonLayoutWithCornerBgSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots from the binding tags in the view tree: 0 is the root card, 1
        // the constraint layout and 2 the text view. There are no includes or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CommonLayoutWithCornerBgSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing here is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.xuexiang.xui.widget.alpha.XUIWithoutAlphaConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so both variables reach the views even if neither setter
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing them. Bit 0x4 alone is enough because it is
                // part of both masks, 0x5 and 0x6.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the setters use to write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any unknown id falls through to false, telling the caller this layout has no such
        // variable.
        if (BindingIds.clickHandler == variableId) {
            setClickHandler((com.xuexiang.xui.utils.ClickListener) variable);
        }
        else if (BindingIds.hintText == variableId) {
            setHintText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable com.xuexiang.xui.utils.ClickListener ClickHandler) {
        // Bit 0x1 marks only the click binding for the next pass.
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.clickHandler);
        super.requestRebind();
    }
    public void setHintText(@Nullable java.lang.String HintText) {
        // The hint is stored in the superclass field named text, and executeBindings reads that
        // field back as hintText.
        this.text = HintText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.hintText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and zeroing it together means a setter that runs during binding
            // sets a fresh bit and triggers another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.xuexiang.xui.utils.ClickListener clickHandler = this.clickHandler;
        java.lang.String hintText = this.text;

        // Example: after only setHintText the flags are 0x2. Then 0x2 & 0x5 is 0, so the click
        // handler is skipped, while 0x2 & 0x6 is 2, so the hint is applied.
        if ((dirtyFlags & 0x5L) != 0) {
            this.rootLayout.setBindClick(clickHandler);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.textView.setHint(hintText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): hintText
        flag 2 (0x4L): null
    flag mapping end*/
}
