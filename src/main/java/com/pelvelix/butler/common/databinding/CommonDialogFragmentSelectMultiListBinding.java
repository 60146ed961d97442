/*
 * Declares the typed view holder for the common_dialog_fragment_select_multi_list layout. It holds
 * a confirm button, the root layout, a close icon, a refreshable list, title and divider text, and
 * a bindable ClickListener. The static inflate and bind methods give this layout's id to
 * ViewDataBinding, which builds the concrete subclass, and cast the result to this type. After
 * inflating, callers reach the list through refreshList. They supply a handler with setHandler so
 * that the confirm button and the close icon can report clicks.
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
import com.xuexiang.xui.utils.ClickListener;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;
import com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton;

public abstract class CommonDialogFragmentSelectMultiListBinding extends ViewDataBinding {
  @NonNull
  public final XUIWithoutAlphaButton confirmButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final XUIAlphaImageView closeImage;

  @NonNull
  public final RefreshableRecyclerView refreshList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView dividerText;

  /**
   * One handler serves both the confirm button and the close icon. The subclass reads it at click
   * time, and a null value drops the click.
   */
  @Bindable
  protected ClickListener handler;

  /**
   * All six views are stored once in final fields, which ties them to the inflated tree.
   */
  protected CommonDialogFragmentSelectMultiListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XUIWithoutAlphaButton confirmButton, ConstraintLayout rootLayout,
      XUIAlphaImageView closeImage, RefreshableRecyclerView refreshList, TextView titleText,
      TextView dividerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.rootLayout = rootLayout;
    this.closeImage = closeImage;
    this.refreshList = refreshList;
    this.titleText = titleText;
    this.dividerText = dividerText;
  }

  public abstract void setHandler(@Nullable ClickListener handler);

  @NonNull
  public static CommonDialogFragmentSelectMultiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which stays null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonDialogFragmentSelectMultiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only provides layout params; with true the root is also
    // added to it.
    return (CommonDialogFragmentSelectMultiListBinding) ViewDataBinding.inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_dialog_fragment_select_multi_list, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogFragmentSelectMultiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonDialogFragmentSelectMultiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned unattached and without parent layout params.
    return (CommonDialogFragmentSelectMultiListBinding) ViewDataBinding.inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_dialog_fragment_select_multi_list, null, false, component);
  }

  public static CommonDialogFragmentSelectMultiListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogFragmentSelectMultiListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view of this layout rather than inflating a fresh one.
    return (CommonDialogFragmentSelectMultiListBinding)bind(component, view, com.pelvelix.butler.common.R.layout.common_dialog_fragment_select_multi_list);
  }
}
