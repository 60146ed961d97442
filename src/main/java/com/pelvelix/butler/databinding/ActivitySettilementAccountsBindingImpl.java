/*
 * Connects five action buttons to one shared click handler through callback objects, each carrying
 * an id from 1 to 5. The constructor maps the inflated tree, clears view tags, creates the
 * callbacks and calls invalidateAll. That call sets bit 2, so the first executeBindings hands each
 * callback to its button. A click then arrives in onClick with that callback's id and is
 * forwarded, with the clicked view, to whatever handler is stored at that moment. mDirtyFlags,
 * guarded by synchronizing on this, records what executeBindings still has to apply.
 */
package com.pelvelix.butler.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.R;
import com.pelvelix.butler.common.views.HeadView;
import com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton;

import callback.ClickListener;

public class ActivitySettilementAccountsBindingImpl extends ActivitySettilementAccountsBinding implements ClickListener.ActionCallback {
    
    /**
     * Maps the header's id to slot 6 of the bindings array; the root and buttons fill slots 0 to 5
     * from the tags that the constructor later clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final com.xuexiang.xui.utils.ClickListener clickListener1;
    @Nullable
    private final com.xuexiang.xui.utils.ClickListener clickListener2;
    @Nullable
    private final com.xuexiang.xui.utils.ClickListener clickListener3;
    @Nullable
    private final com.xuexiang.xui.utils.ClickListener clickListener4;
    @Nullable
    private final com.xuexiang.xui.utils.ClickListener clickListener5;
    /**
     * setClickHandler sets bit 1 and invalidateAll sets bit 2; the constructor's -1 is replaced by
     * 2 when it calls invalidateAll.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.head_view, 6);
    }

    public ActivitySettilementAccountsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: the root at 0, the buttons at 1 to 5 and the header
        // at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, sViewsWithIds));
    }

    // Every button id forwards its click to the bound handler
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Each case reads clickHandler at click time, so a handler set after binding takes effect
        // without rewiring the buttons; with no handler, the click is dropped.
        boolean hasHandler = false;
        switch (sourceId) {
            case 1:
                com.xuexiang.xui.utils.ClickListener clickListener = this.clickHandler;
                if (clickListener != null) {
                    hasHandler = true;
                }
                if (hasHandler) {
                    clickListener.onDoClick(callbackArg_0);
                    return;
                }
                return;
            case 2:
                com.xuexiang.xui.utils.ClickListener clickListener2 = this.clickHandler;
                if (clickListener2 != null) {
                    hasHandler = true;
                }
                if (hasHandler) {
                    clickListener2.onDoClick(callbackArg_0);
                    return;
                }
                return;
            case 3:
                com.xuexiang.xui.utils.ClickListener clickListener3 = this.clickHandler;
                if (clickListener3 != null) {
                    hasHandler = true;
                }
                if (hasHandler) {
                    clickListener3.onDoClick(callbackArg_0);
                    return;
                }
                return;
            case 4:
                com.xuexiang.xui.utils.ClickListener clickListener4 = this.clickHandler;
                if (clickListener4 != null) {
                    hasHandler = true;
                }
                if (hasHandler) {
                    clickListener4.onDoClick(callbackArg_0);
                    return;
                }
                return;
            case 5:
                com.xuexiang.xui.utils.ClickListener clickListener5 = this.clickHandler;
                if (clickListener5 != null) {
                    hasHandler = true;
                }
                if (hasHandler) {
                    clickListener5.onDoClick(callbackArg_0);
                    return;
                }
                return;
            // The constructor creates no callback with any other id, so other ids are ignored.
            default:
                return;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock keeps flags that another thread sets during the
            // update for the next pass instead of losing them.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only bit 2 rewires the buttons. setClickHandler's bit 1 leaves them alone because each
        // callback already looks up the current handler. For example, after the constructor the
        // flags are 2, so 2 & 2 is nonzero and all five buttons get their callbacks.
        if ((dirtyFlags & 2) != 0) {
            this.actionButton1.setBindClick(this.clickListener1);
            this.actionButton2.setBindClick(this.clickListener2);
            this.actionButton3.setBindClick(this.clickListener3);
            this.actionButton4.setBindClick(this.clickListener4);
            this.actionButton5.setBindClick(this.clickListener5);
        }
    }

    @Override
    // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * notifyPropertyChanged uses 4, the same id that setVariable accepts, so anything observing
     * this binding's variables sees the change.
     */
    public void setClickHandler(@Nullable com.xuexiang.xui.utils.ClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than ORing drops any earlier pending bits, leaving only the
            // full-wiring bit.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (the local field count is 0), so there is nothing to react
        // to.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 4 returns false, telling the caller that the variable does not belong
        // to this layout.
        if (4 != variableId) {
            return false;
        }
        setClickHandler((com.xuexiang.xui.utils.ClickListener) variable);
        return true;
    }

    private ActivitySettilementAccountsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match sViewsWithIds and the layout's tags: slot 6 is the header and
        // slots 1 to 5 are the buttons in order.
        super(bindingComponent, root, 0, (HeadView) bindings[6], (XUIWithoutAlphaButton) bindings[1], (XUIWithoutAlphaButton) bindings[2], (XUIWithoutAlphaButton) bindings[3], (XUIWithoutAlphaButton) bindings[4], (XUIWithoutAlphaButton) bindings[5]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing tags removes the markers that mapBindings used; setRootTag then attaches this
        // binding to the root view so it can be found from that view.
        this.rootLayout.setTag(null);
        this.actionButton1.setTag(null);
        this.actionButton2.setTag(null);
        this.actionButton3.setTag(null);
        this.actionButton4.setTag(null);
        this.actionButton5.setTag(null);
        setRootTag(root);
        // Each callback's id is the value onClick switches on, and executeBindings gives callback
        // n to actionButton n.
        this.clickListener4 = new ClickListener(this, 4);
        this.clickListener5 = new ClickListener(this, 5);
        this.clickListener2 = new ClickListener(this, 2);
        this.clickListener3 = new ClickListener(this, 3);
        this.clickListener1 = new ClickListener(this, 1);
        // This must run last, after the callbacks exist, because the rebind it requests hands them
        // to the buttons.
        invalidateAll();
    }
}
