/*
 * Connects the settings layout to a click handler. The constructor creates two callbacks, and the
 * first binding pass hands them to the two SettingLayout rows. Every click goes through
 * onCallbackClick to whichever handler is current at click time, so a handler set later takes
 * effect on the next click without rewriting the rows. executeBindings acts only on the
 * full-rebind bit, and the view model setter only stores the reference.
 */
package com.pelvelix.butler.service.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.common.views.HeadView;
import com.pelvelix.butler.common.views.SettingLayout;
import com.pelvelix.butler.service.R;
import com.pelvelix.butler.service.viewmodel.SettingViewModel;

import binding.BR;

import callback.ClickListener;

public class ServiceActivitySettingBindingImpl extends ServiceActivitySettingBinding implements ClickListener.ActionCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The head view has an id but no expressions and takes slot
        // 3.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // click callbacks bound to the setting layouts
    @Nullable
    private final com.xuexiang.xui.utils.ClickListener mCallback1;
    @Nullable
    private final com.xuexiang.xui.utils.ClickListener mCallback2;

    public ServiceActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root layout 0, the two setting rows 1 and 2, and the head view 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ServiceActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing observable is registered. This matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (HeadView) bindings[3]
            , (SettingLayout) bindings[2]
            , (SettingLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags inflation left on the rows, now that they are captured.
        this.firstSettingLayout.setTag(null);
        this.secondSettingLayout.setTag(null);
        setRootTag(root);
        // The source ids 1 and 2 are what onCallbackClick switches on. The callbacks are created
        // before invalidateAll, so the first pass finds them non-null.
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests, so this alone drives the first pass.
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
        else if (BR.viewModel == variableId) {
            setViewModel((SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.xuexiang.xui.utils.ClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x1 is set here, but only 0x4 is tested in executeBindings. Rows keep working
            // because the callbacks read the clickHandler field at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    public void setViewModel(@Nullable SettingViewModel ViewModel) {
        // Only assigns the field. It sets no dirty bit and sends no notification, so setting a
        // view model causes no rebind.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is ever registered, so no observed change can reach here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // The first row is given callback id 2 and the second row callback id 1.
            this.firstSettingLayout.setBindClick(mCallback2);
            this.secondSettingLayout.setBindClick(mCallback1);
            // The second row's content text is a constant and is written only on a full rebind.
            SettingLayout.setContentString(this.secondSettingLayout, "去设置");
        }
    }

    // forwards clicks from both callbacks to the bound click handler
    @Override
    public final void onCallbackClick(int sourceId, View callbackArg) {
        // Both ids forward to the same handler. It is read into a local before the null check so a
        // concurrent reset cannot null it between check and call. A null handler means the click
        // is dropped.
        switch(sourceId) {
            case 2: {
                com.xuexiang.xui.utils.ClickListener clickHandler = this.clickHandler;
                if (clickHandler != null) {
                    clickHandler.onDoClick(callbackArg);
                }
                break;
            }
            case 1: {
                com.xuexiang.xui.utils.ClickListener clickHandler = this.clickHandler;
                if (clickHandler != null) {
                    clickHandler.onDoClick(callbackArg);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: clickHandler
        0x4L: full rebind
    */
}
