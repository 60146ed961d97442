/*
 * Declares the binding for one goods list card. It exposes public final references to the content
 * container, the cover image, a title, and four title and value text pairs, and it holds the
 * bindable item bean. The static inflate and bind methods resolve R.layout.goods_item_goods_list
 * through ViewDataBinding, using the default binding component unless one is passed. They return
 * the subclass that fills the views from item.
 */
package com.pelvelix.butler.goods.databinding;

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

import com.pelvelix.butler.common.widget.GlideImageView;
import com.pelvelix.butler.goods.R;
import com.pelvelix.butler.service.bean.GoodsListItemBean;

public abstract class GoodsItemGoodsListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clayoutContent;

  @NonNull
  public final GlideImageView ivCover;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvTitle0 to tvTitle3 are labels that pair by index with tvValue0 to tvValue3.
   */
  @NonNull
  public final TextView tvTitle0;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvValue0;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValue3;

  /**
   * Set through the subclass's setItem, or through setVariable with BR.item. A null item leaves
   * the text views unchanged on a rebind.
   */
  @Bindable
  protected GoodsListItemBean item;

  /**
   * The subclass passes 0 for _localFieldCount because nothing inside the item is observed. The
   * views change only when a new item is set.
   */
  protected GoodsItemGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clayoutContent, GlideImageView ivCover, TextView tvTitle, TextView tvTitle0,
      TextView tvTitle1, TextView tvTitle2, TextView tvTitle3, TextView tvValue0, TextView tvValue1,
      TextView tvValue2, TextView tvValue3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clayoutContent = clayoutContent;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
    this.tvTitle0 = tvTitle0;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvValue0 = tvValue0;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
  }

  @NonNull
  public static GoodsItemGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card's root layout params are not resolved against a
    // container. Use the three-argument form to supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsItemGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsItemGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument form, which passes a null parent.
    return ViewDataBinding.<GoodsItemGoodsListBinding>inflateInternal(inflater, R.layout.goods_item_goods_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GoodsItemGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GoodsItemGoodsListBinding>inflateInternal(inflater, R.layout.goods_item_goods_list, null, false, component);
  }

  public static GoodsItemGoodsListBinding bind(@NonNull View view) {
    // For a view already inflated from goods_item_goods_list. The layout id chooses the binding
    // class before the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsItemGoodsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (GoodsItemGoodsListBinding)bind(component, view, R.layout.goods_item_goods_list);
  }
}
