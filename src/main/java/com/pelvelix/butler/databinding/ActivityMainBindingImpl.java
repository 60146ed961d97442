/*
 * Concrete binding for activity_main with no variables. The constructor maps three slots, passes
 * slots 1 and 2 to the parent as viewPager and tabBar, clears their tags and requests a first
 * rebind. mDirtyFlags, guarded by the object's lock, is set to all bits by invalidateAll and
 * zeroed by executeBindings; hasPendingBindings reports whether it is nonzero.
 */
package com.pelvelix.butler.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityMainBindingImpl extends ActivityMainBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There is no id map, so every slot comes from view tags.
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root, the pager and the tab bar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.viewpager.widget.ViewPager) bindings[1]
        , (com.jpeng.jptabbar.JPTabBar) bindings[2]);
    ((View) bindings[0]).setTag(null);
    this.viewPager.setTag(null);
    this.tabBar.setTag(null);
    setRootTag(root);
    // Runs last, so every field is in place before the rebind is requested.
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
    // There are no variables, so every id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Zeroing the flags is the only work; no view is updated.
      mDirtyFlags = 0;
    }
  }
}
