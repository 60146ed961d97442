/*
 * Copies the title and value strings into the two text views. Each setter stores its field, sets a
 * dirty bit under the object's lock, notifies listeners and requests a rebind. executeBindings
 * later takes and clears the bits in one locked step and pushes only the views whose bit, or the
 * rebind-all bit, is set. The constructor maps three views from the inflated tree and marks
 * everything dirty, so the first pass fills both views even if no setter was called.
 */
package com.pelvelix.butler.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.eventbus.BindingIds;

public class CommonLayoutTitleKeyValueBindingImpl extends CommonLayoutTitleKeyValueBinding  {

    /**
     * No included layouts and no views mapped by id alone, so mapping covers only the bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final com.xuexiang.xui.widget.alpha.XUIWithoutAlphaConstraintLayout mboundView0;

    public CommonLayoutTitleKeyValueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root container, 1 the title view and 2 the value view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CommonLayoutTitleKeyValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.xuexiang.xui.widget.alpha.XUIWithoutAlphaConstraintLayout) bindings[0];
        // Tags are cleared once the views are mapped; setRootTag then records this binding on the
        // root so a later bind call on the same view can find it.
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces instead of ORing, since the rebind-all bit already covers both views.
                mDirtyFlags = 0x4L;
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
        if (BindingIds.title == variableId) {
            setTitle((String) variable);
        }
        else if (BindingIds.value == variableId) {
            setValue((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.title);
        super.requestRebind();
    }
    @Override
    public void setValue(@Nullable String Value) {
        this.value = Value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.value);
        super.requestRebind();
    }

    /**
     * Always false because no observable objects are bound, so there are no field changes to react
     * to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setter running during this pass sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.String value = this.value;
        // 0x5 is the title bit plus rebind-all. For example, after only setValue the flags are
        // 0x2, 0x2 & 0x5 is 0 so the title view is skipped, while 0x2 & 0x6 is nonzero and the
        // value view is updated.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.valueView, value);
        }
    }
    // Dirty bits: 0x1 title, 0x2 value, 0x4 rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
