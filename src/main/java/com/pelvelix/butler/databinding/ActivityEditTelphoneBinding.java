/*
 * Declares typed view fields for the edit-telephone layout, along with static entry points that
 * either inflate that layout or bind an existing view to it. Every entry point passes the same
 * layout resource id to the data-binding library and casts the result to this type. The overloads
 * without a component argument supply the default component. The fields are final and assigned
 * once in the constructor, so a subclass must pass the views in the constructor's parameter order.
 */
package com.pelvelix.butler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEditTelphoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final ConstraintLayout codeLayout;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final ConstraintLayout phoneLayout;

  @NonNull
  public final TextView sendCodeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView actionText;

  /**
   * The parameter order differs from the order in which the fields are declared; subclasses pass
   * views by position, so reordering these parameters would silently swap fields of the same type.
   */
  protected ActivityEditTelphoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ConstraintLayout phoneLayout, ConstraintLayout codeLayout, EditText phoneInput,
      EditText codeInput, ImageView clearButton, TextView titleText, TextView sendCodeText,
      TextView countdownText, TextView errorText, TextView hintText, TextView submitText,
      TextView labelText, TextView tipText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.phoneLayout = phoneLayout;
    this.codeLayout = codeLayout;
    this.phoneInput = phoneInput;
    this.codeInput = codeInput;
    this.clearButton = clearButton;
    this.titleText = titleText;
    this.sendCodeText = sendCodeText;
    this.countdownText = countdownText;
    this.errorText = errorText;
    this.hintText = hintText;
    this.submitText = submitText;
    this.labelText = labelText;
    this.tipText = tipText;
    this.actionText = actionText;
  }

  public static ActivityEditTelphoneBinding bind(@NonNull View view) {
    // Same as bindWithComponent, using the default binding component.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditTelphoneBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout id, otherwise the object returned will not be of this
    // type.
    return (ActivityEditTelphoneBinding)bind(component, view, 2131492917);
  }

  @NonNull
  public static ActivityEditTelphoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true the inflated tree is added
    // to root.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditTelphoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditTelphoneBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding in one step, so the fields are populated when
    // this returns.
    return (ActivityEditTelphoneBinding)ViewDataBinding.inflateInternal(inflater, 2131492917, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEditTelphoneBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is created detached and without layout
    // params from a parent.
    return (ActivityEditTelphoneBinding)ViewDataBinding.inflateInternal(inflater, 2131492917, null, false, component);
  }
}
