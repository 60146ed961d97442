/*
 * Connects the employee-list layout to its view model and click handler: the view model's title
 * appears in a text view, and taps on the action text go to the handler. The constructor maps six
 * view slots, builds one click listener that calls back into onClick, and schedules the first
 * rebind. Each setter and the title observable raise their own dirty bit. executeBindings reads
 * and clears those bits under the instance lock, then updates only the views they affect.
 */
package com.pelvelix.butler.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.viewmodel.EmployeeListViewModel;

import callback.ClickListener;

/**
 * Implementing ActionCallback lets the listener built in the constructor call onClick on this
 * binding.
 */
public class ActivityEmployeeListBindingImpl extends ActivityEmployeeListBinding implements ClickListener.ActionCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131296791, 3);
    sViewsWithIds.put(2131297008, 4);
    sViewsWithIds.put(2131297243, 5);
  }

  // views
  @Nullable
  private final com.xuexiang.xui.utils.ClickListener mboundView1;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final TextView mboundView2;

  public ActivityEmployeeListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityEmployeeListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: slot 0 is reserved for the title observable that executeBindings registers.
    super(bindingComponent, root, 1
        , (com.pelvelix.butler.common.views.HeadView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (com.pelvelix.butler.common.views.RefreshableRecyclerView) bindings[5]
        , (com.xuexiang.xui.widget.alpha.XUIAlphaTextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[1];
    this.mboundView2.setTag(null);
    this.actionText.setTag(null);
    setRootTag(root);
    // The listener is built before invalidateAll, so it already exists when the 0x8 pass hands it
    // to the action text; the 1 comes back as sourceId.
    mboundView1 = new ClickListener(this, 1);
    invalidateAll();
  }

  // Forwards clicks from the bound listener to the current handler
  @Override
  public final void onClick(int sourceId, View callbackView) {
    // Copying the field to a local means that a setHandler(null) racing this call cannot turn the
    // null check stale; when no handler is set, the click is ignored.
    com.xuexiang.xui.utils.ClickListener handler = this.handler;
    if (handler != null) {
      handler.onDoClick(callbackView);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the full-bind bit; it lies inside the 0xd mask, so the title is rebound as well as
      // the click listener.
      mDirtyFlags = 0x8L;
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
    if (4 == variableId) {
      setHandler((com.xuexiang.xui.utils.ClickListener) variable);
    }
    else if (38 == variableId) {
      setViewModel((com.pelvelix.butler.viewmodel.EmployeeListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable com.xuexiang.xui.utils.ClickListener Handler) {
    this.handler = Handler;
    synchronized(this) {
      // executeBindings has no branch for 0x2 on its own, since the handler is read at click time
      // rather than pushed into a view.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  public void setViewModel(@Nullable EmployeeListViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 makes the next pass fetch the title field from the new view model and re-register
      // it.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the title observable registered in executeBindings; changes from any other
    // id are ignored.
    switch (localFieldId) {
      case 0 :
        return onObservableChanged((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  private boolean onObservableChanged(ObservableField<String> field, int fieldId) {
    // fieldId 0 means the whole observable changed; returning true asks the base class to schedule
    // a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.pelvelix.butler.viewmodel.EmployeeListViewModel viewModel = this.viewModel;
    java.lang.String viewModelTitleGet = null;

    // 0xd covers 0x1, 0x4 and 0x8; for example setViewModel leaves 0x4, and 0x4 & 0xd is nonzero
    // so the title is re-read, whereas setHandler alone leaves 0x2, and 0x2 & 0xd is 0 so the
    // title is skipped.
    if ((dirtyFlags & 0xdL) != 0) {
      ObservableField<String> viewModelTitle = null;
      if (viewModel != null) {
        viewModelTitle = viewModel.getTitle();
      }
      // Moves observation to the current title field, or drops it when there is none, before the
      // value is read so that later changes reach onFieldChange.
      updateRegistration(0, viewModelTitle);
      if (viewModelTitle != null) {
        viewModelTitleGet = viewModelTitle.get();
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // Uses the same mask so that a null view model or title pushes null into the text view
      // instead of leaving the old text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGet);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // Runs only on a full invalidate, since the listener instance never changes.
      this.actionText.setBindClick(mboundView1);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
