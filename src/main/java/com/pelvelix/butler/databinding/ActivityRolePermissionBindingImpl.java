/*
 * Concrete binding for activity_role_permission. Both views are located by id into slots 1 and 2,
 * so only the root's tag is cleared. setVariable sends id 4 to setClickHandler and id 38 to
 * setViewModel. Each setter stores its value, raises bit 1 of mDirtyFlags under the lock, notifies
 * property observers with its id and requests a rebind; executeBindings then resets the flags to
 * zero.
 */
package com.pelvelix.butler.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityRolePermissionBindingImpl extends ActivityRolePermissionBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.pelvelix.butler.R.id.head_view, 1);
    // Maps head_view to slot 1 and refresh_list to slot 2.
    sViewsWithIds.put(com.pelvelix.butler.R.id.refresh_list, 2);
  }

  private long mDirtyFlags = -1L;

  public ActivityRolePermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root, the head view and the list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityRolePermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.pelvelix.butler.common.views.HeadView) bindings[1]
        , (com.pelvelix.butler.common.views.RefreshableRecyclerView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = -1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (4 == variableId) {
      setClickHandler((com.xuexiang.xui.utils.ClickListener) variable);
      return true;
    }
    // These ids match the ones each setter passes to notifyPropertyChanged.
    if (38 == variableId) {
      setViewModel((com.pelvelix.butler.viewmodel.RolePermissionViewModel) variable);
      return true;
    }
    // Unknown ids return false, and nothing is stored.
    return false;
  }

  @Override
  public void setClickHandler(@Nullable com.xuexiang.xui.utils.ClickListener clickHandler) {
    this.mClickHandler = clickHandler;
    synchronized (this) {
      // Both setters raise the same bit 1, so either one marks the binding stale.
      mDirtyFlags |= 1L;
    }
    // Observers are notified before the rebind is queued.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.pelvelix.butler.viewmodel.RolePermissionViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // Same bit as the click handler, so there is no way to tell which variable changed.
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Resets every bit, including the one the setters raised; the stored values are not pushed
      // into any view here.
      mDirtyFlags = 0;
    }
  }
}
