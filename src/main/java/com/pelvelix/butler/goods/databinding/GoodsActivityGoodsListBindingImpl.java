/*
 * Concrete goods list binding. It attaches click callbacks to imageBack, textSubmit and
 * textTopMenu, and fills three included key-value rows with a title from string resources and a
 * fixed value. The constructor maps the DrawerLayout tree into a 13-slot array, links the included
 * bindings and calls invalidateAll, which sets bit 0x20 so the first executeBindings does this
 * wiring. The dirty bits are 0x1, 0x2 and 0x4 for the three includes, 0x8 for the click handler
 * and 0x20 for full invalidation, read and cleared under the binding's lock. Each click reads the
 * current handler when it arrives.
 */
package com.pelvelix.butler.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelvelix.butler.goods.R;
import com.pelvelix.butler.goods.viewmodel.GoodsListViewModel;
import com.xuexiang.xui.utils.ClickListener;

import goodsbinding.BR;
import app.listener2.OnItemClickListener;

public class GoodsActivityGoodsListBindingImpl extends GoodsActivityGoodsListBinding implements OnItemClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The view in slot 1 holds three includes of the same layout, placed in slots 5, 6 and 7;
    // slots 8 to 12 are views found by id, and slots 0 to 4 are the other bound views.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(1, 
            new String[] {"common_layout_title_key_value", "common_layout_title_key_value", "common_layout_title_key_value"},
            new int[] {5, 6, 7},
            new int[] {com.pelvelix.butler.common.R.layout.common_layout_title_key_value,
                com.pelvelix.butler.common.R.layout.common_layout_title_key_value,
                com.pelvelix.butler.common.R.layout.common_layout_title_key_value});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.head, 8);
    sViewsWithIds.put(R.id.clayout_top, 9);
    sViewsWithIds.put(R.id.et_search, 10);
    sViewsWithIds.put(R.id.tv_top_menu_center, 11);
    sViewsWithIds.put(R.id.refresh_list, 12);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
  // listeners
  @Nullable
  private final ClickListener mCallback3;
  @Nullable
  private final ClickListener mCallback1;
  @Nullable
  private final ClickListener mCallback2;
  // dirty flags
  private long mDirtyFlags = -1L;

  public GoodsActivityGoodsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private GoodsActivityGoodsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of observed local fields, the three includes, whose ids 0, 1 and 2 are the
    // cases onFieldChange switches on; bindings[0] is the DrawerLayout root.
    super(bindingComponent, root, 3
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
        , (android.widget.EditText) bindings[10]
        , (com.pelvelix.butler.common.views.HeadView) bindings[8]
        , (com.xuexiang.xui.widget.alpha.XUIAlphaImageView) bindings[2]
        , (com.pelvelix.butler.common.views.RefreshableRecyclerView) bindings[12]
        , (com.xuexiang.xui.widget.alpha.XUIAlphaTextView) bindings[3]
        , (com.pelvelix.butler.common.databinding.CommonLayoutTitleKeyValueBinding) bindings[5]
        , (com.pelvelix.butler.common.databinding.CommonLayoutTitleKeyValueBinding) bindings[6]
        , (com.pelvelix.butler.common.databinding.CommonLayoutTitleKeyValueBinding) bindings[7]
        , (com.xuexiang.xui.widget.alpha.XUIAlphaTextView) bindings[4]
        , (android.widget.TextView) bindings[11]
        );
    this.drawerLayout.setTag(null);
    this.imageBack.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.textSubmit.setTag(null);
    // Links each included binding to this one as its container before the first invalidateAll
    // reaches them.
    setContainedBinding(this.includeCount);
    setContainedBinding(this.includeStock);
    setContainedBinding(this.includeAlarm);
    this.textTopMenu.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new OnItemClickListener(this, 3);
    // Source ids 1, 2 and 3 tell onItemClick which view fired; executeBindings gives 1 to
    // imageBack, 2 to textSubmit and 3 to textTopMenu.
    mCallback1 = new OnItemClickListener(this, 1);
    mCallback2 = new OnItemClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x20L;
    }
    // The included bindings are invalidated too, so a full rebind also refreshes their rows.
    includeCount.invalidateAll();
    includeStock.invalidateAll();
    includeAlarm.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in any include also counts as pending for this binding.
    if (includeCount.hasPendingBindings()) {
        return true;
    }
    if (includeStock.hasPendingBindings()) {
        return true;
    }
    if (includeAlarm.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for ids this layout does not declare, so the caller can tell the variable was
    // not taken.
    if (BR.viewModel == variableId) {
      setViewModel((GoodsListViewModel) variable);
    }
    else if (BR.click == variableId) {
      setClickHandler((ClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the model without setting a dirty bit or requesting a rebind; executeBindings does not
   * read it.
   */
  public void setViewModel(@Nullable GoodsListViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public void setClickHandler(@Nullable ClickListener ClickHandler) {
    this.mClickHandler = ClickHandler;
    synchronized(this) {
      // Bit 0x8 records the change, but executeBindings only acts on 0x20; the callbacks read
      // mClickHandler when clicked, so a new handler is used without rebinding.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Passed to each include so they follow the same lifecycle owner as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    includeCount.setLifecycleOwner(lifecycleOwner);
    includeStock.setLifecycleOwner(lifecycleOwner);
    includeAlarm.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeCount((com.pelvelix.butler.common.databinding.CommonLayoutTitleKeyValueBinding) object, fieldId);
      case 1 :
        return onChangeIncludeStock((com.pelvelix.butler.common.databinding.CommonLayoutTitleKeyValueBinding) object, fieldId);
      case 2 :
        return onChangeIncludeAlarm((com.pelvelix.butler.common.databinding.CommonLayoutTitleKeyValueBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeCount(com.pelvelix.butler.common.databinding.CommonLayoutTitleKeyValueBinding IncludeCount, int fieldId) {
    // Only a whole-object change marks this include dirty, with 0x1, and returns true; any other
    // field id returns false and triggers nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeStock(com.pelvelix.butler.common.databinding.CommonLayoutTitleKeyValueBinding IncludeStock, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeAlarm(com.pelvelix.butler.common.databinding.CommonLayoutTitleKeyValueBinding IncludeAlarm, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
      return true;
    }
    return false;
  }

  @Override
  public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
    // All three sources forward the clicked view to the same handler, so the handler must tell
    // them apart by the view; with a null handler the click is ignored.
    switch(sourceId) {
      case 3: {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        ClickListener clickHandler = mClickHandler;



        clickHandlerJavaLangObjectNull = (clickHandler != null);
        if (clickHandlerJavaLangObjectNull) {



          clickHandler.onDoClick(callbackArg_0);
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        ClickListener clickHandler = mClickHandler;



        clickHandlerJavaLangObjectNull = (clickHandler != null);
        if (clickHandlerJavaLangObjectNull) {



          clickHandler.onDoClick(callbackArg_0);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        ClickListener clickHandler = mClickHandler;



        clickHandlerJavaLangObjectNull = (clickHandler != null);
        if (clickHandlerJavaLangObjectNull) {



          clickHandler.onDoClick(callbackArg_0);
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: right after construction the flags are 0x20, and 0x20 & 0x20 is nonzero, so the
    // callbacks, the titles and the values 1000, 1001 and 1002 are set. If only setClickHandler
    // has run, the flags are 0x8 and this block is skipped.
    if ((dirtyFlags & 0x20L) != 0) {

        this.imageBack.setBindClick(mCallback1);
        this.textSubmit.setBindClick(mCallback2);
        // Titles are read from the root's resources at bind time, not stored in advance.
        this.includeCount.setTitle(getRoot().getResources().getString(R.string.goods_count));
        this.includeCount.setValue("1000");
        this.includeStock.setTitle(getRoot().getResources().getString(R.string.goods_stock_count));
        this.includeStock.setValue("1001");
        this.includeAlarm.setTitle(getRoot().getResources().getString(R.string.goods_alarm_count));
        this.includeAlarm.setValue("1002");
        this.textTopMenu.setBindClick(mCallback3);
    }
    // These run after this binding's own block and regardless of its flags, so the titles and
    // values just set reach each include's views in this same pass.
    executeBindingsOn(includeCount);
    executeBindingsOn(includeStock);
    executeBindingsOn(includeAlarm);
  }
}
