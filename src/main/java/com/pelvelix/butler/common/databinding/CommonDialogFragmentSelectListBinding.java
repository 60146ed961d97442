/*
 * Declares the typed view holder for the common_dialog_fragment_select_list layout. It holds the
 * root layout, a close icon, a refreshable list, a search view, title and divider text, and a
 * bindable ClickListener. The static factories pass this layout's id to ViewDataBinding, which
 * builds the concrete subclass, and cast the result back to this type. Callers reach the list and
 * the search view through the public fields. They set the click handler with setHandler before
 * expecting the close icon to respond.
 */
package com.pelvelix.butler.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.common.views.RefreshableRecyclerView;
import com.pelvelix.butler.common.views.SearchView;
import com.xuexiang.xui.utils.ClickListener;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

public abstract class CommonDialogFragmentSelectListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final XUIAlphaImageView closeImage;

  @NonNull
  public final RefreshableRecyclerView refreshList;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView dividerText;

  /**
   * Read by the subclass each time the close icon is clicked; while it is null, clicks are
   * dropped.
   */
  @Bindable
  protected ClickListener handler;

  /**
   * Each view argument is assigned once to a final field, so the fields stay bound to the inflated
   * tree.
   */
  protected CommonDialogFragmentSelectListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, XUIAlphaImageView closeImage,
      RefreshableRecyclerView refreshList, SearchView searchView, TextView titleText,
      TextView dividerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.closeImage = closeImage;
    this.refreshList = refreshList;
    this.searchView = searchView;
    this.titleText = titleText;
    this.dividerText = dividerText;
  }

  public abstract void setHandler(@Nullable ClickListener handler);

  @NonNull
  public static CommonDialogFragmentSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonDialogFragmentSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to the parent; with false it only takes
    // the parent's layout params.
    return (CommonDialogFragmentSelectListBinding) ViewDataBinding.inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_dialog_fragment_select_list, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogFragmentSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonDialogFragmentSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent layout params until a caller adds it.
    return (CommonDialogFragmentSelectListBinding) ViewDataBinding.inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_dialog_fragment_select_list, null, false, component);
  }

  public static CommonDialogFragmentSelectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogFragmentSelectListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout instead of inflating again.
    return (CommonDialogFragmentSelectListBinding)bind(component, view, com.pelvelix.butler.common.R.layout.common_dialog_fragment_select_list);
  }
}
