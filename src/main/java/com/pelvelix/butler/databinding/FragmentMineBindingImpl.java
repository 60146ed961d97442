/*
 * Concrete binding for the profile layout: it resolves every view into an index-ordered array,
 * passes the views to the base constructor and owns the click wiring. Six views get listeners,
 * each built with this binding and a source id from 1 to 6. Clicks come back through
 * _internalCallbackOnClick, which forwards the clicked view to whatever ClickListener is current.
 * The mDirtyFlags bits record what changed: 0x1 means a new click handler and 0x2 means a full
 * invalidation. executeBindings consumes those bits under the object lock, and only a full
 * invalidation attaches listeners.
 */
package com.pelvelix.butler.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMineBindingImpl extends FragmentMineBinding implements callback.ViewClickDispatcher.ClickCallback {

    /**
     * No included sub-layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. These are views that carry an id but no
     * binding tag, and they take slots 8 to 32 after the tagged views in slots 0 to 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * All bits start set, but the constructor's invalidateAll replaces them with 0x2 before any
     * rebind can run.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297433, 8);
        sViewsWithIds.put(2131296423, 9);
        sViewsWithIds.put(2131297757, 10);
        sViewsWithIds.put(2131297692, 11);
        sViewsWithIds.put(2131297948, 12);
        sViewsWithIds.put(2131296887, 13);
        sViewsWithIds.put(2131296434, 14);
        sViewsWithIds.put(2131297949, 15);
        sViewsWithIds.put(2131297764, 16);
        sViewsWithIds.put(2131296418, 17);
        sViewsWithIds.put(2131296862, 18);
        sViewsWithIds.put(2131297625, 19);
        sViewsWithIds.put(2131297627, 20);
        sViewsWithIds.put(2131296415, 21);
        sViewsWithIds.put(2131297590, 22);
        sViewsWithIds.put(2131296976, 23);
        sViewsWithIds.put(2131297961, 24);
        sViewsWithIds.put(2131297666, 25);
        sViewsWithIds.put(2131297614, 26);
        sViewsWithIds.put(2131297639, 27);
        sViewsWithIds.put(2131297638, 28);
        sViewsWithIds.put(2131297951, 29);
        sViewsWithIds.put(2131296974, 30);
        sViewsWithIds.put(2131297730, 31);
        sViewsWithIds.put(2131297887, 32);
    }

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 33 must equal the highest slot used plus one (tagged slots 0 to 7 plus
        // mapped slots 8 to 32), or mapBindings would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields is why onFieldChange never has anything to react to. Each
        // bindings index must match the base constructor's parameter position; for example,
        // settingsIcon is slot 1 and rechargeView is slot 7.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[23]
            , (com.xuexiang.xui.widget.StatusBarView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (com.xuexiang.xui.widget.LeftEndIconTextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.xuexiang.xui.widget.LeftEndIconTextView) bindings[28]
            , (com.xuexiang.xui.widget.LeftEndIconTextView) bindings[27]
            , (com.xuexiang.xui.widget.LeftEndIconTextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (com.xuexiang.xui.widget.LeftEndIconTextView) bindings[7]
            , (com.xuexiang.xui.widget.LeftEndIconTextView) bindings[31]
            , (android.widget.TextView) bindings[10]
            , (com.xuexiang.xui.widget.DrawableTextView) bindings[16]
            , (com.xuexiang.xui.widget.DrawableTextView) bindings[4]
            , (com.xuexiang.xui.widget.DrawableTextView) bindings[5]
            , (com.xuexiang.xui.widget.DrawableTextView) bindings[6]
            , (com.xuexiang.xui.widget.LeftEndIconTextView) bindings[32]
            , (com.xuexiang.xui.widget.DrawableTextView) bindings[12]
            , (com.xuexiang.xui.widget.DrawableTextView) bindings[15]
            , (com.xuexiang.xui.widget.LeftEndIconTextView) bindings[29]
            , (com.xuexiang.xui.widget.LeftEndIconTextView) bindings[24]
            );
        // Tagged views have their binding tags cleared once mapped, so the tags do not linger on
        // views that are already resolved.
        this.settingsIcon.setTag(null);
        this.messageIcon.setTag(null);
        // The two tagged ConstraintLayouts at slots 0 and 3 have no public field, so they are kept
        // privately and only untagged.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rechargeView.setTag(null);
        this.menuItemTwoView.setTag(null);
        this.menuItemThreeView.setTag(null);
        this.menuItemFourView.setTag(null);
        // Stores this binding on the root so that later lookups of the root view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback5 = new callback.ViewClickDispatcher(this, 5);
        mCallback3 = new callback.ViewClickDispatcher(this, 3);
        mCallback1 = new callback.ViewClickDispatcher(this, 1);
        mCallback6 = new callback.ViewClickDispatcher(this, 6);
        mCallback4 = new callback.ViewClickDispatcher(this, 4);
        mCallback2 = new callback.ViewClickDispatcher(this, 2);
        // Must run after the listeners exist, because the rebind it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags rather than OR-ing into them, so a pending
                // 0x1 is dropped. That is harmless, because the full rebind covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding is pending while any bit is set, from either the handler or a full
            // invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted, the same id setClickHandler announces. Any other id
        // returns false, leaving the binding unchanged.
        if (4 == variableId) {
            setClickHandler((com.xuexiang.xui.utils.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.xuexiang.xui.utils.ClickListener ClickHandler) {
        // The assignment happens outside the lock. Readers copy the field into a local before use,
        // so they see either the old handler or the new one.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // OR-ing keeps a pending 0x2, so a handler set right after construction does not
            // cancel the initial listener wiring.
            mDirtyFlags |= 0x1L;
        }
        // Observers registered on this binding are told that property 4 changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was created with no observable locals, so no field change can ever require a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the flags and clearing them under the lock means a change arriving during
            // execution sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation (0x2). A handler change (0x1) alone
        // skips this block, because each listener reads mClickHandler when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.settingsIcon.setOnClickListener(mCallback1);
            this.messageIcon.setOnClickListener(mCallback2);
            this.rechargeView.setOnClickListener(mCallback6);
            this.menuItemTwoView.setOnClickListener(mCallback3);
            this.menuItemThreeView.setOnClickListener(mCallback4);
            this.menuItemFourView.setOnClickListener(mCallback5);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All six cases behave identically, so the source id only tells which view fired; the
        // handler receives that view as its argument.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.xuexiang.xui.utils.ClickListener clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                // A null handler makes the click a no-op. Because the check and the call use the
                // same local copy, clearing the handler concurrently cannot cause a
                // NullPointerException between them.
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onDoClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.xuexiang.xui.utils.ClickListener clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onDoClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.xuexiang.xui.utils.ClickListener clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onDoClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.xuexiang.xui.utils.ClickListener clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onDoClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.xuexiang.xui.utils.ClickListener clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onDoClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.xuexiang.xui.utils.ClickListener clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onDoClick(callbackArg_0);
                }
                break;
            }
            // Ids other than 1 to 6 are ignored.
            default:
                break;
        }
    }
}
