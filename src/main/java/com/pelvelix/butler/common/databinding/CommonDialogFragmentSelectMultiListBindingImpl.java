/*
 * Concrete binding for the multi-select dialog that sends clicks from the confirm button and the
 * close icon to one ClickListener. The constructor maps six views, creates one BindingClickHelper
 * for source id 1 and one for id 2, and calls invalidateAll. The next executeBindings then
 * attaches id 2 to confirmButton and id 1 to closeImage. Each click returns through
 * _internalCallbackOnClick, which reads the handler current at that moment, so changing it needs
 * no rebind. mDirtyFlags is guarded by this object's lock: it holds 0x2 for attach the helpers and
 * 0x1 for handler changed.
 */
package com.pelvelix.butler.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.common.R;
import com.pelvelix.butler.common.views.RefreshableRecyclerView;
import com.xuexiang.xui.utils.ClickListener;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;
import com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton;

import app.eventbus.BindingIds;
import callback.BindingClickHelper;

public class CommonDialogFragmentSelectMultiListBindingImpl extends CommonDialogFragmentSelectMultiListBinding implements BindingClickHelper.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The title text fills slot 3, the divider slot 4 and the list slot 5. The root, the close icon
   * and the confirm button take slots 0 to 2 through their binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_divider, 4);
    sViewsWithIds.put(R.id.refresh_list, 5);
  }

  /**
   * Every bit is set at first, so the binding reports pending work until executeBindings clears
   * it.
   */
  private long mDirtyFlags = -1L;

  /**
   * Source id 1; executeBindings gives it to closeImage.
   */
  @Nullable
  private final ClickListener mHandlerF;
  /**
   * Source id 2; executeBindings gives it to confirmButton.
   */
  @Nullable
  private final ClickListener mHandlerS;

  public CommonDialogFragmentSelectMultiListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Six slots: the root, the close icon, the confirm button, the title, the divider and the
      // list.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private CommonDialogFragmentSelectMultiListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
              , (XUIWithoutAlphaButton) bindings[2]
              , (ConstraintLayout) bindings[0]
              , (XUIAlphaImageView) bindings[1]
              , (RefreshableRecyclerView) bindings[5]
              , (TextView) bindings[4]
              , (TextView) bindings[3]
              );
      // Removes the binding tags that mapBindings used to find these three views.
      this.confirmButton.setTag(null);
      this.rootLayout.setTag(null);
      this.closeImage.setTag(null);
      setRootTag(root);
      // listeners
      mHandlerS = new BindingClickHelper(this, 2);
      mHandlerF = new BindingClickHelper(this, 1);
      // Runs last so that both helpers exist when the first executeBindings attaches them.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // Sets just the attach bit 0x2, the only bit that executeBindings tests.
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
      // Any id other than handler returns false without touching the state.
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
          // 0x1 is recorded, but executeBindings never tests it; the click path sees the new
          // handler by reading the field.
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
      // Ids 1 and 2 make the same onDoClick call, so the listener must tell the close icon from
      // the confirm button by the View it receives. With no handler set, the click is ignored.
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
          // Reading and zeroing in one locked step keeps a concurrent setHandler from being wiped;
          // its bit waits for the next pass.
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }

      // True only after invalidateAll. A pass caused by setHandler alone leaves the listeners as
      // they are.
      if ((dirtyFlags & 0x2L) != 0) {

          // For example, a tap on confirmButton reaches _internalCallbackOnClick with sourceId 2,
          // and a tap on closeImage arrives with sourceId 1.
          this.confirmButton.setBindClick(mHandlerS);
          this.closeImage.setBindClick(mHandlerF);
      }
  }
  /* flag mapping
    flag 0 (0x1L): handler
    flag 1 (0x2L): null
    flag mapping end*/
}
