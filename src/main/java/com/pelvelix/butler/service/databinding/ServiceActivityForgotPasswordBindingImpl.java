/*
 * Wires a forgot-password screen's views to a click handler and a view model. The private
 * constructor takes the 12 view slots found by mapBindings, clears the layout tags on the root and
 * three clickable views, creates three ClickListener instances with source ids 1, 2 and 3, and
 * calls invalidateAll. The next executeBindings pass attaches those listeners once. Each listener
 * routes back into onClick, which reads the current clickHandler at click time, so replacing the
 * handler later needs no rebinding. Reads and writes of mDirtyFlags are synchronized on this.
 */
package com.pelvelix.butler.service.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.service.R;
import com.pelvelix.butler.service.viewmodel.ForgotPasswordViewModel;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;
import com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton;

import binding.BR;
import callback.ClickListener;

public class ServiceActivityForgotPasswordBindingImpl extends ServiceActivityForgotPasswordBinding implements ClickListener.ActionCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_immer, 4);
        sViewsWithIds.put(R.id.tv_text1, 5);
        sViewsWithIds.put(R.id.tv_text2, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.et_phone, 8);
        sViewsWithIds.put(R.id.et_verifycode, 9);
        sViewsWithIds.put(R.id.et_password, 10);
        sViewsWithIds.put(R.id.tv_has_account, 11);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final com.xuexiang.xui.utils.ClickListener clickListenerThird;
    @Nullable
    private final com.xuexiang.xui.utils.ClickListener clickListenerFirst;
    @Nullable
    private final com.xuexiang.xui.utils.ClickListener clickListenerSecond;
    /**
     * Starts as -1 with every bit set, but the constructor's invalidateAll overwrites it with 4
     * before any rebind runs.
     */
    private long mDirtyFlags = -1L;

    public ServiceActivityForgotPasswordBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public final void onClick(int sourceId, View view) {
        boolean hasHandler = false;
        com.xuexiang.xui.utils.ClickListener clickListener;
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    clickListener = this.clickHandler;
                    hasHandler = clickListener != null;
                    if (hasHandler) {
                        clickListener.onDoClick(view);
                    }
                }
            } else {
                clickListener = this.clickHandler;
                hasHandler = clickListener != null;
                if (hasHandler) {
                    clickListener.onDoClick(view);
                }
            }
        } else {
            clickListener = this.clickHandler;
            hasHandler = clickListener != null;
            if (hasHandler) {
                clickListener.onDoClick(view);
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The snapshot and the reset happen under one lock, so a flag that a setter raises
            // after this point survives for the next pass instead of being cleared unseen.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // click listeners are only bound on a full rebind after invalidateAll()
        if ((dirtyFlags & 4L) != 0L) {
            submitButton.setBindClick(clickListenerSecond);
            sendCodeText.setBindClick(clickListenerThird);
            secondaryButton.setBindClick(clickListenerFirst);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bit 1 from setClickHandler counts here too, even though executeBindings acts only on
            // bit 4.
            return mDirtyFlags != 0L;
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
            // Bit 1 triggers a rebind pass, but executeBindings does nothing for it; the new
            // handler still takes effect because onClick reads clickHandler on every click.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so any pending bit 1 is dropped, and bit 4 alone makes
            // the next executeBindings set all three listeners.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    public void setViewModel(@Nullable ForgotPasswordViewModel forgotPasswordViewModel) {
        // Only stores the model. No dirty bit is set and no rebind is requested, so nothing in
        // executeBindings reacts to it.
        this.viewModel = forgotPasswordViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        // Only the two BR ids checked here return true; any other id leaves every field untouched
        // and returns false.
        if (BR.clickHandler == variableId) {
            this.setClickHandler((com.xuexiang.xui.utils.ClickListener)variable);
            handled = true;
        } else if (BR.viewModel == variableId) {
            this.setViewModel((ForgotPasswordViewModel)variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    private ServiceActivityForgotPasswordBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Passes 0 local fields, which matches onFieldChange always returning false; the casts fix
        // which slot each base-class view field receives.
        super(component, view, 0, (XUIWithoutAlphaButton)bindings[2], (AppCompatEditText)bindings[10], (AppCompatEditText)bindings[8], (AppCompatEditText)bindings[9], (TextView)bindings[11], (TextView)bindings[4], (XUIAlphaTextView)bindings[3], (XUIWithoutAlphaButton)bindings[1], (TextView)bindings[5], (TextView)bindings[6], (TextView)bindings[7]);
        this.submitButton.setTag((Object)null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.sendCodeText.setTag((Object)null);
        this.secondaryButton.setTag((Object)null);
        this.setRootTag(view);
        this.clickListenerThird = new ClickListener(this, 3);
        this.clickListenerFirst = new ClickListener(this, 1);
        this.clickListenerSecond = new ClickListener(this, 2);
        this.invalidateAll();
    }
}
