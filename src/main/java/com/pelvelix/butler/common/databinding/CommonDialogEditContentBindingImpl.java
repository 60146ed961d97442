/*
 * Concrete binding for the edit-content dialog that routes both button clicks to one
 * ClickListener. The constructor finds the views with mapBindings and gives each button its own
 * BindingClickHelper, with source id 1 or 2. It then calls invalidateAll so that executeBindings
 * attaches those helpers on the first rebind. A click comes back through _internalCallbackOnClick,
 * which looks up the handler current at that moment, so a later setHandler takes effect without
 * rebinding the buttons. mDirtyFlags records pending work under this object's lock: bit 0x2 means
 * attach the click helpers, and bit 0x1 means the handler changed.
 */
package com.pelvelix.butler.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.common.R;
import com.xuexiang.xui.utils.ClickListener;
import com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton;

import app.eventbus.BindingIds;
import callback.BindingClickHelper;

public class CommonDialogEditContentBindingImpl extends CommonDialogEditContentBinding implements BindingClickHelper.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps layout ids to slots in the bindings array: the title text goes to 3 and the edit text to
   * 4. Slots 0 to 2 hold the root and the two buttons, which mapBindings finds by their binding
   * tags rather than by id.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.et_name, 4);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;
  /**
   * Helper built with source id 1; executeBindings attaches it to primaryButton.
   */
  @Nullable
  private final ClickListener mHandlerF;
  /**
   * Helper built with source id 2; executeBindings attaches it to secondaryButton.
   */
  @Nullable
  private final ClickListener mHandlerS;

  public CommonDialogEditContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Five slots cover the root, both buttons, the title and the edit text.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private CommonDialogEditContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
              , (XUIWithoutAlphaButton) bindings[1]
              , (XUIWithoutAlphaButton) bindings[2]
              , (EditText) bindings[4]
              , (TextView) bindings[3]
              );
      // Removes the binding tags that mapBindings used to find these views.
      this.primaryButton.setTag(null);
      this.secondaryButton.setTag(null);
      this.rootLayout = (ConstraintLayout) bindings[0];
      this.rootLayout.setTag(null);
      // Stores this binding on the root so that later bind calls on the same view can find it.
      setRootTag(root);
      // listeners
      mHandlerS = new BindingClickHelper(this, 2);
      mHandlerF = new BindingClickHelper(this, 1);
      // Must come after both helpers exist, because the first executeBindings hands them to the
      // buttons.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // Sets only 0x2, the bit that attaches the click helpers. The handler bit stays clear
          // because executeBindings never tests it.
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
      // Only the handler id is accepted. Any other id returns false and leaves the binding
      // unchanged.
      if (BindingIds.handler == variableId) {
          setHandler((ClickListener) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setHandler(@Nullable ClickListener Handler) {
      this.handler = Handler;
      synchronized(this) {
          // Flag 0x1 is recorded but no binding step uses it; clicks still see the new value
          // because they read this.handler when they happen.
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BindingIds.handler);
      super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
      // Both ids make the same onDoClick call, so the listener tells primary from secondary by the
      // View it receives. A null handler makes the click do nothing.
      switch(sourceId) {
          case 1: {
              // localize variables for thread safety
              ClickListener handler = this.handler;
              // handler != null
              boolean handlerJavaLangObjectNull = false;

              handlerJavaLangObjectNull = (handler) != (null);
              if (handlerJavaLangObjectNull) {

                  handler.onDoClick(callbackArg_0);
              }
              break;
          }
          case 2: {
              // localize variables for thread safety
              ClickListener handler = this.handler;
              // handler != null
              boolean handlerJavaLangObjectNull = false;

              handlerJavaLangObjectNull = (handler) != (null);
              if (handlerJavaLangObjectNull) {

                  handler.onDoClick(callbackArg_0);
              }
              break;
          }
      }
  }

  @Override
  protected void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          // Copying and zeroing under the lock means a setHandler that runs during binding sets a
          // fresh bit for the next pass instead of being lost.
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }

      // True only after invalidateAll. A pass triggered by setHandler alone (0x1) skips this block
      // and leaves the helpers in place.
      if ((dirtyFlags & 0x2L) != 0) {

          this.primaryButton.setBindClick(mHandlerF);
          this.secondaryButton.setBindClick(mHandlerS);
      }
  }
  /* flag mapping
    flag 0 (0x1L): handler
    flag 1 (0x2L): null
    flag mapping end*/
}
