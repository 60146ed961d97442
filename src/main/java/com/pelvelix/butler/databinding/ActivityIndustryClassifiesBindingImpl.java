/*
 * Wires the views inflated from activity_industry_classifies into the parent binding and sends
 * back-button clicks to the current handler. The constructor maps seven slots, with the root in
 * slot 0 and the six views in slots 1 to 6 passed to the parent in that order. It then installs
 * one click listener that reads handler each time it fires. setVariable accepts only id 4, as the
 * handler, and mDirtyFlags tracks pending work under the object's lock.
 */
package com.pelvelix.butler.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.xuexiang.xui.utils.ClickListener;

/**
 * Concrete binding for activity_industry_classifies. All six views are found by tag; a click on
 * backButton goes to the handler.
 */
public class ActivityIndustryClassifiesBindingImpl extends ActivityIndustryClassifiesBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public ActivityIndustryClassifiesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root plus six views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityIndustryClassifiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (com.xuexiang.xui.widget.alpha.XUIAlphaImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]);
    ((View) bindings[0]).setTag(null);
    // Clears each mapped view's tag once it has been placed in the bindings array.
    this.divider.setTag(null);
    this.backButton.setTag(null);
    this.classifyList.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.emptyText.setTag(null);
    // The listener reads handler at click time, so a later setHandler takes effect without a
    // rebind, and clicks are ignored while handler is null.
    this.backButton.setOnClickListener(v -> {
      // A single read into a local keeps the null check and the call on the same object.
      ClickListener h = handler;
      if (h != null) {
        h.onDoClick(v);
      }
    });
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // All bits are set, so everything counts as stale.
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
    // Any other id returns false, which tells the caller this layout has no such variable.
    if (4 == variableId) {
      setHandler((ClickListener) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setHandler(@Nullable ClickListener handler) {
    // Only stores the value; no dirty bit or rebind is needed, because the click listener reads
    // the field directly.
    this.handler = handler;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flags is all this does; no view is updated here.
      mDirtyFlags = 0;
    }
  }
}
