/*
 * Declares the binding for the add-role-permission layout. It holds final references to the views
 * of the layout, plus the bindable click handler and view model that a concrete subclass binds.
 * The static inflate and bind methods pass R.layout.activity_add_role_permission to the data
 * binding library, and the overloads without a component use the default component from
 * DataBindingUtil.
 */
package com.pelvelix.butler.databinding;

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

import com.pelvelix.butler.R;
import com.pelvelix.butler.common.views.HeadView;
import com.pelvelix.butler.common.views.SimpleRecyclerView;
import com.pelvelix.butler.common.views.form.FormContainer;
import com.pelvelix.butler.common.views.form.FormEditView;
import com.pelvelix.butler.viewmodel.AddRolePermissionViewModel;
import com.xuexiang.xui.utils.ClickListener;
import com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton;

public abstract class ActivityAddRolePermissionBinding extends ViewDataBinding {
  @NonNull
  public final XUIWithoutAlphaButton submitButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FormContainer formContainer;

  @NonNull
  public final FormEditView nameEditView;

  @NonNull
  public final FormEditView codeEditView;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final SimpleRecyclerView permissionListView;

  @NonNull
  public final SimpleRecyclerView roleListView;

  @NonNull
  public final TextView selectedRoleText;

  @NonNull
  public final TextView selectedPermissionText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView footerText;

  @Bindable
  protected ClickListener mClickHandler;

  @Bindable
  protected AddRolePermissionViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks and is handed to
   * ViewDataBinding; the views arrive already resolved from the layout, so the constructor only
   * stores them.
   */
  protected ActivityAddRolePermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XUIWithoutAlphaButton submitButton, ConstraintLayout rootLayout,
      FormContainer formContainer, FormEditView nameEditView, FormEditView codeEditView,
      HeadView headView, SimpleRecyclerView permissionListView, SimpleRecyclerView roleListView,
      TextView selectedRoleText, TextView selectedPermissionText, TextView hintText,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.rootLayout = rootLayout;
    this.formContainer = formContainer;
    this.nameEditView = nameEditView;
    this.codeEditView = codeEditView;
    this.headView = headView;
    this.permissionListView = permissionListView;
    this.roleListView = roleListView;
    this.selectedRoleText = selectedRoleText;
    this.selectedPermissionText = selectedPermissionText;
    this.hintText = hintText;
    this.footerText = footerText;
  }

  public abstract void setClickHandler(@Nullable ClickListener clickHandler);

  /**
   * Same as inflating with no parent and attachToRoot false, since this path gives inflateInternal
   * null and false.
   */
  @NonNull
  public static ActivityAddRolePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddRolePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddRolePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root; with a null root nothing
    // is attached.
    return ViewDataBinding.<ActivityAddRolePermissionBinding>inflateInternal(inflater, R.layout.activity_add_role_permission, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddRolePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddRolePermissionBinding>inflateInternal(inflater, R.layout.activity_add_role_permission, null, false, component);
  }

  /**
   * For a view already inflated from this layout; bind(component, view, layoutId) returns the
   * binding for that layout id, and the cast narrows it to this type.
   */
  public static ActivityAddRolePermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddRolePermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAddRolePermissionBinding)bind(component, view, R.layout.activity_add_role_permission);
  }
}
