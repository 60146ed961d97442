/*
 * Concrete binding for the industry cell. The constructor finds the icon and title by view id,
 * clears the root's tag and marks every flag dirty. setItem only stores the object and sets a
 * dirty bit. executeBindings clears the flags and writes nothing, so the views show whatever the
 * holding code sets on iconImage and titleText.
 */
package com.pelvelix.butler.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemIndustryClassBindingImpl extends ItemIndustryClassBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps the two view ids to slots 1 and 2 of the array that mapBindings fills. Slot 0 holds the
    // root, hence the array size of 3 below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.pelvelix.butler.R.id.item_icon_image, 1);
    sViewsWithIds.put(com.pelvelix.butler.R.id.txt_titles, 2);
  }

  /**
   * Starts at -1 (all bits set), so hasPendingBindings reports true until the first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ItemIndustryClassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemIndustryClassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks everything dirty and requests a rebind, so the first frame runs executeBindings even
    // if setItem is never called.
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
    // Only id 19 is accepted. Any other id returns false and leaves the binding unchanged.
    if (19 == variableId) {
      setItem((java.lang.Object) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItem(@Nullable java.lang.Object item) {
    // Example: after executeBindings sets the flags to 0, setItem ORs in bit 1, making them 1.
    // hasPendingBindings then returns true again until the next rebind.
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are registered; the super call passed a local
    // field count of 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
