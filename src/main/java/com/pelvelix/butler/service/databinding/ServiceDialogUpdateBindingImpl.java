/*
 * Keeps the update dialog views in step with an update-version record and a click handler. Each
 * setter stores its value, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears those bits under the lock and refreshes only the views whose bits are covered
 * by its masks. Both clickable views share one handler, reached through ClickListener callbacks
 * with source ids 1 and 2, and that handler is read at click time rather than at bind time.
 */
package com.pelvelix.butler.service.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvelix.butler.service.R$id;
import com.pelvelix.butler.service.bean.service.GetUpdateVersionResData;
import com.pelvelix.butler.service.ui.dialogfragment.UpdateDialogFragment;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;
import com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton;

import bindings.BR;

import callback.ClickListener;

public class ServiceDialogUpdateBindingImpl extends ServiceDialogUpdateBinding implements ClickListener.ActionCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get fixed slots 5 to 8, while slot 0 is the
        // root and slots 1 to 4 the bound views, so mapBindings needs 9 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.c_layout_content, 5);
        sViewsWithIds.put(R$id.iv_icon, 6);
        sViewsWithIds.put(R$id.tv_found_new, 7);
        sViewsWithIds.put(R$id.tv_content_title, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final com.xuexiang.xui.utils.ClickListener mCallback1;
    @Nullable
    private final com.xuexiang.xui.utils.ClickListener mCallback2;

    public ServiceDialogUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ServiceDialogUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to fields by index, for example slot 3 is the update button and slot 1
        // the version text, so a wrong index would cast the wrong view.
        super(bindingComponent, root, 0
            , (XUIWithoutAlphaButton) bindings[3]
            , (ConstraintLayout) bindings[5]
            , (XUIAlphaImageView) bindings[4]
            , (ImageView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            );
        this.updateButton.setTag(null);
        this.closeImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.infoText.setTag(null);
        this.versionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2, which acts as a full refresh because both masks in
                // executeBindings include that bit.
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
            // Unknown ids fall through to false, so the caller can tell the variable does not
            // belong to this layout.
            if (BR.updateVersion == variableId) {
                setUpdateVersion((GetUpdateVersionResData) variable);
            }
            else if (BR.listener == variableId) {
                setListener((UpdateDialogFragment.UpdateClickHandler) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setUpdateVersion(@Nullable GetUpdateVersionResData UpdateVersion) {
        this.updateVersion = UpdateVersion;
        synchronized(this) {
            // Flag 0 lies inside the 0x5 mask, so new data refreshes the info and version text but
            // does not reattach the click callbacks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.updateVersion);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable UpdateDialogFragment.UpdateClickHandler Listener) {
        this.listener = Listener;
        synchronized(this) {
            // No branch of executeBindings tests flag 1, so a new listener redraws nothing, and it
            // still takes effect because each click reads this.listener directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter that runs during binding
        // sets a fresh bit for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String updateVersionGetInfo = null;
        GetUpdateVersionResData updateVersion = this.updateVersion;
        String updateVersionGetVersionName = null;
        String updateVersionGetValueVString = null;

        if ((dirtyFlags & 0x5L) != 0) {



                if (updateVersion != null) {
                    // read updateVersion.info
                    updateVersionGetInfo = updateVersion.getInfo();
                    // read updateVersion.version_name
                    updateVersionGetVersionName = updateVersion.getVersion_name();
                }


                // read ("v") + (updateVersion.getVersion_name())
                updateVersionGetValueVString = ("v") + (updateVersionGetVersionName);
        }

        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.infoText, updateVersionGetInfo);
            TextViewBindingAdapter.setText(this.versionText, updateVersionGetValueVString);
        }
        // Only invalidateAll sets this bit, so the click callbacks are attached on the first bind
        // and after later full invalidations.
        if ((dirtyFlags & 0x4L) != 0) {

            this.updateButton.setBindClick(mCallback1);
            this.closeImage.setBindClick(mCallback2);
        }
    }

    // callback impls: source 1 is the update button, source 2 the close image
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener
                UpdateDialogFragment.UpdateClickHandler listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.handleClick(callbackArg_0);
                }
                break;
            }
            // The close image reaches the same handleClick as the update button, and the handler
            // tells them apart by the View it receives.
            case 2: {
                // localize variables for thread safety
                // listener
                UpdateDialogFragment.UpdateClickHandler listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.handleClick(callbackArg_0);
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): updateVersion
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
