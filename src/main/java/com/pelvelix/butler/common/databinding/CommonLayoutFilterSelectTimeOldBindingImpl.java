/*
 * Binds four variables to the views of common_layout_filter_select_time_old and routes clicks on
 * the start and end views to one shared handler. Each setter stores its value, sets its bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits under the
 * lock. It writes only the texts whose own bit, or the setup bit 0x10, is set. Clicks reach
 * handleClick through two BindingClickHelper instances tagged 1 and 2, and handleClick reads the
 * current clickHandler at that moment.
 */
package com.pelvelix.butler.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvelix.butler.common.R;
import com.xuexiang.xui.utils.ClickListener;
import com.xuexiang.xui.widget.alpha.XUIWithoutAlphaTextView;

import binding.BR;
import callback.BindingClickHelper;

public class CommonLayoutFilterSelectTimeOldBindingImpl extends CommonLayoutFilterSelectTimeOldBinding implements BindingClickHelper.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the divider is listed by id, at slot 4; the constructor still reads title, start
        // and end from slots 1, 2 and 3.
        sViewsWithIds.put(R.id.tv_divider, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Helper created with id 1 and attached to startView, so its clicks reach handleClick as
     * sourceId 1.
     */
    @Nullable
    private final ClickListener mboundView1androidViewViewOnClickListener;
    /**
     * Helper created with id 2 and attached to endView, so its clicks reach handleClick as
     * sourceId 2.
     */
    @Nullable
    private final ClickListener mboundView2androidViewViewOnClickListener;

    public CommonLayoutFilterSelectTimeOldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommonLayoutFilterSelectTimeOldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (XUIWithoutAlphaTextView) bindings[3]
            , (XUIWithoutAlphaTextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags of the three text views, as with the root, before setRootTag runs.
        this.endView.setTag(null);
        this.startView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // The helpers are created after the views are mapped and before invalidateAll, so the
        // first executeBindings has both helpers ready to attach.
        mboundView1androidViewViewOnClickListener = new BindingClickHelper(this, 1);
        mboundView2androidViewViewOnClickListener = new BindingClickHelper(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the setup bit: on its own it makes the first pass attach the click
                // helpers and write all three texts, since every text mask includes 0x10.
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

    /**
     * Sets bit 0x4, which is only in the 0x14 mask, so the rebind touches startView alone.
     */
    public void setStartText(@Nullable String startText) {
        this.startText = startText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.startText);
        super.requestRebind();
    }

    /**
     * Bit 0x2 is in none of executeBindings' masks, so this setter changes no view; the new
     * handler takes effect on the next click because handleClick reads the field then.
     */
    public void setClickHandler(@Nullable ClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    public void setEndText(@Nullable String endText) {
        this.endText = endText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.endText);
        super.requestRebind();
    }

    public void setTitleText(@Nullable String titleText) {
        this.titleText = titleText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleText);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.titleText == variableId) {
            setTitleText((String) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((ClickListener) variable);
        }
        else if (BR.startText == variableId) {
            setStartText((String) variable);
        }
        else if (BR.endText == variableId) {
            setEndText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits in one locked step means a setter running during the pass
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleText = this.titleText;
        String startText = this.startText;
        String endText = this.endText;

        // Mask 0x18 is endText (0x8) or setup (0x10). Example: after only setEndText, dirtyFlags
        // is 0x8; 0x8 & 0x18 is 0x8, so endView is written. Meanwhile 0x8 & 0x14 and 0x8 & 0x11
        // are both 0, so the other texts stay as they are.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.endView, endText);
        }
        // The click helpers are attached only on the setup pass, and later passes leave them in
        // place.
        if ((dirtyFlags & 0x10L) != 0) {
            this.endView.setBindClick(mboundView2androidViewViewOnClickListener);
            this.startView.setBindClick(mboundView1androidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.startView, startText);
        }
        // Mask 0x11 is titleText (0x1) or setup.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId , View callbackArg_0) {

        // Read once per click; a null handler makes the click do nothing.
        ClickListener clickHandler = this.clickHandler;
        // Both ids forward the clicked view to the same handler, so the listener can tell the
        // start view from the end view only by the view it receives.
        switch(sourceId) {
            case 1: {
                if (clickHandler!= null) {
                    clickHandler.onDoClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                if (clickHandler!= null) {
                    clickHandler.onDoClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleText
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): startText
        flag 3 (0x8L): endText
        flag 4 (0x10L): null
    flag mapping end*/
}
