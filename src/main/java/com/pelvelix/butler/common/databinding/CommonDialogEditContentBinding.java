/*
 * Declares the typed view holder for the common_dialog_edit_content layout. It holds two XUI
 * buttons, an edit text and a title text, plus a bindable ClickListener. The static inflate and
 * bind methods pass this layout's id to ViewDataBinding, which builds the concrete subclass and
 * casts it back to this type. Callers then call setHandler so that button clicks reach their
 * listener. The view fields are final and are filled once in the constructor, so they stay tied to
 * the inflated view tree for the binding's lifetime.
 */
package com.pelvelix.butler.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xuexiang.xui.utils.ClickListener;
import com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton;

public abstract class CommonDialogEditContentBinding extends ViewDataBinding {
  @NonNull
  public final XUIWithoutAlphaButton primaryButton;

  @NonNull
  public final XUIWithoutAlphaButton secondaryButton;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final TextView titleText;

  /**
   * Set through setHandler and read by the subclass at click time, so it stays null, and clicks do
   * nothing, until a caller supplies one.
   */
  @Bindable
  protected ClickListener handler;

  /**
   * The view arguments arrive already located in the inflated tree. The subclass passes 0 for
   * _localFieldCount because it observes no fields.
   */
  protected CommonDialogEditContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XUIWithoutAlphaButton primaryButton, XUIWithoutAlphaButton secondaryButton, EditText nameEdit,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.nameEdit = nameEdit;
    this.titleText = titleText;
  }

  public abstract void setHandler(@Nullable ClickListener handler);

  @NonNull
  public static CommonDialogEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonDialogEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params; with true the inflated root
    // is also added to it.
    return (CommonDialogEditContentBinding) ViewDataBinding.inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_dialog_edit_content, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogEditContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonDialogEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the root is returned detached and without parent layout params
    // until a caller adds it.
    return (CommonDialogEditContentBinding) ViewDataBinding.inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_dialog_edit_content, null, false, component);
  }

  public static CommonDialogEditContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogEditContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (CommonDialogEditContentBinding)bind(component, view, com.pelvelix.butler.common.R.layout.common_dialog_edit_content);
  }
}
