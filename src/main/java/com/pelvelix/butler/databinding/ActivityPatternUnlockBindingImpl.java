/*
 * Concrete binding for activity_pattern_unlock with no variables. The gesture view is located by
 * its gesture_unlock_view id into slot 1, and the root sits in slot 0. The dirty flags are set to
 * all bits on invalidate and zeroed on execute, both under the object's lock.
 */
package com.pelvelix.butler.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityPatternUnlockBindingImpl extends ActivityPatternUnlockBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The gesture view is found by id, which is why only the root's tag is cleared in the
    // constructor.
    sViewsWithIds.put(com.pelvelix.butler.R.id.gesture_unlock_view, 1);
  }

  private long mDirtyFlags = -1L;

  public ActivityPatternUnlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root and the gesture view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActivityPatternUnlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.xuexiang.xui.widget.gesturelockview.GestureLockViewGroup) bindings[1]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Requests the first rebind after the root tag is set.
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
    // There are no variables, so any id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Only resets the flags; there is nothing to push into the views.
      mDirtyFlags = 0;
    }
  }
}
