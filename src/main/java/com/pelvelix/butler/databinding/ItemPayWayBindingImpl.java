/*
 * Concrete binding for the payment row. The constructor takes the four views from the array that
 * mapBindings fills, clears their tags and marks everything dirty. setItem and setChecked both
 * store their value, set the same dirty bit and request a rebind. executeBindings then rewrites
 * the icon, name and check image from mItem and mChecked, whichever of them changed.
 */
package com.pelvelix.butler.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemPayWayBindingImpl extends ItemPayWayBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No view is looked up by id. mapBindings therefore places the root and the three children
    // into slots 0 to 3 by their binding tags.
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  public ItemPayWayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root layout at 0, then the icon, name and check image at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemPayWayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]);
    ((View) bindings[0]).setTag(null);
    // Clears the binding tags on the children once mapBindings has read them, as was done for the
    // root above.
    this.iconImage.setTag(null);
    this.nameText.setTag(null);
    this.checkImage.setTag(null);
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
    if (19 == variableId) {
      setItem((com.pelvelix.butler.service.bean.shop.PayWayItem) variable);
      return true;
    }
    // A second accepted id routes to setChecked. The cast fails for anything that is not a Boolean
    // or null.
    if (29 == variableId) {
      setChecked((java.lang.Boolean) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItem(@Nullable com.pelvelix.butler.service.bean.shop.PayWayItem item) {
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public void setChecked(@Nullable java.lang.Boolean checked) {
    this.mChecked = checked;
    synchronized (this) {
      // Shares bit 1 with setItem, so a change to either variable redraws the whole row.
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // Read once into a local, so the null checks and getters below all see the same item.
    com.pelvelix.butler.service.bean.shop.PayWayItem item = mItem;
    // With a null item the icon is left untouched, so a reused row keeps its previous icon while
    // its name is cleared.
    if (item != null) {
      this.iconImage.setImageResource(item.getIcon());
    }
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, item != null ? item.getName() : null);
    // Boolean.TRUE.equals treats null like false. setChecked(null) or setChecked(false) shows
    // service_icon_check_no_big; only setChecked(true) shows service_icon_check_yes_big.
    this.checkImage.setImageResource(Boolean.TRUE.equals(mChecked)
        ? com.pelvelix.butler.R.drawable.service_icon_check_yes_big
        : com.pelvelix.butler.R.drawable.service_icon_check_no_big);
  }
}
