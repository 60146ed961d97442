/*
 * Fills the head row's letterView from a WrappedItem, using a dirty-bit mask to decide when to
 * refresh. setItem and setVariable record changes in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears the mask under the object's lock, then writes the first
 * letter of the inner item. The constructor maps the views and clears their tags, then calls
 * invalidateAll so the first pass always runs.
 */
package com.pelvelix.butler.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import list.item.IndexedItem;
import list.item.WrappedItem;

import binding.BR;

public class CommonItemMultiListHeadBindingImpl extends CommonItemMultiListHeadBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  // currentPendingBindings
  private long mDirtyFlags = -1L;

public CommonItemMultiListHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
  // mapBindings collects two views: index 0 is the root layout and index 1 is the letter view.
  this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
}
private CommonItemMultiListHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
  super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[1]
      );
  this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
  this.rootLayout.setTag(null);
  this.letterView.setTag(null);
  setRootTag(root);
  invalidateAll();
}

@Override
public void invalidateAll() {
  synchronized(this) {
        // Plain assignment replaces any pending bits with the invalidate bit; executeBindings
        // treats 0x2 like an item change because its mask is 0x3.
        mDirtyFlags = 0x2L;
  }
  requestRebind();
}

@Override
public boolean hasPendingBindings() {
  synchronized(this) {
      // Any bit still set means executeBindings has not run since the last change.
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
      setItem((WrappedItem) variable);
    }
    else {
      // Any other variable id is reported as not consumed.
      variableSet = false;
    }
    return variableSet;
}

public void setItem(@Nullable WrappedItem Item) {
  this.item = Item;
  synchronized(this) {
    // The OR keeps other pending bits; it takes the same lock that executeBindings holds when it
    // clears the mask.
    mDirtyFlags |= 0x1L;
  }
  notifyPropertyChanged(BR.item);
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
  WrappedItem item = this.item;
  java.lang.String itemItemFirstLetter = null;

  // Mask 0x3 covers both the item bit and the invalidate bit. If item or its inner item is null,
  // the letter stays null and letterView is still written with it. Example: after setItem the mask
  // is 0x1, and 0x1 & 0x3 is nonzero, so the letter is read and set.
  if ((dirtyFlags & 0x3L) != 0) {
    IndexedItem itemItem = null;

    if (item != null) {
      // read item.item
      itemItem = item.getItem();
    }
    if (itemItem != null) {
      // read item.item.firstLetter
      itemItemFirstLetter = itemItem.getFirstLetter();
    }
  }
  // batch finished
  if ((dirtyFlags & 0x3L) != 0) {
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.letterView, itemItemFirstLetter);
  }
}
/* flag mapping
    flag 0 (0x1L): item
    flag 1 (0x2L): null
  flag mapping end*/
}
