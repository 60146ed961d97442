/*
 * Concrete splash binding that attaches a click callback to textSkip and forwards each click to
 * whatever click handler is current at that moment. The constructor maps the inflated views into a
 * six-slot array, takes the fields from it and calls invalidateAll. That sets the one bit
 * executeBindings acts on, so the next binding pass attaches the callback. Dirty bits are read and
 * cleared under the binding's lock, and the handler is read only when a click arrives.
 */
package com.pelvelix.butler.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelvelix.butler.R;

import callback.ClickListener;

public class ServiceActivitySplashBindingImpl extends ServiceActivitySplashBinding implements ClickListener.ActionCallback {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots 2 to 5 of the binding array come from these ids; slot 0 is the root ConstraintLayout
    // and slot 1 is textSkip, which is not listed here.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.layout_header, 2);
    sViewsWithIds.put(R.id.image_splash, 3);
    sViewsWithIds.put(R.id.layout_content, 4);
    sViewsWithIds.put(R.id.layout_footer, 5);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final com.xuexiang.xui.utils.ClickListener mCallback1;
  // dirty flags
  private long mDirtyFlags = -1L;

  public ServiceActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ServiceActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (com.pelvelix.butler.common.widget.GlideImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (com.xuexiang.xui.widget.alpha.XUIAlphaTextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textSkip.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickListener(this, 1);
    // mDirtyFlags starts with every bit set, but this call replaces it with 0x2, leaving only the
    // bit that attaches the callback.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit executeBindings checks; it means the callback still has to be set on
        // textSkip.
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
    // 4 is the binding id of the click handler variable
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
    this.mClickHandler = ClickHandler;
    synchronized(this) {
      // Bit 0x1 records the change, but executeBindings ignores it; the attached callback reads
      // mClickHandler when clicked, so a new handler takes effect without rebinding.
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
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // clickHandler != null
    boolean clickHandlerJavaLangObjectNull = false;
    // clickHandler
    com.xuexiang.xui.utils.ClickListener clickHandler = mClickHandler;



    // The handler is read once into a local so the null check and the call see the same value;
    // with no handler set, the click is ignored.
    clickHandlerJavaLangObjectNull = (clickHandler != null);
    if (clickHandlerJavaLangObjectNull) {



      clickHandler.onDoClick(callbackArg_0);
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a flag set during this pass stays for the
      // next one. Example: after construction the flags are 0x2, and 0x2 & 0x2 is nonzero, so the
      // callback is set. If only setClickHandler has run, the flags are 0x1 and nothing is
      // rebound.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {

        this.textSkip.setBindClick(mCallback1);
    }
  }
}
