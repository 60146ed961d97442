/*
 * Connects the guide screen's start button to the click handler. The constructor takes three slots
 * from mapBindings: the root at 0, the start button at 1 and the banner at 2. It then builds a
 * single ClickListener with source id 1 and calls invalidateAll, so the first executeBindings pass
 * attaches that listener through setBindClick. Clicks come back through onClick, which forwards
 * them to whatever clickHandler holds at that moment.
 */
package com.pelvelix.butler.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.common.views.GuideBanner;
import com.pelvelix.butler.service.R;
import com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton;

import binding.BR;
import callback.ClickListener;

public class ServiceActivityGuideBindingImpl extends ServiceActivityGuideBinding implements ClickListener.ActionCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.banner, 2);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final com.xuexiang.xui.utils.ClickListener clickListener;
    /**
     * Every bit is set at first; the constructor's invalidateAll replaces this with 2.
     */
    private long mDirtyFlags = -1L;

    public ServiceActivityGuideBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // sourceId is ignored because only one listener exists; when the handler is null the click
        // is dropped.
        com.xuexiang.xui.utils.ClickListener handler = this.clickHandler;
        boolean hasHandler = handler != null;

        if (hasHandler) {
            handler.onDoClick(view);
        }

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing inside the lock keeps flags raised by later setter calls for the
            // following pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // the click listener is only bound on a full rebind after invalidateAll()
        if ((dirtyFlags & 2L) != 0L) {
            this.startButton.setBindClick(this.clickListener);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickHandler(@Nullable com.xuexiang.xui.utils.ClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            // Bit 1 is not tested in executeBindings, so the rebind it requests only clears the
            // flag; the new handler is used on the next click.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending bit 1 with 2, which is the only bit that rebinds the
            // listener.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        // clickHandler is the only variable handled here; any other id returns false and changes
        // nothing.
        if (BR.clickHandler == variableId) {
            this.setClickHandler((com.xuexiang.xui.utils.ClickListener)variable);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    private ServiceActivityGuideBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 2 is the banner from sViewsWithIds and slot 1 is the start button; zero local
        // fields matches onFieldChange returning false.
        super(component, view, 0, (GuideBanner)bindings[2], (XUIWithoutAlphaButton)bindings[1]);
        this.startButton.setTag((Object)null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(view);
        this.clickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }
}
