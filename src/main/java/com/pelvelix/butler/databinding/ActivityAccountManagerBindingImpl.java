/*
 * Concrete binding for the account manager screen. The constructor maps the layout's views into
 * the base class fields, clears tags on the bound views, and creates four click callbacks, each
 * tagged with a source id. invalidateAll marks the binding dirty so that executeBindings installs
 * those callbacks on the logout button and three menu items. A click then comes back through
 * _internalCallbackOnClick or _internalCallbackOnDoClick, which passes the clicked view to the
 * current clickHandler if one is set. mDirtyFlags is read and written only inside
 * synchronized(this) blocks.
 */
package com.pelvelix.butler.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xuexiang.xui.utils.ClickListener;
import com.xuexiang.xui.widget.DrawableTextView;
import com.xuexiang.xui.widget.RoundImageView;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

import callback.PrimaryClickCallback;
import callback.SecondaryClickCallback;

public class ActivityAccountManagerBindingImpl extends ActivityAccountManagerBinding implements PrimaryClickCallback.Listener, SecondaryClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each key is paired with a slot in the bindings array that mapBindings fills; slots 5 to
        // 17 come from this table, while slots 0 to 4 are the root and the four views whose tags
        // are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296431, 5);
        sViewsWithIds.put(2131296851, 6);
        sViewsWithIds.put(2131297917, 7);
        sViewsWithIds.put(2131296977, 8);
        sViewsWithIds.put(2131296411, 9);
        sViewsWithIds.put(2131297562, 10);
        sViewsWithIds.put(2131296848, 11);
        sViewsWithIds.put(2131296849, 12);
        sViewsWithIds.put(2131297537, 13);
        sViewsWithIds.put(2131297760, 14);
        sViewsWithIds.put(2131297962, 15);
        sViewsWithIds.put(2131297959, 16);
        sViewsWithIds.put(2131297960, 17);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final ClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityAccountManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 18 slots, indices 0 to 17, which the private constructor reads by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityAccountManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor's view parameters: slot 9 goes to
        // headerLayout, slot 5 to divider, and so on down the list.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[9]
            , (View) bindings[5]
            , (RoundImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[8]
            , (DrawableTextView) bindings[13]
            , (TextView) bindings[10]
            , (XUIAlphaTextView) bindings[4]
            , (DrawableTextView) bindings[2]
            , (DrawableTextView) bindings[1]
            , (DrawableTextView) bindings[14]
            , (DrawableTextView) bindings[3]
            , (TextView) bindings[7]
            , (DrawableTextView) bindings[16]
            , (DrawableTextView) bindings[17]
            , (DrawableTextView) bindings[15]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These are the views that receive click callbacks; their tags are cleared once mapping
        // has read them.
        this.logoutButton.setTag(null);
        this.passwordItem.setTag(null);
        this.accountItem.setTag(null);
        this.aboutItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PrimaryClickCallback(this, 3);
        // Source ids choose the case in _internalCallbackOnClick: aboutItem uses 3, accountItem 1
        // and passwordItem 2, while this logout callback uses 4 and arrives through
        // _internalCallbackOnDoClick.
        mCallback4 = new SecondaryClickCallback(this, 4);
        mCallback2 = new PrimaryClickCallback(this, 1);
        mCallback3 = new PrimaryClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with just 0x2, the bit executeBindings checks before
                // installing listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, that is, until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4: clickHandler
        if (4 == variableId) {
            setClickHandler((ClickListener) variable);
        }
        else {
            // Any variable id other than clickHandler's returns false, so the caller knows this
            // binding did not take it.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable ClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            // Only sets bit 0x1, which executeBindings does not check; the listeners read
            // clickHandler at click time, so a new handler takes effect without rebinding.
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
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change made while bindings run
            // marks the binding dirty again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Listeners are installed only when bit 0x2 is set, as after invalidateAll; the logout
            // button takes a ClickListener through setBindClick, the other items a plain
            // OnClickListener.
            this.logoutButton.setBindClick(mCallback4);
            this.accountItem.setOnClickListener(mCallback2);
            this.passwordItem.setOnClickListener(mCallback3);
            this.aboutItem.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnDoClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler
        ClickListener clickHandler = this.clickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        // sourceId is not used here; the handler is copied to a local first, so a handler cleared
        // between the check and the call cannot cause a null call.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {



            clickHandler.onDoClick(callbackArg_0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Cases 1, 2 and 3 all pass the view to clickHandler.onDoClick, so the handler tells the
        // items apart by the view it receives; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickHandler
                ClickListener clickHandler = this.clickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.onDoClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickHandler
                ClickListener clickHandler = this.clickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.onDoClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickHandler
                ClickListener clickHandler = this.clickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.onDoClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
