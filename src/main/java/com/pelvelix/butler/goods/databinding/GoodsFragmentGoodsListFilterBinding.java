/*
 * Declares the binding for the goods list filter layout. It exposes public final references to the
 * reset and confirm buttons, the keyword input, the filter bar and a text view, and holds two
 * bindable variables: a click handler and a view model. Every static inflate and bind method ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.goods_fragment_goods_list_filter. When
 * the caller gives no binding component, the default one is used. The subclass that comes back
 * does the view updates.
 */
package com.pelvelix.butler.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.common.views.form.FormEditView;
import com.pelvelix.butler.goods.R;
import com.pelvelix.butler.goods.viewmodel.GoodsListFilterViewModel;
import com.xuexiang.xui.utils.ClickListener;
import com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton;

public abstract class GoodsFragmentGoodsListFilterBinding extends ViewDataBinding {
  @NonNull
  public final XUIWithoutAlphaButton btnReset;

  @NonNull
  public final XUIWithoutAlphaButton btnConfirm;

  @NonNull
  public final FormEditView filterInput;

  @NonNull
  public final LinearLayout llFilterBar;

  @NonNull
  public final TextView tvFilterImmer;

  /**
   * Read by the subclass each time reset or confirm is tapped. Change it through setClickHandler
   * so the change is flagged and notified.
   */
  @Bindable
  protected ClickListener clickHandler;

  @Bindable
  protected GoodsListFilterViewModel viewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks. The subclass passes
   * 1, and that slot holds the keyword field.
   */
  protected GoodsFragmentGoodsListFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XUIWithoutAlphaButton btnReset, XUIWithoutAlphaButton btnConfirm,
      FormEditView filterInput, LinearLayout llFilterBar, TextView tvFilterImmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReset = btnReset;
    this.btnConfirm = btnConfirm;
    this.filterInput = filterInput;
    this.llFilterBar = llFilterBar;
    this.tvFilterImmer = tvFilterImmer;
  }

  /**
   * Only the click handler setter is declared here. The view model is set through the subclass's
   * setViewModel or through setVariable with BR.viewModel.
   */
  public abstract void setClickHandler(@Nullable ClickListener clickHandler);

  @NonNull
  public static GoodsFragmentGoodsListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    // Use the three-argument form to supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsFragmentGoodsListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsFragmentGoodsListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument form, which passes a null parent.
    // The layout id decides which binding class is built.
    return ViewDataBinding.<GoodsFragmentGoodsListFilterBinding>inflateInternal(inflater, R.layout.goods_fragment_goods_list_filter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GoodsFragmentGoodsListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GoodsFragmentGoodsListFilterBinding>inflateInternal(inflater, R.layout.goods_fragment_goods_list_filter, null, false, component);
  }

  public static GoodsFragmentGoodsListFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsFragmentGoodsListFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of goods_fragment_goods_list_filter, because the layout id chooses
    // the binding class before the cast.
    return (GoodsFragmentGoodsListFilterBinding)bind(component, view, R.layout.goods_fragment_goods_list_filter);
  }
}
