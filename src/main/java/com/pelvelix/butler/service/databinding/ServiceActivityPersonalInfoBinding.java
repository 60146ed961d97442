/*
 * Gives typed access to the service_activity_personal_info layout: a head view, four rows that
 * share the CommonLayoutTitleWithSubtitleMoreBinding layout, and one icon row bound through
 * ServiceLayoutTitleWithIconBinding. The rows are nested bindings rather than plain views, so each
 * one exposes its own fields and variables. Two bindable variables, a ClickListener callback and a
 * PersonalInfoViewModel, are held for a subclass to read when rebinding, and an abstract
 * setListener accepts a ClickListener. Instances come from the inflate overloads or from bind on
 * an existing view, all using R.layout.service_activity_personal_info.
 */
package com.pelvelix.butler.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.common.databinding.CommonLayoutTitleWithSubtitleMoreBinding;
import com.pelvelix.butler.common.views.HeadView;
import com.pelvelix.butler.service.R;
import com.pelvelix.butler.service.viewmodel.PersonalInfoViewModel;
import com.xuexiang.xui.utils.ClickListener;

public abstract class ServiceActivityPersonalInfoBinding extends ViewDataBinding {
  @NonNull
  public final HeadView headView;

  /**
   * This is a row binding, not a view; the same row layout is reused four times, so each instance
   * holds only its own row's views.
   */
  @NonNull
  public final CommonLayoutTitleWithSubtitleMoreBinding itemOne;

  @NonNull
  public final ServiceLayoutTitleWithIconBinding itemWithIcon;

  @NonNull
  public final CommonLayoutTitleWithSubtitleMoreBinding itemTwo;

  @NonNull
  public final CommonLayoutTitleWithSubtitleMoreBinding itemThree;

  @NonNull
  public final CommonLayoutTitleWithSubtitleMoreBinding itemFour;

  @Bindable
  protected ClickListener callback;

  @Bindable
  protected PersonalInfoViewModel viewModel;

  /**
   * The nested row bindings are passed in already built, in the same order as the fields.
   */
  protected ServiceActivityPersonalInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeadView headView, CommonLayoutTitleWithSubtitleMoreBinding itemOne,
      ServiceLayoutTitleWithIconBinding itemWithIcon,
      CommonLayoutTitleWithSubtitleMoreBinding itemTwo,
      CommonLayoutTitleWithSubtitleMoreBinding itemThree,
      CommonLayoutTitleWithSubtitleMoreBinding itemFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.itemOne = itemOne;
    this.itemWithIcon = itemWithIcon;
    this.itemTwo = itemTwo;
    this.itemThree = itemThree;
    this.itemFour = itemFour;
  }

  /**
   * Left abstract; the subclass decides how the listener reaches the rows.
   */
  public abstract void setListener(@Nullable ClickListener listener);

  @NonNull
  public static ServiceActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServiceActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceActivityPersonalInfoBinding>inflateInternal(inflater, R.layout.service_activity_personal_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ServiceActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceActivityPersonalInfoBinding>inflateInternal(inflater, R.layout.service_activity_personal_info, null, false, component);
  }

  /**
   * Wraps an existing view inflated from service_activity_personal_info, using the default binding
   * component.
   */
  public static ServiceActivityPersonalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceActivityPersonalInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ServiceActivityPersonalInfoBinding)bind(component, view, R.layout.service_activity_personal_info);
  }
}
