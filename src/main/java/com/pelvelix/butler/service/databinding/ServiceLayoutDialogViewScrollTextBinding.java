/*
 * Abstract binding for the scroll-text dialog layout. It exposes the NestedScrollView and TextView
 * taken from that layout and keeps a ScrollMessageViewDialogViewModel variable for subclasses. The
 * static inflate overloads all reach ViewDataBinding.inflateInternal with this layout's id, and
 * the bind overloads attach to a view that is already inflated. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() on to the deprecated ones.
 */
package com.pelvelix.butler.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.service.R$layout;
import com.pelvelix.butler.service.viewmodel.ScrollMessageViewDialogViewModel;

public abstract class ServiceLayoutDialogViewScrollTextBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView contentText;

  @Bindable
  protected ScrollMessageViewDialogViewModel viewModel;

  /**
   * _localFieldCount is how many observable fields the subclass watches, and the two views come
   * from the bindings array that the subclass has already mapped.
   */
  protected ServiceLayoutDialogViewScrollTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView scrollView, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.contentText = contentText;
  }

  /**
   * With attachToRoot true, the inflated root is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ServiceLayoutDialogViewScrollTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceLayoutDialogViewScrollTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceLayoutDialogViewScrollTextBinding>inflateInternal(inflater, R$layout.service_layout_dialog_view_scroll_text, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceLayoutDialogViewScrollTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root is detached and has no parent layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static ServiceLayoutDialogViewScrollTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceLayoutDialogViewScrollTextBinding>inflateInternal(inflater, R$layout.service_layout_dialog_view_scroll_text, null, false, component);
  }

  public static ServiceLayoutDialogViewScrollTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes that the view came from this layout, since ViewDataBinding.bind picks the
   * binding class by the given layout id.
   */
  @Deprecated
  public static ServiceLayoutDialogViewScrollTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ServiceLayoutDialogViewScrollTextBinding) ViewDataBinding.bind(component, view, R$layout.service_layout_dialog_view_scroll_text);
  }
}
