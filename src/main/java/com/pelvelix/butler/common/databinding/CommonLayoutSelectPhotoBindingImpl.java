/*
 * Binds the select-photo layout: the text variable goes into the title, and clicks on the root go
 * through one fixed callback to whatever click handler is current. Each setter stores a value,
 * sets its dirty bit and requests a rebind. executeBindings clears the flags under the lock, sets
 * the title when the text bit or the full bit is set, and attaches the callback to the root only
 * on a full rebind.
 */
package com.pelvelix.butler.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.common.R;

import binding.BR;
import callback.BindingClickHelper;

public class CommonLayoutSelectPhotoBindingImpl extends CommonLayoutSelectPhotoBinding implements BindingClickHelper.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the photo view is found by id, in slot 2; slot 0 holds the root and slot 1 the
        // title.
        sViewsWithIds.put(R.id.iv_photo, 2);
    }
    @Nullable
    private final com.xuexiang.xui.utils.ClickListener mCallback14;

    public CommonLayoutSelectPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CommonLayoutSelectPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.xuexiang.xui.widget.alpha.XUIAlphaConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new BindingClickHelper(this, 1);
        // The callback is assigned just above so that the full pass scheduled here has it ready to
        // attach to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It alone triggers setBindClick, and the 0x6 text
                // mask also covers it.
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
        if (BR.clickHandler == variableId) {
            setClickHandler((com.xuexiang.xui.utils.ClickListener) variable);
        }
        else if (BR.text == variableId) {
            // A non-String value fails this cast; ids other than clickHandler and text return
            // false.
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.xuexiang.xui.utils.ClickListener clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized(this) {
            // No mask in executeBindings tests 0x1 on its own, so changing the handler rebinds
            // nothing; the new handler is used on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String text) {
        this.mText = text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;
        // For example, setText("Front") leaves the flags at 0x2. 0x2 & 0x6 is nonzero, so the
        // title changes; 0x2 & 0x4 is zero, so the click callback is not reattached.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, text);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setBindClick(mCallback14);
        }
    }
    // callback impls
    @Override
    public final void onBindingClick(int sourceId, android.view.View callbackArg_0) {
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.xuexiang.xui.utils.ClickListener clickHandler = mClickHandler;


        // A null handler turns the click into a no-op rather than throwing.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            clickHandler.onDoClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): text
        flag 2 (0x4L): null
    flag mapping end*/
}
