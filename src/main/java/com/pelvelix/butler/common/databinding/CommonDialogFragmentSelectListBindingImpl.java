/*
 * Concrete binding for the select-list dialog, in which one BindingClickHelper with source id 1
 * serves the close icon. The constructor locates six views with mapBindings, clears their binding
 * tags, builds the helper and calls invalidateAll. The next executeBindings then gives the helper
 * to closeImage. A click arrives at _internalCallbackOnClick, which forwards it to whatever
 * handler is set at that moment, so setHandler needs no rebind of the icon. Pending work is
 * tracked in mDirtyFlags under this object's lock.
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
import com.pelvelix.butler.common.views.SearchView;
import com.xuexiang.xui.utils.ClickListener;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

import app.eventbus.BindingIds;
import callback.BindingClickHelper;

public class CommonDialogFragmentSelectListBindingImpl extends CommonDialogFragmentSelectListBinding implements BindingClickHelper.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 2 to 5 are filled by id, in the order put here. Slots 0 and 1, the root and the close
   * icon, are found by their binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_divider, 3);
    sViewsWithIds.put(R.id.search, 4);
    sViewsWithIds.put(R.id.refresh_list, 5);
  }

  /**
   * All bits stay set until invalidateAll resets the value to 0x2, so the binding counts as
   * pending from the start.
   */
  private long mDirtyFlags = -1L;

  /**
   * The single helper, created with source id 1, that executeBindings gives to closeImage.
   */
  @Nullable
  private final ClickListener mHandler;

  public CommonDialogFragmentSelectListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Six slots: the root, the close icon and the four views listed in sViewsWithIds.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private CommonDialogFragmentSelectListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
              , (ConstraintLayout) bindings[0]
              , (XUIAlphaImageView) bindings[1]
              , (RefreshableRecyclerView) bindings[5]
              , (SearchView) bindings[4]
              , (TextView) bindings[3]
              , (TextView) bindings[2]
              );
      this.rootLayout.setTag(null);
      this.closeImage.setTag(null);
      setRootTag(root);
      // listeners
      mHandler = new BindingClickHelper(this, 1);
      // Called after mHandler is built, because the first executeBindings passes it to closeImage.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // 0x2 is the only bit that executeBindings acts on; it means attach the click helper.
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
      // Returns false for any id other than handler and leaves the state unchanged.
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
          // Flag 0x1 is recorded for the changed handler, but no binding step depends on it; the
          // click path reads the field directly.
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
      // localize variables for thread safety
      ClickListener handler = this.handler;
      // handler != null
      boolean handlerJavaLangObjectNull = false;

      // sourceId is not checked because only one helper exists. A null handler turns the click
      // into a no-op.
      handlerJavaLangObjectNull = (handler) != (null);
      if (handlerJavaLangObjectNull) {

          handler.onDoClick(callbackArg_0);
      }
  }

  @Override
  protected void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          // Taking and zeroing the flags together under the lock means a concurrent setHandler
          // lands in the next pass.
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }

      // Skipped when only 0x1 was set, since the icon's helper never changes.
      if ((dirtyFlags & 0x2L) != 0) {

          this.closeImage.setBindClick(mHandler);
      }
  }
  /* flag mapping
    flag 0 (0x1L): handler
    flag 1 (0x2L): null
    flag mapping end*/
}
