/*
 * Resolves data-binding requests for the service module's 34 layouts. getDataBinder turns an
 * R.layout id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root
 * view's tag names the same layout, and builds the matching binding class. getLayoutId runs the
 * other way, from tag string back to R.layout id through InnerLayoutIdLookup. convertBrIdToString
 * names binding variable ids through InnerBrLookup, and collectDependencies lists three further
 * mappers. All tables are static and are filled once, during class initialization.
 */
package com.pelvelix.butler.service;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.service.databinding.ServiceActivityBindPhoneBindingImpl;
import com.pelvelix.butler.service.databinding.ServiceActivityCloseAccountBindingImpl;
import com.pelvelix.butler.service.databinding.ServiceActivityForgotPasswordBindingImpl;
import com.pelvelix.butler.service.databinding.ServiceActivityGuideBindingImpl;
import com.pelvelix.butler.service.databinding.ServiceActivityLoginBindingImpl;
import com.pelvelix.butler.service.databinding.ServiceActivityModifyNicknameBindingImpl;
import com.pelvelix.butler.service.databinding.ServiceActivityModifyQqBindingImpl;
import com.pelvelix.butler.service.databinding.ServiceActivityPayBindingImpl;
import com.pelvelix.butler.service.databinding.ServiceActivityPaySuccessBindingImpl;
import com.pelvelix.butler.service.databinding.ServiceActivityPersonalInfoBindingImpl;
import com.pelvelix.butler.service.databinding.ServiceActivitySettingBindingImpl;
import com.pelvelix.butler.service.databinding.ServiceActivityUnbindPhoneBindingImpl;
import com.pelvelix.butler.service.databinding.ServiceActivityUpdatePasswordBindingImpl;
import com.pelvelix.butler.service.databinding.ServiceActivityVerifyPhoneBindingImpl;
import com.pelvelix.butler.service.databinding.ServiceDialogBaseViewBindingImpl;
import com.pelvelix.butler.service.databinding.ServiceDialogCloseAccountBindingImpl;
import com.pelvelix.butler.service.databinding.ServiceDialogCloseAccountSendSmsCodeBindingImpl;
import com.pelvelix.butler.service.databinding.ServiceDialogCloseAccountSucessBindingImpl;
import com.pelvelix.butler.service.databinding.ServiceDialogLogoutBindingImpl;
import com.pelvelix.butler.service.databinding.ServiceDialogMessageBindingImpl;
import com.pelvelix.butler.service.databinding.ServiceDialogMessageIosBindingImpl;
import com.pelvelix.butler.service.databinding.ServiceDialogPaySelectPayWayBindingImpl;
import com.pelvelix.butler.service.databinding.ServiceDialogPrivacyBindingImpl;
import com.pelvelix.butler.service.databinding.ServiceDialogSelectAddressBindingImpl;
import com.pelvelix.butler.service.databinding.ServiceDialogShareBindingImpl;
import com.pelvelix.butler.service.databinding.ServiceDialogUpdateBindingImpl;
import com.pelvelix.butler.service.databinding.ServiceItemMapPoiBindingImpl;
import com.pelvelix.butler.service.databinding.ServiceItemShareBindingImpl;
import com.pelvelix.butler.service.databinding.ServiceLayoutAgreeCloseAccountBindingImpl;
import com.pelvelix.butler.service.databinding.ServiceLayoutDialogViewScrollTextBindingImpl;
import com.pelvelix.butler.service.databinding.ServiceLayoutDialogViewSpinnerBindingImpl;
import com.pelvelix.butler.service.databinding.ServiceLayoutProtocalBindingImpl;
import com.pelvelix.butler.service.databinding.ServiceLayoutTitleValueOperationRectBindingImpl;
import com.pelvelix.butler.service.databinding.ServiceLayoutTitleWithIconBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state apart from its static tables, so every instance shares the same lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 34 with no gaps. 0 is left free because SparseIntArray.get returns 0
   * for a key it does not hold, and getDataBinder reads that 0 as an unknown layout.
   */
  private static final int LAYOUT_SERVICEACTIVITYBINDPHONE = 1;

  private static final int LAYOUT_SERVICEACTIVITYCLOSEACCOUNT = 2;

  private static final int LAYOUT_SERVICEACTIVITYFORGOTPASSWORD = 3;

  private static final int LAYOUT_SERVICEACTIVITYGUIDE = 4;

  private static final int LAYOUT_SERVICEACTIVITYLOGIN = 5;

  private static final int LAYOUT_SERVICEACTIVITYMODIFYNICKNAME = 6;

  private static final int LAYOUT_SERVICEACTIVITYMODIFYQQ = 7;

  private static final int LAYOUT_SERVICEACTIVITYPAY = 8;

  private static final int LAYOUT_SERVICEACTIVITYPAYSUCCESS = 9;

  private static final int LAYOUT_SERVICEACTIVITYPERSONALINFO = 10;

  private static final int LAYOUT_SERVICEACTIVITYSETTING = 11;

  private static final int LAYOUT_SERVICEACTIVITYUNBINDPHONE = 12;

  private static final int LAYOUT_SERVICEACTIVITYUPDATEPASSWORD = 13;

  private static final int LAYOUT_SERVICEACTIVITYVERIFYPHONE = 14;

  /**
   * Each value is used both as a target in the static block and as a case label in getDataBinder.
   * Values must therefore stay unique and positive; a duplicate would not even compile as a switch
   * label.
   */
  private static final int LAYOUT_SERVICEDIALOGBASEVIEW = 15;

  private static final int LAYOUT_SERVICEDIALOGCLOSEACCOUNT = 16;

  private static final int LAYOUT_SERVICEDIALOGCLOSEACCOUNTSENDSMSCODE = 17;

  private static final int LAYOUT_SERVICEDIALOGCLOSEACCOUNTSUCESS = 18;

  private static final int LAYOUT_SERVICEDIALOGLOGOUT = 19;

  private static final int LAYOUT_SERVICEDIALOGMESSAGE = 20;

  private static final int LAYOUT_SERVICEDIALOGMESSAGEIOS = 21;

  private static final int LAYOUT_SERVICEDIALOGPAYSELECTPAYWAY = 22;

  private static final int LAYOUT_SERVICEDIALOGPRIVACY = 23;

  private static final int LAYOUT_SERVICEDIALOGSELECTADDRESS = 24;

  private static final int LAYOUT_SERVICEDIALOGSHARE = 25;

  private static final int LAYOUT_SERVICEDIALOGUPDATE = 26;

  private static final int LAYOUT_SERVICEITEMMAPPOI = 27;

  private static final int LAYOUT_SERVICEITEMSHARE = 28;

  private static final int LAYOUT_SERVICELAYOUTAGREECLOSEACCOUNT = 29;

  private static final int LAYOUT_SERVICELAYOUTDIALOGVIEWSCROLLTEXT = 30;

  private static final int LAYOUT_SERVICELAYOUTDIALOGVIEWSPINNER = 31;

  private static final int LAYOUT_SERVICELAYOUTPROTOCAL = 32;

  private static final int LAYOUT_SERVICELAYOUTTITLEVALUEOPERATIONRECT = 33;

  /**
   * The highest value, 34, equals the number of layouts and the initial capacity of
   * INTERNAL_LAYOUT_ID_LOOKUP. Adding a layout takes a new constant, a put below, a case in
   * getDataBinder and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_SERVICELAYOUTTITLEWITHICON = 34;

  /**
   * Keyed by R.layout resource id and valued by the local constant. The capacity of 34 matches the
   * 34 puts below, so the backing arrays need not grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // R resolves to this package's resource class because it is not imported. Any id not put here,
    // such as another module's layout, misses the lookup and makes getDataBinder return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_activity_bind_phone, LAYOUT_SERVICEACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_activity_close_account, LAYOUT_SERVICEACTIVITYCLOSEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_activity_forgot_password, LAYOUT_SERVICEACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_activity_guide, LAYOUT_SERVICEACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_activity_login, LAYOUT_SERVICEACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_activity_modify_nickname, LAYOUT_SERVICEACTIVITYMODIFYNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_activity_modify_qq, LAYOUT_SERVICEACTIVITYMODIFYQQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_activity_pay, LAYOUT_SERVICEACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_activity_pay_success, LAYOUT_SERVICEACTIVITYPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_activity_personal_info, LAYOUT_SERVICEACTIVITYPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_activity_setting, LAYOUT_SERVICEACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_activity_unbind_phone, LAYOUT_SERVICEACTIVITYUNBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_activity_update_password, LAYOUT_SERVICEACTIVITYUPDATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_activity_verify_phone, LAYOUT_SERVICEACTIVITYVERIFYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_dialog_base_view, LAYOUT_SERVICEDIALOGBASEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_dialog_close_account, LAYOUT_SERVICEDIALOGCLOSEACCOUNT);
    // Keys are R resource ids, not the local numbers, and the mapping only goes one way; reverse
    // lookups by tag use InnerLayoutIdLookup instead.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_dialog_close_account_send_sms_code, LAYOUT_SERVICEDIALOGCLOSEACCOUNTSENDSMSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_dialog_close_account_sucess, LAYOUT_SERVICEDIALOGCLOSEACCOUNTSUCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_dialog_logout, LAYOUT_SERVICEDIALOGLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_dialog_message, LAYOUT_SERVICEDIALOGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_dialog_message_ios, LAYOUT_SERVICEDIALOGMESSAGEIOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_dialog_pay_select_pay_way, LAYOUT_SERVICEDIALOGPAYSELECTPAYWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_dialog_privacy, LAYOUT_SERVICEDIALOGPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_dialog_select_address, LAYOUT_SERVICEDIALOGSELECTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_dialog_share, LAYOUT_SERVICEDIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_dialog_update, LAYOUT_SERVICEDIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_item_map_poi, LAYOUT_SERVICEITEMMAPPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_item_share, LAYOUT_SERVICEITEMSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_layout_agree_close_account, LAYOUT_SERVICELAYOUTAGREECLOSEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_layout_dialog_view_scroll_text, LAYOUT_SERVICELAYOUTDIALOGVIEWSCROLLTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_layout_dialog_view_spinner, LAYOUT_SERVICELAYOUTDIALOGVIEWSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_layout_protocal, LAYOUT_SERVICELAYOUTPROTOCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_layout_title_value_operation_rect, LAYOUT_SERVICELAYOUTTITLEVALUEOPERATIONRECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_layout_title_with_icon, LAYOUT_SERVICELAYOUTTITLEWITHICON);
  }

  /**
   * Returns a binding for a single-root layout. The layout id picks the case, the root view's tag
   * must equal that layout's exact tag string, and a mismatch throws rather than binding the view
   * to the wrong class. Example: R.layout.service_activity_pay maps to 8, the tag must be
   * "layout/service_activity_pay_0", and the result is a new ServiceActivityPayBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id comes back as 0 from SparseIntArray.get rather than raising an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids in the table reach the tag checks. Anything else falls through to return null
    // without touching the view, so a null tag on an unknown layout is not an error.
    if(localizedLayoutId > 0) {
      // The tag is read only once the id is known, and it stays an Object until it is compared
      // with each case's literal.
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails with a RuntimeException before any case runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case returns or throws, so none falls through to the next. The only way to reach the
      // final return null would be a local id with no case label, and the 34 labels below cover
      // all of 1 to 34.
      switch(localizedLayoutId) {
        case  LAYOUT_SERVICEACTIVITYBINDPHONE: {
          // equals is called on the literal, so a tag of another type, such as an Integer, simply
          // fails the match and leads to the exception below instead of a ClassCastException.
          if ("layout/service_activity_bind_phone_0".equals(tag)) {
            return new ServiceActivityBindPhoneBindingImpl(component, view);
          }
          // The message includes the received tag, which helps spot a view inflated from a
          // different layout than the id passed in.
          throw new IllegalArgumentException("The tag for service_activity_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEACTIVITYCLOSEACCOUNT: {
          if ("layout/service_activity_close_account_0".equals(tag)) {
            return new ServiceActivityCloseAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_activity_close_account is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEACTIVITYFORGOTPASSWORD: {
          if ("layout/service_activity_forgot_password_0".equals(tag)) {
            return new ServiceActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEACTIVITYGUIDE: {
          if ("layout/service_activity_guide_0".equals(tag)) {
            return new ServiceActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEACTIVITYLOGIN: {
          if ("layout/service_activity_login_0".equals(tag)) {
            return new ServiceActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEACTIVITYMODIFYNICKNAME: {
          if ("layout/service_activity_modify_nickname_0".equals(tag)) {
            return new ServiceActivityModifyNicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_activity_modify_nickname is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEACTIVITYMODIFYQQ: {
          if ("layout/service_activity_modify_qq_0".equals(tag)) {
            return new ServiceActivityModifyQqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_activity_modify_qq is invalid. Received: " + tag);
        }
        // Local id 8. The check is exact, so any other string, even one differing only in its last
        // character, throws.
        case  LAYOUT_SERVICEACTIVITYPAY: {
          if ("layout/service_activity_pay_0".equals(tag)) {
            return new ServiceActivityPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_activity_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEACTIVITYPAYSUCCESS: {
          if ("layout/service_activity_pay_success_0".equals(tag)) {
            return new ServiceActivityPaySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_activity_pay_success is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEACTIVITYPERSONALINFO: {
          if ("layout/service_activity_personal_info_0".equals(tag)) {
            return new ServiceActivityPersonalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_activity_personal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEACTIVITYSETTING: {
          if ("layout/service_activity_setting_0".equals(tag)) {
            return new ServiceActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEACTIVITYUNBINDPHONE: {
          if ("layout/service_activity_unbind_phone_0".equals(tag)) {
            return new ServiceActivityUnbindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_activity_unbind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEACTIVITYUPDATEPASSWORD: {
          if ("layout/service_activity_update_password_0".equals(tag)) {
            return new ServiceActivityUpdatePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_activity_update_password is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEACTIVITYVERIFYPHONE: {
          if ("layout/service_activity_verify_phone_0".equals(tag)) {
            return new ServiceActivityVerifyPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_activity_verify_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEDIALOGBASEVIEW: {
          if ("layout/service_dialog_base_view_0".equals(tag)) {
            return new ServiceDialogBaseViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_dialog_base_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEDIALOGCLOSEACCOUNT: {
          if ("layout/service_dialog_close_account_0".equals(tag)) {
            return new ServiceDialogCloseAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_dialog_close_account is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEDIALOGCLOSEACCOUNTSENDSMSCODE: {
          if ("layout/service_dialog_close_account_send_sms_code_0".equals(tag)) {
            return new ServiceDialogCloseAccountSendSmsCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_dialog_close_account_send_sms_code is invalid. Received: " + tag);
        }
        // As in every case, the layout name is spelled the same way in R.layout, in this tag
        // literal and in InnerLayoutIdLookup's key. A change to one must be made in all three.
        case  LAYOUT_SERVICEDIALOGCLOSEACCOUNTSUCESS: {
          if ("layout/service_dialog_close_account_sucess_0".equals(tag)) {
            return new ServiceDialogCloseAccountSucessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_dialog_close_account_sucess is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEDIALOGLOGOUT: {
          if ("layout/service_dialog_logout_0".equals(tag)) {
            return new ServiceDialogLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_dialog_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEDIALOGMESSAGE: {
          if ("layout/service_dialog_message_0".equals(tag)) {
            return new ServiceDialogMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_dialog_message is invalid. Received: " + tag);
        }
        // The message and message_ios layouts each have their own local id and tag, so a view from
        // one cannot be bound with the other's layout id.
        case  LAYOUT_SERVICEDIALOGMESSAGEIOS: {
          if ("layout/service_dialog_message_ios_0".equals(tag)) {
            return new ServiceDialogMessageIosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_dialog_message_ios is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEDIALOGPAYSELECTPAYWAY: {
          if ("layout/service_dialog_pay_select_pay_way_0".equals(tag)) {
            return new ServiceDialogPaySelectPayWayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_dialog_pay_select_pay_way is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEDIALOGPRIVACY: {
          if ("layout/service_dialog_privacy_0".equals(tag)) {
            return new ServiceDialogPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_dialog_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEDIALOGSELECTADDRESS: {
          if ("layout/service_dialog_select_address_0".equals(tag)) {
            return new ServiceDialogSelectAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_dialog_select_address is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEDIALOGSHARE: {
          if ("layout/service_dialog_share_0".equals(tag)) {
            return new ServiceDialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEDIALOGUPDATE: {
          if ("layout/service_dialog_update_0".equals(tag)) {
            return new ServiceDialogUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_dialog_update is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEITEMMAPPOI: {
          if ("layout/service_item_map_poi_0".equals(tag)) {
            return new ServiceItemMapPoiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_item_map_poi is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEITEMSHARE: {
          if ("layout/service_item_share_0".equals(tag)) {
            return new ServiceItemShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_item_share is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICELAYOUTAGREECLOSEACCOUNT: {
          if ("layout/service_layout_agree_close_account_0".equals(tag)) {
            return new ServiceLayoutAgreeCloseAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_layout_agree_close_account is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICELAYOUTDIALOGVIEWSCROLLTEXT: {
          if ("layout/service_layout_dialog_view_scroll_text_0".equals(tag)) {
            return new ServiceLayoutDialogViewScrollTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_layout_dialog_view_scroll_text is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICELAYOUTDIALOGVIEWSPINNER: {
          if ("layout/service_layout_dialog_view_spinner_0".equals(tag)) {
            return new ServiceLayoutDialogViewSpinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_layout_dialog_view_spinner is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICELAYOUTPROTOCAL: {
          if ("layout/service_layout_protocal_0".equals(tag)) {
            return new ServiceLayoutProtocalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_layout_protocal is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICELAYOUTTITLEVALUEOPERATIONRECT: {
          if ("layout/service_layout_title_value_operation_rect_0".equals(tag)) {
            return new ServiceLayoutTitleValueOperationRectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_layout_title_value_operation_rect is invalid. Received: " + tag);
        }
        // Last case, local id 34. A new layout needs its case added with the same pattern: tag
        // check, construction, then IllegalArgumentException.
        case  LAYOUT_SERVICELAYOUTTITLEWITHICON: {
          if ("layout/service_layout_title_with_icon_0".equals(tag)) {
            return new ServiceLayoutTitleWithIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_layout_title_with_icon is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Overload for layouts bound from several root views. It returns null for a null or empty array;
   * for a known layout it only requires the first view to carry a tag. No binding is built here,
   * so every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same 0-for-unknown lookup as the single-view overload. The early return above guarantees at
    // least one element when views[0] is read below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the other roots are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for both known and unknown layout ids once the tag check passes.
    return null;
  }

  /**
   * Maps a root tag back to its R.layout id, using 0 as the not-found value for a null tag or a
   * tag absent from InnerLayoutIdLookup. Example: "layout/service_dialog_share_0" returns
   * R.layout.service_dialog_share, while any other spelling returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer, so the map is built on
    // the first call that reaches this line.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test is needed because returning tmpVal directly as an int would unbox null and
    // throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name registered for a binding id, or null when the id is outside 0 to 37,
   * since SparseArray.get yields null for a missing key. Example: 37 gives "viewModel", and 38
   * gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list on each call holding three mappers: the library's base adapters mapper and
   * the DataBinderMapperImpl of the base and common modules. Fully qualified names are required
   * because all three share this class's simple name.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 3 matches the three adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelvelix.butler.base.DataBinderMapperImpl());
    result.add(new com.pelvelix.butler.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding-variable names indexed by id. Keeping them in a nested class leaves the table unbuilt
   * until convertBrIdToString first touches sKeys.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 38 equals the 38 entries, 0 through 37.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(38);

    static {
      // Id 0 is "_all", which in the data binding library stands for every property at once rather
      // than for one variable.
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
      // Names that differ only in case, such as "isSelect" and "isselect" or "subTitle" and
      // "subtitle" further down, are separate variables with separate ids.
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

  /**
   * Tag-to-layout table read by getLayoutId. Each key is the same literal that getDataBinder
   * checks for that layout, so both must stay in step.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A capacity of 34 rounds up to a 64-bucket table with a resize threshold of 48 at the default
     * 0.75 load factor, so the 34 entries load without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

    static {
      // Each value is the R.layout id, the same kind of key INTERNAL_LAYOUT_ID_LOOKUP uses, so
      // getLayoutId's result can be passed straight back into getDataBinder.
      sKeys.put("layout/service_activity_bind_phone_0", R.layout.service_activity_bind_phone);
      sKeys.put("layout/service_activity_close_account_0", R.layout.service_activity_close_account);
      sKeys.put("layout/service_activity_forgot_password_0", R.layout.service_activity_forgot_password);
      sKeys.put("layout/service_activity_guide_0", R.layout.service_activity_guide);
      sKeys.put("layout/service_activity_login_0", R.layout.service_activity_login);
      sKeys.put("layout/service_activity_modify_nickname_0", R.layout.service_activity_modify_nickname);
      sKeys.put("layout/service_activity_modify_qq_0", R.layout.service_activity_modify_qq);
      sKeys.put("layout/service_activity_pay_0", R.layout.service_activity_pay);
      sKeys.put("layout/service_activity_pay_success_0", R.layout.service_activity_pay_success);
      sKeys.put("layout/service_activity_personal_info_0", R.layout.service_activity_personal_info);
      sKeys.put("layout/service_activity_setting_0", R.layout.service_activity_setting);
      sKeys.put("layout/service_activity_unbind_phone_0", R.layout.service_activity_unbind_phone);
      sKeys.put("layout/service_activity_update_password_0", R.layout.service_activity_update_password);
      sKeys.put("layout/service_activity_verify_phone_0", R.layout.service_activity_verify_phone);
      sKeys.put("layout/service_dialog_base_view_0", R.layout.service_dialog_base_view);
      sKeys.put("layout/service_dialog_close_account_0", R.layout.service_dialog_close_account);
      sKeys.put("layout/service_dialog_close_account_send_sms_code_0", R.layout.service_dialog_close_account_send_sms_code);
      sKeys.put("layout/service_dialog_close_account_sucess_0", R.layout.service_dialog_close_account_sucess);
      sKeys.put("layout/service_dialog_logout_0", R.layout.service_dialog_logout);
      sKeys.put("layout/service_dialog_message_0", R.layout.service_dialog_message);
      sKeys.put("layout/service_dialog_message_ios_0", R.layout.service_dialog_message_ios);
      sKeys.put("layout/service_dialog_pay_select_pay_way_0", R.layout.service_dialog_pay_select_pay_way);
      sKeys.put("layout/service_dialog_privacy_0", R.layout.service_dialog_privacy);
      sKeys.put("layout/service_dialog_select_address_0", R.layout.service_dialog_select_address);
      sKeys.put("layout/service_dialog_share_0", R.layout.service_dialog_share);
      sKeys.put("layout/service_dialog_update_0", R.layout.service_dialog_update);
      sKeys.put("layout/service_item_map_poi_0", R.layout.service_item_map_poi);
      sKeys.put("layout/service_item_share_0", R.layout.service_item_share);
      sKeys.put("layout/service_layout_agree_close_account_0", R.layout.service_layout_agree_close_account);
      sKeys.put("layout/service_layout_dialog_view_scroll_text_0", R.layout.service_layout_dialog_view_scroll_text);
      sKeys.put("layout/service_layout_dialog_view_spinner_0", R.layout.service_layout_dialog_view_spinner);
      sKeys.put("layout/service_layout_protocal_0", R.layout.service_layout_protocal);
      sKeys.put("layout/service_layout_title_value_operation_rect_0", R.layout.service_layout_title_value_operation_rect);
      sKeys.put("layout/service_layout_title_with_icon_0", R.layout.service_layout_title_with_icon);
    }
  }
}
