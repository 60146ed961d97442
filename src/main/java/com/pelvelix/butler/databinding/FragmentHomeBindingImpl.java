/*
 * Concrete binding for the home fragment layout. The constructor collects thirty views into slots,
 * hands twenty-nine of them to the superclass, creates four click listeners with source ids 1 to
 * 4, and schedules a full rebind. That first executeBindings attaches the listeners to the scan,
 * search, back and menu images. Each click comes back through _internalCallbackOnClick, which
 * forwards it to whatever listener is set at that moment. setListener only sets a bit and requests
 * a rebind; no view needs updating, because the listener is read on each click.
 */
package com.pelvelix.butler.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickListener;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements ClickListener.ActionCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIndexes = new android.util.SparseIntArray();
    static {
        // Keys pair with slots 5 to 29. The root at slot 0 and slots 1 to 4 are not listed here,
        // and those are the views whose tags the constructor clears after mapping.
        viewIndexes.put(2131296936, 5);
        viewIndexes.put(2131297433, 6);
        viewIndexes.put(2131296876, 7);
        viewIndexes.put(2131297732, 8);
        viewIndexes.put(2131297625, 9);
        viewIndexes.put(2131297627, 10);
        viewIndexes.put(2131297925, 11);
        viewIndexes.put(2131297924, 12);
        viewIndexes.put(2131297906, 13);
        viewIndexes.put(2131297905, 14);
        viewIndexes.put(2131297919, 15);
        viewIndexes.put(2131297940, 16);
        viewIndexes.put(2131297920, 17);
        viewIndexes.put(2131297941, 18);
        viewIndexes.put(2131297921, 19);
        viewIndexes.put(2131297942, 20);
        viewIndexes.put(2131297922, 21);
        viewIndexes.put(2131297943, 22);
        viewIndexes.put(2131297929, 23);
        viewIndexes.put(2131296903, 24);
        viewIndexes.put(2131297800, 25);
        viewIndexes.put(2131296904, 26);
        viewIndexes.put(2131297801, 27);
        viewIndexes.put(2131296889, 28);
        viewIndexes.put(2131297276, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final com.xuexiang.xui.utils.ClickListener sideClickListener;
    @Nullable
    private final com.xuexiang.xui.utils.ClickListener scanClickListener;
    @Nullable
    private final com.xuexiang.xui.utils.ClickListener backClickListener;
    @Nullable
    private final com.xuexiang.xui.utils.ClickListener searchClickListener;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 30 slots: the root at 0, the four clickable images at 1 to 4, and the rest from
        // viewIndexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, includes, viewIndexes));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // Zero local fields, so nothing is observed. Slots are passed out of numeric order to
        // match the superclass parameter order; for example, bindings[7] becomes avatarImage and
        // bindings[28] becomes bellImage.
        super(bindingComponent, root, 0
            , (com.xuexiang.xui.widget.alpha.XUIAlphaImageView) bindings[1]
            , (com.xuexiang.xui.widget.alpha.XUIAlphaImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[28]
            , (com.xuexiang.xui.widget.alpha.XUIWithoutAlphaImageView) bindings[2]
            , (com.xuexiang.xui.widget.alpha.XUIWithoutAlphaImageView) bindings[3]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[5]
            , (com.pelvelix.butler.common.views.SimpleRecyclerView) bindings[29]
            , (com.xuexiang.xui.widget.StatusBarView) bindings[6]
            , (com.xuexiang.xui.widget.DrawableTextView) bindings[9]
            , (com.xuexiang.xui.widget.DrawableTextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            );
        // Tags are cleared on the four click-bound images and on the root before setRootTag tags
        // the root with this binding.
        this.scanImage.setTag(null);
        this.searchImage.setTag(null);
        this.backImage.setTag(null);
        this.menuImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.sideClickListener = new ClickListener(this, 3);
        this.scanClickListener = new ClickListener(this, 1);
        this.backClickListener = new ClickListener(this, 2);
        this.searchClickListener = new ClickListener(this, 4);
        // Sets 0x2, so the first pass attaches all four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the bits, since 0x2 alone already triggers every
                // assignment in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Only id 4 is accepted; a value that is not this ClickListener type throws
        // ClassCastException at the cast.
        if (4 == variableId) {
            setListener((com.xuexiang.xui.utils.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.xuexiang.xui.utils.ClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Bit 0x1 never matches the 0x2 test in executeBindings, so the rebind requested here
            // changes no view; the new listener takes effect on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and reset under the lock, so a setListener arriving during a pass is
        // left for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind attaches the listeners; they are final objects created in the
        // constructor, so one attachment per full rebind is enough.
        if ((dirtyFlags & 0x2L) != 0) {
            this.scanImage.setBindClick(this.scanClickListener);
            this.searchImage.setBindClick(this.searchClickListener);
            this.backImage.setBindClick(this.backClickListener);
            this.menuImage.setBindClick(this.sideClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.xuexiang.xui.utils.ClickListener listener = this.listener;
        // The listener was copied into a local above, so a concurrent setListener(null) cannot
        // slip in between this check and onDoClick.
        boolean listenerJavaLangObjectNull = false;

        // All four source ids do the same thing: pass the clicked view to the current listener, or
        // drop the click when none is set. An id outside 1 to 4 matches no case and is ignored.
        switch(sourceId) {
            case (1): {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onDoClick(callbackArg_0);
                }
                break;
            }
            case (2): {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onDoClick(callbackArg_0);
                }
                break;
            }
            case (3): {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onDoClick(callbackArg_0);
                }
                break;
            }
            case (4): {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onDoClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flags: 0x1L listener, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
