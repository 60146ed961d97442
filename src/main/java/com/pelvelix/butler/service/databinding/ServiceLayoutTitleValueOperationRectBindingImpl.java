/*
 * Binds three strings and a click handler to a row layout with a title text, a value text and an
 * action text. Each setter stores its value, sets one dirty bit under the object lock, notifies
 * observers and requests a rebind. executeBindings later takes and clears all bits at once and
 * pushes only the changed values into the views. The action text is hidden whenever the operation
 * string is empty. Clicks on the action text go through a callback that reads the click handler
 * only when the click happens.
 */
package com.pelvelix.butler.service.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.BR;

import callback.ClickListener;

public class ServiceLayoutTitleValueOperationRectBindingImpl extends ServiceLayoutTitleValueOperationRectBinding implements ClickListener.ActionCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so every view this binding touches is found
        // through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.xuexiang.xui.utils.ClickListener mCallback1;

    public ServiceLayoutTitleValueOperationRectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of views in the layout: the root at index 0 plus the three text
        // views at indexes 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ServiceLayoutTitleValueOperationRectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which matches onFieldChange
        // always returning false; index 3 is the action text, 1 the title and 2 the value.
        super(bindingComponent, root, 0
            , (com.xuexiang.xui.widget.alpha.XUIAlphaTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.actionText.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Invalidate
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit, and every mask in executeBindings includes it,
                // so the next pass rebinds every view.
                mDirtyFlags = 0x10L;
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
        // Returns false for a variable id this layout does not use; a value of the wrong type
        // fails the cast here.
        if (BR.value == variableId) {
            setValue((String) variable);
        }
        else if (BR.operation == variableId) {
            setOperation((String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.xuexiang.xui.utils.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setValue(@Nullable String Value) {
        this.value = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }
    public void setOperation(@Nullable String Operation) {
        this.operation = Operation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.operation);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable com.xuexiang.xui.utils.ClickListener clickHandler) {
        // The handler is stored in item; onClick reads that field on each click, so a new handler
        // takes effect without any view update.
        this.item = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a setter that runs during binding
        // sets a fresh bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String value = this.value;
        java.lang.String operationStr = this.operation;
        java.lang.String titleStr = this.title;
        // Zero is View.VISIBLE, the default when the operation text is present.
        int valueActionTextVisibility = 0;

        // 0x12 is the operation bit 0x2 or the full-invalidate bit 0x10; after setOperation("")
        // alone the flags are 0x2, this block runs and visibility becomes GONE.
        if ((dirtyFlags & 0x12L) != 0) {
            boolean operationNotEmpty = !TextUtils.isEmpty(operationStr);
            if ((dirtyFlags & 0x12L) != 0) {
                if (operationNotEmpty) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // the action text is hidden while there is no operation text
            if (!operationNotEmpty) {
                valueActionTextVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Text and visibility are updated together, so the action text is never left visible
            // with stale text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, operationStr);
            this.actionText.setVisibility(valueActionTextVisibility);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The click listener is attached only on a full invalidate, because the callback looks
            // up the handler when a click happens.
            this.actionText.setBindClick(mCallback1);
        }
        // 0x14 is the title bit 0x4 or the full-invalidate bit.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleStr);
        }
        // 0x11 is the value bit 0x1 or the full-invalidate bit.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, value);
        }
    }
    // callback impls
    @Override
    public final void onClick(int callbackId, android.view.View callbackArg_0) {

        // localize variables for thread safety
        com.xuexiang.xui.utils.ClickListener item = this.item;


        // With no handler set, the click is silently ignored.
        boolean itemNonNull = (item) != (null);
        if (itemNonNull) {
            item.onDoClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): value
        flag 1 (0x2L): operation
        flag 2 (0x4L): title
        flag 3 (0x8L): item
        flag 4 (0x10L): null
    flag mapping end*/
}
