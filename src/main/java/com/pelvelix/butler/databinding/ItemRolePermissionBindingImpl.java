/*
 * Concrete binding for the role row. The constructor takes the root and the two text views from
 * the array that mapBindings fills, clears their tags and marks all flags dirty so the first frame
 * binds. setItem stores the role, sets bit 1 and schedules a rebind. executeBindings resets the
 * flags and copies the role's name into nameText.
 */
package com.pelvelix.butler.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemRolePermissionBindingImpl extends ItemRolePermissionBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  public ItemRolePermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root at 0 and the two text views at 1 and 2. They are found by binding tag,
    // since sViewsWithIds is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemRolePermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    this.nameText.setTag(null);
    this.labelText.setTag(null);
    setRootTag(root);
    // Runs after the view fields are assigned, so the first rebind can already write to nameText.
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
    // Only id 19 is accepted. A value that is not a RolePermissionItem or null makes the cast
    // throw.
    if (19 == variableId) {
      setItem((com.pelvelix.butler.service.bean.permission.RolePermissionItem) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItem(@Nullable com.pelvelix.butler.service.bean.permission.RolePermissionItem item) {
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    // Tells property listeners on this binding that the item changed, before the rebind is
    // requested.
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Cleared before the views are written. A setItem arriving meanwhile sets bit 1 again and is
    // picked up by the next rebind.
    synchronized (this) {
      mDirtyFlags = 0;
    }
    com.pelvelix.butler.service.bean.permission.RolePermissionItem item = mItem;
    // A null item passes null, which clears any name a reused row still shows. The remark is not
    // displayed by this binding.
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, item != null ? item.getName() : null);
  }
}
