/*
 * Shows a selectable row: the item's name in nameView, with checkView visible only when the row is
 * selected. setItem and setSelected each OR a bit into mDirtyFlags and request a rebind.
 * executeBindings takes and clears the mask under the lock, then updates only the views whose
 * inputs changed. The constructor maps three views and clears their tags, then calls invalidateAll
 * so the first pass writes both views.
 */
package com.pelvelix.butler.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.BR;

public class CommonItemSelectListBindingImpl extends CommonItemSelectListBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // currentPendingBindings
  private long mDirtyFlags = -1L;

public CommonItemSelectListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
  // Mapped indices: 0 root layout, 1 name view, 2 check view. The check view comes after the name
  // in this order, unlike the constructor's parameter order.
  this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
}
private CommonItemSelectListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
  super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.TextView) bindings[1]
      );
  this.rootLayout.setTag(null);
  this.checkView.setTag(null);
  this.nameView.setTag(null);
  setRootTag(root);
  invalidateAll();
}

@Override
public void invalidateAll() {
  synchronized(this) {
        // This leaves only 0x4, which both masks, 0x5 and 0x6, include, so both views refresh.
        mDirtyFlags = 0x4L;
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
    if (BR.item == variableId) {
      setItem((com.pelvelix.butler.common.bean.SelectListItem) variable);
    }
    else if (BR.selected == variableId) {
      setSelected((java.lang.Boolean) variable);
    }
    else {
      // Any other variable id is reported as not consumed.
      variableSet = false;
    }
    return variableSet;
}

public void setItem(@Nullable com.pelvelix.butler.common.bean.SelectListItem Item) {
  this.item = Item;
  synchronized(this) {
    mDirtyFlags |= 0x1L;
  }
  notifyPropertyChanged(BR.item);
  super.requestRebind();
}
@Override
public void setSelected(@Nullable Boolean Selected) {
  this.selected = Selected;
  synchronized(this) {
    mDirtyFlags |= 0x2L;
  }
  notifyPropertyChanged(BR.selected);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
  }
  com.pelvelix.butler.common.bean.SelectListItem item = this.item;
  java.lang.Boolean selected = this.selected;
  java.lang.String itemName = null;
  boolean selectedBoolean = false;
  int stateCheckViewViewGONEViewVISIBLE = 0;

  // The name path runs on the item bit or on invalidate. Example: after only setSelected the mask
  // is 0x2, and 0x2 & 0x5 is 0, so nameView is not touched.
  if ((dirtyFlags & 0x5L) != 0) {



    if (item != null) {
      // read item.name
      itemName = item.getName();
    }
  }
  if ((dirtyFlags & 0x6L) != 0) {



    // A null selected leaves selectedBoolean false, so the check icon is hidden.
    if (selected != null) {
      // read safeUnbox(selected)
      selectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(selected);
    }
    if((dirtyFlags & 0x6L) != 0) {
      if(selectedBoolean) {
        dirtyFlags |= 0x10L;
      }
      else {
        dirtyFlags |= 0x8L;
      }
    }

      // read safeUnbox(selected) ? View.VISIBLE : View.GONE
      stateCheckViewViewGONEViewVISIBLE = ((selectedBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
  }
  // batch finished
  if ((dirtyFlags & 0x6L) != 0) {
    this.checkView.setVisibility(stateCheckViewViewGONEViewVISIBLE);
  }
  // Written even when the item is null, and then the name is null text.
  if ((dirtyFlags & 0x5L) != 0) {
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemName);
  }
}
/* flag mapping
    flag 0 (0x1L): item
    flag 1 (0x2L): selected
    flag 2 (0x4L): null
  flag mapping end*/
}
