/*
 * Declares the typed view holder for the common_form_edit_detail_view layout. It holds a root
 * layout, a title text, a tappable "more" text and a content text. Unlike the dialog bindings, it
 * has no bindable variable, so callers use it only to reach the views. The static inflate and bind
 * methods pass this layout's id to ViewDataBinding, which builds the concrete subclass, and cast
 * the result back to this type.
 */
package com.pelvelix.butler.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

public abstract class CommonFormEditDetailViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final XUIAlphaTextView moreText;

  @NonNull
  public final TextView contentText;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields. The four views are
   * fixed once in final fields.
   */
  protected CommonFormEditDetailViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, TextView titleText,
      XUIAlphaTextView moreText, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.moreText = moreText;
    this.contentText = contentText;
  }

  @NonNull
  public static CommonFormEditDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonFormEditDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to the parent or only takes its
    // layout params.
    return (CommonFormEditDetailViewBinding) ViewDataBinding.inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_form_edit_detail_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommonFormEditDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonFormEditDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return (CommonFormEditDetailViewBinding) ViewDataBinding.inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_form_edit_detail_view, null, false, component);
  }

  public static CommonFormEditDetailViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonFormEditDetailViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view of this layout instead of inflating another.
    return (CommonFormEditDetailViewBinding)bind(component, view, com.pelvelix.butler.common.R.layout.common_form_edit_detail_view);
  }
}
