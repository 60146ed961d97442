/*
 * Resolves this module's three bound layouts to their binding classes, and tags and ids back to
 * names. getDataBinder turns a global layout resource id into a local constant, checks the root
 * view's tag against the one expected string and builds the matching binding. Layouts not listed
 * yield null, leaving them to the mappers returned by collectDependencies. getLayoutId and
 * convertBrIdToString are reverse lookups backed by two holder classes that are filled on first
 * use.
 */
package com.pelvelix.butler.goods;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.goods.databinding.GoodsActivityGoodsListBindingImpl;
import com.pelvelix.butler.goods.databinding.GoodsFragmentGoodsListFilterBindingImpl;
import com.pelvelix.butler.goods.databinding.GoodsItemGoodsListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_GOODSACTIVITYGOODSLIST = 1;

  private static final int LAYOUT_GOODSFRAGMENTGOODSLISTFILTER = 2;

  private static final int LAYOUT_GOODSITEMGOODSLIST = 3;

  /**
   * Keys are layout resource ids and values are the local constants 1 to 3; SparseIntArray.get
   * returns 0 for a missing key, so 0 is not used as a constant.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.goods.R.layout.goods_activity_goods_list, LAYOUT_GOODSACTIVITYGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.goods.R.layout.goods_fragment_goods_list_filter, LAYOUT_GOODSFRAGMENTGOODSLISTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.goods.R.layout.goods_item_goods_list, LAYOUT_GOODSITEMGOODSLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not in this module, and the method falls through to null. For
    // goods_item_goods_list the lookup gives 3, and the tag must then equal its exact string.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag cannot be matched to a layout, so this throws instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_GOODSACTIVITYGOODSLIST: {
          if ("layout/goods_activity_goods_list_0".equals(tag)) {
            return new GoodsActivityGoodsListBindingImpl(component, view);
          }
          // A tag that differs from the expected string is rejected, and the received tag is put
          // in the message.
          throw new IllegalArgumentException("The tag for goods_activity_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSFRAGMENTGOODSLISTFILTER: {
          if ("layout/goods_fragment_goods_list_filter_0".equals(tag)) {
            return new GoodsFragmentGoodsListFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_fragment_goods_list_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSITEMGOODSLIST: {
          if ("layout/goods_item_goods_list_0".equals(tag)) {
            return new GoodsItemGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_item_goods_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For known layouts this only checks that the first view has a tag; every path then returns
    // null or throws, so no binding is built from a view array here.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both map to 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id outside 0 to 37.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the four mappers added below; each one handles the layouts and ids of
    // its own module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelvelix.butler.base.DataBinderMapperImpl());
    result.add(new com.pelvelix.butler.common.DataBinderMapperImpl());
    result.add(new com.pelvelix.butler.service.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Ids 0 to 37 each map to one variable name; names that differ only in case, such as isSelect
     * and isselect, are separate entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(38);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "alert");
      sKeys.put(2, "beginTime");
      sKeys.put(3, "btnText");
      sKeys.put(4, "click");
      sKeys.put(5, "count");
      sKeys.put(6, "currentPosition");
      sKeys.put(7, "detail");
      sKeys.put(8, "draw");
      sKeys.put(9, "endTime");
      sKeys.put(10, "hideArrow");
      sKeys.put(11, "hint");
      sKeys.put(12, "icon");
      sKeys.put(13, "imageResource");
      sKeys.put(14, "img");
      sKeys.put(15, "isMyMenu");
      sKeys.put(16, "isSelect");
      sKeys.put(17, "isselect");
      sKeys.put(18, "item");
      sKeys.put(19, "list");
      sKeys.put(20, "manageMode");
      sKeys.put(21, "maxLength");
      sKeys.put(22, "maxvalue");
      sKeys.put(23, "message");
      sKeys.put(24, "min");
      sKeys.put(25, "money");
      sKeys.put(26, "operation");
      sKeys.put(27, "position");
      sKeys.put(28, "select");
      sKeys.put(29, "selectvalue");
      sKeys.put(30, "state");
      sKeys.put(31, "str");
      sKeys.put(32, "subTitle");
      sKeys.put(33, "subtitle");
      sKeys.put(34, "title");
      sKeys.put(35, "value");
      sKeys.put(36, "versionData");
      sKeys.put(37, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Inverse of the tag checks in getDataBinder: each expected tag string maps back to its layout
     * resource id, which gives three entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/goods_activity_goods_list_0", com.pelvelix.butler.goods.R.layout.goods_activity_goods_list);
      sKeys.put("layout/goods_fragment_goods_list_filter_0", com.pelvelix.butler.goods.R.layout.goods_fragment_goods_list_filter);
      sKeys.put("layout/goods_item_goods_list_0", com.pelvelix.butler.goods.R.layout.goods_item_goods_list);
    }
  }
}
