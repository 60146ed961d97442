/*
 * Concrete binding for the form detail row that only locates views; with no variables and no
 * listeners, its binding pass just clears the pending flag. The constructor maps four views,
 * clears the root's binding tag, registers itself on the root and calls invalidateAll. After that,
 * executeBindings resets mDirtyFlags to zero.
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
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

public class CommonFormEditDetailViewBindingImpl extends CommonFormEditDetailViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The three text views are found by id in slots 1 to 3; slot 0 is the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_content, 2);
    sViewsWithIds.put(R.id.tv_more, 3);
  }

  /**
   * All bits stay set until invalidateAll narrows the value to 0x1.
   */
  private long mDirtyFlags = -1L;

  public CommonFormEditDetailViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CommonFormEditDetailViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
              , (ConstraintLayout) bindings[0]
              , (TextView) bindings[2]
              , (XUIAlphaTextView) bindings[3]
              , (TextView) bindings[1]
              );
      this.rootLayout.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // 0x1 is the layout's only flag. It carries no variable, so it just marks a pass as due.
          mDirtyFlags = 0x1L;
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
      // Returns true for every id without storing anything, since this layout declares no
      // variables.
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  protected void executeBindings() {
      // With nothing to apply, the pass only clears the flags, so hasPendingBindings stays false
      // until the next invalidateAll.
      synchronized(this) {
          mDirtyFlags = 0;
      }
  }
  /* flag mapping
    flag 0 (0x1L): null
    flag mapping end*/
}
