/*
 * Translates between layout resource ids, view tags and generated binding classes for the 35
 * layouts of this module, so the data binding runtime can build the right binding object for an
 * inflated view. A layout id is first turned into a small internal code from 1 to 35 through a
 * static table, then a switch on that code checks the root view's tag and constructs the matching
 * binding. Unknown layout ids yield null from getDataBinder and 0 from getLayoutId, which lets the
 * runtime fall through to the mappers listed by collectDependencies. Two lazily loaded lookup
 * tables cover the tag-to-layout and variable-id-to-name directions.
 */
package com.pelvelix.butler;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.databinding.ActivityAccountManagerBindingImpl;
import com.pelvelix.butler.databinding.ActivityAddEmployeeBindingImpl;
import com.pelvelix.butler.databinding.ActivityAddRolePermissionBindingImpl;
import com.pelvelix.butler.databinding.ActivityAddShopBindingImpl;
import com.pelvelix.butler.databinding.ActivityAddWarehouseBindingImpl;
import com.pelvelix.butler.databinding.ActivityBuyEmployeeBindingImpl;
import com.pelvelix.butler.databinding.ActivityBuyShopBindingImpl;
import com.pelvelix.butler.databinding.ActivityEditTelphoneBindingImpl;
import com.pelvelix.butler.databinding.ActivityEmployeeListBindingImpl;
import com.pelvelix.butler.databinding.ActivityHomeMainBindingImpl;
import com.pelvelix.butler.databinding.ActivityIndustryClassifiesBindingImpl;
import com.pelvelix.butler.databinding.ActivityMainBindingImpl;
import com.pelvelix.butler.databinding.ActivityPatternUnlockBindingImpl;
import com.pelvelix.butler.databinding.ActivityReeditPasswordBindingImpl;
import com.pelvelix.butler.databinding.ActivityRolePermissionBindingImpl;
import com.pelvelix.butler.databinding.ActivitySettilementAccountsBindingImpl;
import com.pelvelix.butler.databinding.ActivitySettilementAccountsSettingBindingImpl;
import com.pelvelix.butler.databinding.ActivityShopInfoBindingImpl;
import com.pelvelix.butler.databinding.ActivityShopListBindingImpl;
import com.pelvelix.butler.databinding.ActivitySingleShopManageBindingImpl;
import com.pelvelix.butler.databinding.ActivityWarehouseListBindingImpl;
import com.pelvelix.butler.databinding.FragmentHomeBindingImpl;
import com.pelvelix.butler.databinding.FragmentMineBindingImpl;
import com.pelvelix.butler.databinding.ItemBuyShopBindingImpl;
import com.pelvelix.butler.databinding.ItemEmployeeListBindingImpl;
import com.pelvelix.butler.databinding.ItemIndustryClassBindingImpl;
import com.pelvelix.butler.databinding.ItemPayWayBindingImpl;
import com.pelvelix.butler.databinding.ItemRolePermissionBindingImpl;
import com.pelvelix.butler.databinding.ItemShopListBindingImpl;
import com.pelvelix.butler.databinding.ItemSingleShopManageBindingImpl;
import com.pelvelix.butler.databinding.ItemWareHouseBindingImpl;
import com.pelvelix.butler.databinding.PermissionItemLeftBindingImpl;
import com.pelvelix.butler.databinding.PermissionItemRightChildrenBindingImpl;
import com.pelvelix.butler.databinding.PermissionItemRightParentBindingImpl;
import com.pelvelix.butler.databinding.ServiceActivitySplashBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every layout known here needs three entries kept in step: a code constant with its put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder with its tag string, and a tag entry in
 * InnerLayoutIdLookup. Leaving any one out makes that layout resolve to null or 0 in one direction
 * while still working in the other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal codes run from 1 to 35 with no gaps and none of them is zero, which matters because
   * SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0 as a layout this
   * mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTMANAGER = 1;

  private static final int LAYOUT_ACTIVITYADDEMPLOYEE = 2;

  private static final int LAYOUT_ACTIVITYADDROLEPERMISSION = 3;

  private static final int LAYOUT_ACTIVITYADDSHOP = 4;

  private static final int LAYOUT_ACTIVITYADDWAREHOUSE = 5;

  private static final int LAYOUT_ACTIVITYBUYEMPLOYEE = 6;

  private static final int LAYOUT_ACTIVITYBUYSHOP = 7;

  private static final int LAYOUT_ACTIVITYEDITTELPHONE = 8;

  private static final int LAYOUT_ACTIVITYEMPLOYEELIST = 9;

  private static final int LAYOUT_ACTIVITYHOMEMAIN = 10;

  private static final int LAYOUT_ACTIVITYINDUSTRYCLASSIFIES = 11;

  private static final int LAYOUT_ACTIVITYMAIN = 12;

  private static final int LAYOUT_ACTIVITYPATTERNUNLOCK = 13;

  private static final int LAYOUT_ACTIVITYREEDITPASSWORD = 14;

  private static final int LAYOUT_ACTIVITYROLEPERMISSION = 15;

  private static final int LAYOUT_ACTIVITYSETTILEMENTACCOUNTS = 16;

  private static final int LAYOUT_ACTIVITYSETTILEMENTACCOUNTSSETTING = 17;

  private static final int LAYOUT_ACTIVITYSHOPINFO = 18;

  private static final int LAYOUT_ACTIVITYSHOPLIST = 19;

  private static final int LAYOUT_ACTIVITYSINGLESHOPMANAGE = 20;

  private static final int LAYOUT_ACTIVITYWAREHOUSELIST = 21;

  private static final int LAYOUT_FRAGMENTHOME = 22;

  private static final int LAYOUT_FRAGMENTMINE = 23;

  private static final int LAYOUT_ITEMBUYSHOP = 24;

  private static final int LAYOUT_ITEMEMPLOYEELIST = 25;

  private static final int LAYOUT_ITEMINDUSTRYCLASS = 26;

  private static final int LAYOUT_ITEMPAYWAY = 27;

  private static final int LAYOUT_ITEMROLEPERMISSION = 28;

  private static final int LAYOUT_ITEMSHOPLIST = 29;

  private static final int LAYOUT_ITEMSINGLESHOPMANAGE = 30;

  private static final int LAYOUT_ITEMWAREHOUSE = 31;

  private static final int LAYOUT_PERMISSIONITEMLEFT = 32;

  private static final int LAYOUT_PERMISSIONITEMRIGHTCHILDREN = 33;

  private static final int LAYOUT_PERMISSIONITEMRIGHTPARENT = 34;

  private static final int LAYOUT_SERVICEACTIVITYSPLASH = 35;

  /**
   * Initial capacity 35 matches the number of puts below. Keys are the app's R.layout ids and
   * values are the codes above; the table is filled once in the static initializer and is only
   * read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Each put pairs one layout resource with its code; a layout id put twice would overwrite the
    // earlier code, and a layout left out makes getDataBinder return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.R.layout.activity_account_manager, LAYOUT_ACTIVITYACCOUNTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.R.layout.activity_add_employee, LAYOUT_ACTIVITYADDEMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.R.layout.activity_add_role_permission, LAYOUT_ACTIVITYADDROLEPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.R.layout.activity_add_shop, LAYOUT_ACTIVITYADDSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.R.layout.activity_add_warehouse, LAYOUT_ACTIVITYADDWAREHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.R.layout.activity_buy_employee, LAYOUT_ACTIVITYBUYEMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.R.layout.activity_buy_shop, LAYOUT_ACTIVITYBUYSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.R.layout.activity_edit_telphone, LAYOUT_ACTIVITYEDITTELPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.R.layout.activity_employee_list, LAYOUT_ACTIVITYEMPLOYEELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.R.layout.activity_home_main, LAYOUT_ACTIVITYHOMEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.R.layout.activity_industry_classifies, LAYOUT_ACTIVITYINDUSTRYCLASSIFIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.R.layout.activity_pattern_unlock, LAYOUT_ACTIVITYPATTERNUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.R.layout.activity_reedit_password, LAYOUT_ACTIVITYREEDITPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.R.layout.activity_role_permission, LAYOUT_ACTIVITYROLEPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.R.layout.activity_settilement_accounts, LAYOUT_ACTIVITYSETTILEMENTACCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.R.layout.activity_settilement_accounts_setting, LAYOUT_ACTIVITYSETTILEMENTACCOUNTSSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.R.layout.activity_shop_info, LAYOUT_ACTIVITYSHOPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.R.layout.activity_shop_list, LAYOUT_ACTIVITYSHOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.R.layout.activity_single_shop_manage, LAYOUT_ACTIVITYSINGLESHOPMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.R.layout.activity_warehouse_list, LAYOUT_ACTIVITYWAREHOUSELIST);
    // An unqualified R here resolves to com.pelvelix.butler.R, the same class used on the other
    // lines, because this class is in that package and imports no other R.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.R.layout.item_buy_shop, LAYOUT_ITEMBUYSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.R.layout.item_employee_list, LAYOUT_ITEMEMPLOYEELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.R.layout.item_industry_class, LAYOUT_ITEMINDUSTRYCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.R.layout.item_pay_way, LAYOUT_ITEMPAYWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.R.layout.item_role_permission, LAYOUT_ITEMROLEPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.R.layout.item_shop_list, LAYOUT_ITEMSHOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.R.layout.item_single_shop_manage, LAYOUT_ITEMSINGLESHOPMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.R.layout.item_ware_house, LAYOUT_ITEMWAREHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.R.layout.permission_item_left, LAYOUT_PERMISSIONITEMLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.R.layout.permission_item_right_children, LAYOUT_PERMISSIONITEMRIGHTCHILDREN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.R.layout.permission_item_right_parent, LAYOUT_PERMISSIONITEMRIGHTPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.R.layout.service_activity_splash, LAYOUT_SERVICEACTIVITYSPLASH);
  }

  /**
   * Lists the generated mappers of other modules and of the androidx base adapters; the data
   * binding runtime consults them for layouts this mapper does not recognize, so layouts from
   * those modules need no entries here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 equals the number of mappers added; each call builds fresh mapper instances and a
    // new list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Each entry is a different package's generated mapper with its own layout table, even though
    // the class names are the same.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelvelix.butler.base.DataBinderMapperImpl());
    result.add(new com.pelvelix.butler.common.DataBinderMapperImpl());
    result.add(new com.pelvelix.butler.goods.DataBinderMapperImpl());
    result.add(new com.pelvelix.butler.service.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a layout with a single root view. Example: layoutId
   * R.layout.activity_main maps to code 12, and if the view's tag is the string
   * layout/activity_main_0 an ActivityMainBindingImpl is returned. A known layout whose root has
   * no tag throws RuntimeException, a known layout with any other tag throws
   * IllegalArgumentException naming the layout and the received tag, and an unknown layout returns
   * null without the tag being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key comes back as 0, so no separate contains check is needed before the comparison
    // below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts in this table, so views of other modules, whose tags may
      // differ or be absent, pass through to the null return untouched.
      final Object tag = view.getTag();
      // A null tag is treated as a hard error before the switch, so every case below works with a
      // non-null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every code from 1 to 35 has its own case, and each case block either returns or throws, so
      // no case falls through into the next one.
      switch(localizedLayoutId) {
        // Example of a failed match: a view tagged layout/activity_account_manager_1 reaches this
        // case, fails the equals check and throws the exception below.
        case  LAYOUT_ACTIVITYACCOUNTMANAGER: {
          // The comparison is exact and case-sensitive, and the _0 suffix is part of the expected
          // tag; calling equals on the literal means a tag that is not a String simply fails the
          // match instead of causing a ClassCastException.
          if ("layout/activity_account_manager_0".equals(tag)) {
            return new ActivityAccountManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDEMPLOYEE: {
          if ("layout/activity_add_employee_0".equals(tag)) {
            return new ActivityAddEmployeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_employee is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDROLEPERMISSION: {
          if ("layout/activity_add_role_permission_0".equals(tag)) {
            return new ActivityAddRolePermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_role_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDSHOP: {
          if ("layout/activity_add_shop_0".equals(tag)) {
            return new ActivityAddShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDWAREHOUSE: {
          if ("layout/activity_add_warehouse_0".equals(tag)) {
            return new ActivityAddWarehouseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_warehouse is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUYEMPLOYEE: {
          if ("layout/activity_buy_employee_0".equals(tag)) {
            return new ActivityBuyEmployeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buy_employee is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUYSHOP: {
          if ("layout/activity_buy_shop_0".equals(tag)) {
            return new ActivityBuyShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buy_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITTELPHONE: {
          if ("layout/activity_edit_telphone_0".equals(tag)) {
            return new ActivityEditTelphoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_telphone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMPLOYEELIST: {
          if ("layout/activity_employee_list_0".equals(tag)) {
            return new ActivityEmployeeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_employee_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEMAIN: {
          if ("layout/activity_home_main_0".equals(tag)) {
            return new ActivityHomeMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINDUSTRYCLASSIFIES: {
          if ("layout/activity_industry_classifies_0".equals(tag)) {
            return new ActivityIndustryClassifiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_industry_classifies is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPATTERNUNLOCK: {
          if ("layout/activity_pattern_unlock_0".equals(tag)) {
            return new ActivityPatternUnlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pattern_unlock is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREEDITPASSWORD: {
          if ("layout/activity_reedit_password_0".equals(tag)) {
            return new ActivityReeditPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reedit_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROLEPERMISSION: {
          if ("layout/activity_role_permission_0".equals(tag)) {
            return new ActivityRolePermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_role_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTILEMENTACCOUNTS: {
          if ("layout/activity_settilement_accounts_0".equals(tag)) {
            return new ActivitySettilementAccountsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settilement_accounts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTILEMENTACCOUNTSSETTING: {
          if ("layout/activity_settilement_accounts_setting_0".equals(tag)) {
            return new ActivitySettilementAccountsSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settilement_accounts_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPINFO: {
          if ("layout/activity_shop_info_0".equals(tag)) {
            return new ActivityShopInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPLIST: {
          if ("layout/activity_shop_list_0".equals(tag)) {
            return new ActivityShopListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSINGLESHOPMANAGE: {
          if ("layout/activity_single_shop_manage_0".equals(tag)) {
            return new ActivitySingleShopManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_single_shop_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWAREHOUSELIST: {
          if ("layout/activity_warehouse_list_0".equals(tag)) {
            return new ActivityWarehouseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_warehouse_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUYSHOP: {
          if ("layout/item_buy_shop_0".equals(tag)) {
            return new ItemBuyShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_buy_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPLOYEELIST: {
          if ("layout/item_employee_list_0".equals(tag)) {
            return new ItemEmployeeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_employee_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINDUSTRYCLASS: {
          if ("layout/item_industry_class_0".equals(tag)) {
            return new ItemIndustryClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_industry_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYWAY: {
          if ("layout/item_pay_way_0".equals(tag)) {
            return new ItemPayWayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_way is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROLEPERMISSION: {
          if ("layout/item_role_permission_0".equals(tag)) {
            return new ItemRolePermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_role_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPLIST: {
          if ("layout/item_shop_list_0".equals(tag)) {
            return new ItemShopListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSINGLESHOPMANAGE: {
          if ("layout/item_single_shop_manage_0".equals(tag)) {
            return new ItemSingleShopManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_single_shop_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWAREHOUSE: {
          if ("layout/item_ware_house_0".equals(tag)) {
            return new ItemWareHouseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ware_house is invalid. Received: " + tag);
        }
        case  LAYOUT_PERMISSIONITEMLEFT: {
          if ("layout/permission_item_left_0".equals(tag)) {
            return new PermissionItemLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for permission_item_left is invalid. Received: " + tag);
        }
        case  LAYOUT_PERMISSIONITEMRIGHTCHILDREN: {
          if ("layout/permission_item_right_children_0".equals(tag)) {
            return new PermissionItemRightChildrenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for permission_item_right_children is invalid. Received: " + tag);
        }
        case  LAYOUT_PERMISSIONITEMRIGHTPARENT: {
          if ("layout/permission_item_right_parent_0".equals(tag)) {
            return new PermissionItemRightParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for permission_item_right_parent is invalid. Received: " + tag);
        }
        // Last case, code 35; adding a layout means a new code 36, a case like this one and
        // matching entries in both lookup tables.
        case  LAYOUT_SERVICEACTIVITYSPLASH: {
          if ("layout/service_activity_splash_0".equals(tag)) {
            return new ServiceActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_activity_splash is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP; null lets the runtime
    // try the other mappers.
    return null;
  }

  /**
   * Variant for layouts inflated into several root views. A null or empty array gives null; for a
   * known layout the first view must carry a tag or a RuntimeException is thrown; every other
   * path, including a tagged known layout, returns null, since no case here constructs a binding
   * from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the lookup so that views[0] below is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method; unknown layouts skip the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is examined; the remaining views are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root view's tag back to its layout resource id. Example: layout/item_pay_way_0 returns
   * R.layout.item_pay_way, while null or any tag not listed returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered early, before any map access, and gets the same 0 as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The first access here triggers class initialization of InnerLayoutIdLookup, so its map is
    // built on the first call rather than when this mapper is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key; turning that into 0 avoids the
    // NullPointerException that unboxing null would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name, for example 0 gives _all and 38 gives viewModel.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key and no default is substituted, so ids outside
    // 0 to 38 give null and callers must handle it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder class whose static map is built only when convertBrIdToString first touches it,
   * following Java's on-demand class initialization.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 39 matches the entries 0 through 38; the keys are consecutive and each name appears
     * once.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(39);

    static {
      // Id 0 is _all; the remaining names follow in character order with uppercase before
      // lowercase, which is why maxLength precedes maxvalue.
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
      sKeys.put(10, "expand");
      sKeys.put(11, "hideArrow");
      sKeys.put(12, "hint");
      sKeys.put(13, "icon");
      sKeys.put(14, "imageResource");
      sKeys.put(15, "img");
      sKeys.put(16, "isMyMenu");
      sKeys.put(17, "isSelect");
      // Names are case-sensitive, so isSelect and isselect are separate variables with ids 17 and
      // 18, as are subTitle and subtitle at 33 and 34.
      sKeys.put(18, "isselect");
      sKeys.put(19, "item");
      sKeys.put(20, "list");
      sKeys.put(21, "manageMode");
      sKeys.put(22, "maxLength");
      sKeys.put(23, "maxvalue");
      sKeys.put(24, "message");
      sKeys.put(25, "min");
      sKeys.put(26, "money");
      sKeys.put(27, "operation");
      sKeys.put(28, "position");
      sKeys.put(29, "select");
      sKeys.put(30, "selectvalue");
      sKeys.put(31, "state");
      sKeys.put(32, "str");
      sKeys.put(33, "subTitle");
      sKeys.put(34, "subtitle");
      sKeys.put(35, "title");
      sKeys.put(36, "value");
      sKeys.put(37, "versionData");
      sKeys.put(38, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout map, built on first use by getLayoutId; it is the inverse of the
   * tag checks in getDataBinder, so each string here must match the literal in the corresponding
   * case exactly.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, a requested capacity of 35 rounds up to 64 buckets
     * with a resize threshold of 48, so the 35 entries fit without resizing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // Each key is layout/ followed by the layout name and _0, the same form getDataBinder
      // expects, for example layout/activity_account_manager_0.
      sKeys.put("layout/activity_account_manager_0", com.pelvelix.butler.R.layout.activity_account_manager);
      sKeys.put("layout/activity_add_employee_0", com.pelvelix.butler.R.layout.activity_add_employee);
      sKeys.put("layout/activity_add_role_permission_0", com.pelvelix.butler.R.layout.activity_add_role_permission);
      sKeys.put("layout/activity_add_shop_0", com.pelvelix.butler.R.layout.activity_add_shop);
      sKeys.put("layout/activity_add_warehouse_0", com.pelvelix.butler.R.layout.activity_add_warehouse);
      sKeys.put("layout/activity_buy_employee_0", com.pelvelix.butler.R.layout.activity_buy_employee);
      sKeys.put("layout/activity_buy_shop_0", com.pelvelix.butler.R.layout.activity_buy_shop);
      sKeys.put("layout/activity_edit_telphone_0", com.pelvelix.butler.R.layout.activity_edit_telphone);
      sKeys.put("layout/activity_employee_list_0", com.pelvelix.butler.R.layout.activity_employee_list);
      sKeys.put("layout/activity_home_main_0", com.pelvelix.butler.R.layout.activity_home_main);
      sKeys.put("layout/activity_industry_classifies_0", com.pelvelix.butler.R.layout.activity_industry_classifies);
      sKeys.put("layout/activity_main_0", com.pelvelix.butler.R.layout.activity_main);
      sKeys.put("layout/activity_pattern_unlock_0", com.pelvelix.butler.R.layout.activity_pattern_unlock);
      sKeys.put("layout/activity_reedit_password_0", com.pelvelix.butler.R.layout.activity_reedit_password);
      sKeys.put("layout/activity_role_permission_0", com.pelvelix.butler.R.layout.activity_role_permission);
      sKeys.put("layout/activity_settilement_accounts_0", com.pelvelix.butler.R.layout.activity_settilement_accounts);
      sKeys.put("layout/activity_settilement_accounts_setting_0", com.pelvelix.butler.R.layout.activity_settilement_accounts_setting);
      sKeys.put("layout/activity_shop_info_0", com.pelvelix.butler.R.layout.activity_shop_info);
      sKeys.put("layout/activity_shop_list_0", com.pelvelix.butler.R.layout.activity_shop_list);
      sKeys.put("layout/activity_single_shop_manage_0", com.pelvelix.butler.R.layout.activity_single_shop_manage);
      sKeys.put("layout/activity_warehouse_list_0", com.pelvelix.butler.R.layout.activity_warehouse_list);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/item_buy_shop_0", com.pelvelix.butler.R.layout.item_buy_shop);
      sKeys.put("layout/item_employee_list_0", com.pelvelix.butler.R.layout.item_employee_list);
      sKeys.put("layout/item_industry_class_0", com.pelvelix.butler.R.layout.item_industry_class);
      sKeys.put("layout/item_pay_way_0", com.pelvelix.butler.R.layout.item_pay_way);
      sKeys.put("layout/item_role_permission_0", com.pelvelix.butler.R.layout.item_role_permission);
      sKeys.put("layout/item_shop_list_0", com.pelvelix.butler.R.layout.item_shop_list);
      sKeys.put("layout/item_single_shop_manage_0", com.pelvelix.butler.R.layout.item_single_shop_manage);
      sKeys.put("layout/item_ware_house_0", com.pelvelix.butler.R.layout.item_ware_house);
      sKeys.put("layout/permission_item_left_0", com.pelvelix.butler.R.layout.permission_item_left);
      sKeys.put("layout/permission_item_right_children_0", com.pelvelix.butler.R.layout.permission_item_right_children);
      sKeys.put("layout/permission_item_right_parent_0", com.pelvelix.butler.R.layout.permission_item_right_parent);
      sKeys.put("layout/service_activity_splash_0", com.pelvelix.butler.R.layout.service_activity_splash);
    }
  }
}
