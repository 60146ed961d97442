/*
 * Turns a layout resource id plus the tag on a root view into the matching binding object for 96
 * layouts. A static table first folds the resource id into a dense index from 1 to 96.
 * getDataBinder then splits that index into two groups by integer division by 50 and hands it to
 * one of two switch methods. Each switch case checks the view's tag against the exact string its
 * layout must carry, then either builds the binding or throws. Two more static tables go the other
 * way, from tag string back to resource id and from numeric bindable id to property name, and
 * collectDependencies lists two further mappers. All lookup state is static, filled once during
 * class initialisation and only read by the methods here.
 */
package com.pelvelix.butler.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.common.databinding.CommonActivityAgentWebBindingImpl;
import com.pelvelix.butler.common.databinding.CommonActivityCustomScanQrcodeBindingImpl;
import com.pelvelix.butler.common.databinding.CommonActivitySelectGroupListBindingImpl;
import com.pelvelix.butler.common.databinding.CommonDefaultEmptyViewBindingImpl;
import com.pelvelix.butler.common.databinding.CommonDialogEditContentBindingImpl;
import com.pelvelix.butler.common.databinding.CommonDialogFragmentSelectListBindingImpl;
import com.pelvelix.butler.common.databinding.CommonDialogFragmentSelectMultiListBindingImpl;
import com.pelvelix.butler.common.databinding.CommonFormEditDetailViewBindingImpl;
import com.pelvelix.butler.common.databinding.CommonFormEditDetailViewVerticalBindingImpl;
import com.pelvelix.butler.common.databinding.CommonFormEditViewMultiLineBindingImpl;
import com.pelvelix.butler.common.databinding.CommonFormEditViewMultiLineStyleVerticleBindingImpl;
import com.pelvelix.butler.common.databinding.CommonFormSelecttimeBindingImpl;
import com.pelvelix.butler.common.databinding.CommonFormWithTitleDetailViewBindingImpl;
import com.pelvelix.butler.common.databinding.CommonFragmentAgentwebBindingImpl;
import com.pelvelix.butler.common.databinding.CommonItemFormSelectGirdviewBindingImpl;
import com.pelvelix.butler.common.databinding.CommonItemLevelBindingImpl;
import com.pelvelix.butler.common.databinding.CommonItemLinkageLeftBindingImpl;
import com.pelvelix.butler.common.databinding.CommonItemLinkageRightBindingImpl;
import com.pelvelix.butler.common.databinding.CommonItemLinkageRightTitleBindingImpl;
import com.pelvelix.butler.common.databinding.CommonItemManageLabelBindingImpl;
import com.pelvelix.butler.common.databinding.CommonItemMultiListContentBindingImpl;
import com.pelvelix.butler.common.databinding.CommonItemMultiListHeadBindingImpl;
import com.pelvelix.butler.common.databinding.CommonItemProgressStepBindingImpl;
import com.pelvelix.butler.common.databinding.CommonItemSelectListBindingImpl;
import com.pelvelix.butler.common.databinding.CommonItemSelectTextBindingImpl;
import com.pelvelix.butler.common.databinding.CommonItemSelectWithCheckTextBindingImpl;
import com.pelvelix.butler.common.databinding.CommonItemSelectWithCheckTextLinearBindingImpl;
import com.pelvelix.butler.common.databinding.CommonItemSelectWithCheckTextWrapBindingImpl;
import com.pelvelix.butler.common.databinding.CommonItemSimpleTextBindingImpl;
import com.pelvelix.butler.common.databinding.CommonItemStickyItemBindingImpl;
import com.pelvelix.butler.common.databinding.CommonItemStickyTitleBindingImpl;
import com.pelvelix.butler.common.databinding.CommonItemWorkbenchAddBindingImpl;
import com.pelvelix.butler.common.databinding.CommonItemWorkbenchContentBindingImpl;
import com.pelvelix.butler.common.databinding.CommonItemWorkbenchContentMineBindingImpl;
import com.pelvelix.butler.common.databinding.CommonItemWorkbenchTitleBindingImpl;
import com.pelvelix.butler.common.databinding.CommonLayoutAddButtonBindingImpl;
import com.pelvelix.butler.common.databinding.CommonLayoutAddSubCountViewBindingImpl;
import com.pelvelix.butler.common.databinding.CommonLayoutFilterEdittextBindingImpl;
import com.pelvelix.butler.common.databinding.CommonLayoutFilterEdittextOldBindingImpl;
import com.pelvelix.butler.common.databinding.CommonLayoutFilterSelectListOldBindingImpl;
import com.pelvelix.butler.common.databinding.CommonLayoutFilterSelectTimeBindingImpl;
import com.pelvelix.butler.common.databinding.CommonLayoutFilterSelectTimeOldBindingImpl;
import com.pelvelix.butler.common.databinding.CommonLayoutFormCheckviewBindingImpl;
import com.pelvelix.butler.common.databinding.CommonLayoutFormEditviewBindingImpl;
import com.pelvelix.butler.common.databinding.CommonLayoutFormEditviewStyleVerticalBindingImpl;
import com.pelvelix.butler.common.databinding.CommonLayoutFormIdcardDetailviewBindingImpl;
import com.pelvelix.butler.common.databinding.CommonLayoutFormImagesDetailBindingImpl;
import com.pelvelix.butler.common.databinding.CommonLayoutFormSeekBarBindingImpl;
import com.pelvelix.butler.common.databinding.CommonLayoutFormSeekBarValueHollowBindingImpl;
import com.pelvelix.butler.common.databinding.CommonLayoutFormSelectAreaBindingImpl;
import com.pelvelix.butler.common.databinding.CommonLayoutFormSelectBusinessLicenseBindingImpl;
import com.pelvelix.butler.common.databinding.CommonLayoutFormSelectCityBindingImpl;
import com.pelvelix.butler.common.databinding.CommonLayoutFormSelectGirdviewBindingImpl;
import com.pelvelix.butler.common.databinding.CommonLayoutFormSelectImageBindingImpl;
import com.pelvelix.butler.common.databinding.CommonLayoutFormSelectLocationBindingImpl;
import com.pelvelix.butler.common.databinding.CommonLayoutFormSelectSingleImageBindingImpl;
import com.pelvelix.butler.common.databinding.CommonLayoutFormSelectidcardBindingImpl;
import com.pelvelix.butler.common.databinding.CommonLayoutFormSelectviewBindingImpl;
import com.pelvelix.butler.common.databinding.CommonLayoutFormSelectviewFilterBindingImpl;
import com.pelvelix.butler.common.databinding.CommonLayoutFormSelectviewSpinnerBindingImpl;
import com.pelvelix.butler.common.databinding.CommonLayoutFormSelectviewVerticalBindingImpl;
import com.pelvelix.butler.common.databinding.CommonLayoutFormSexviewBindingImpl;
import com.pelvelix.butler.common.databinding.CommonLayoutFormToggleviewBindingImpl;
import com.pelvelix.butler.common.databinding.CommonLayoutHeadAlertBindingImpl;
import com.pelvelix.butler.common.databinding.CommonLayoutHeadTypeBindingImpl;
import com.pelvelix.butler.common.databinding.CommonLayoutHeadviewBindingImpl;
import com.pelvelix.butler.common.databinding.CommonLayoutHeadviewPrimaryBindingImpl;
import com.pelvelix.butler.common.databinding.CommonLayoutIconTitleValuePrimaryBindingImpl;
import com.pelvelix.butler.common.databinding.CommonLayoutIconTitleValuePrimaryVerticalBindingImpl;
import com.pelvelix.butler.common.databinding.CommonLayoutIconWithCheckListBindingImpl;
import com.pelvelix.butler.common.databinding.CommonLayoutIconWithSelectBindingImpl;
import com.pelvelix.butler.common.databinding.CommonLayoutIconWithToggleBindingImpl;
import com.pelvelix.butler.common.databinding.CommonLayoutInputBigContentBindingImpl;
import com.pelvelix.butler.common.databinding.CommonLayoutLinkageRecyclerviewContainerBindingImpl;
import com.pelvelix.butler.common.databinding.CommonLayoutMultiSelectLinearBindingImpl;
import com.pelvelix.butler.common.databinding.CommonLayoutMultiSelectLinearItemBindingImpl;
import com.pelvelix.butler.common.databinding.CommonLayoutMultiSelectLinearTitleBindingImpl;
import com.pelvelix.butler.common.databinding.CommonLayoutProgressStepBindingImpl;
import com.pelvelix.butler.common.databinding.CommonLayoutRefreshableRecyclerviewBindingImpl;
import com.pelvelix.butler.common.databinding.CommonLayoutSearchViewBindingImpl;
import com.pelvelix.butler.common.databinding.CommonLayoutSelectPhotoBindingImpl;
import com.pelvelix.butler.common.databinding.CommonLayoutSettingBindingImpl;
import com.pelvelix.butler.common.databinding.CommonLayoutSettingOldBindingImpl;
import com.pelvelix.butler.common.databinding.CommonLayoutStickyHeaderRecyclerviewContainerBindingImpl;
import com.pelvelix.butler.common.databinding.CommonLayoutTabCommonBindingImpl;
import com.pelvelix.butler.common.databinding.CommonLayoutTabViewpagerBindingImpl;
import com.pelvelix.butler.common.databinding.CommonLayoutTagsBindingImpl;
import com.pelvelix.butler.common.databinding.CommonLayoutTitleKeyValueBindingImpl;
import com.pelvelix.butler.common.databinding.CommonLayoutTitleWithMoneyBindingImpl;
import com.pelvelix.butler.common.databinding.CommonLayoutTitleWithStatetextBindingImpl;
import com.pelvelix.butler.common.databinding.CommonLayoutTitleWithStatetextPuretextBindingImpl;
import com.pelvelix.butler.common.databinding.CommonLayoutTitleWithSubtitleMoreBindingImpl;
import com.pelvelix.butler.common.databinding.CommonLayoutTitleWithToggleShowBindingImpl;
import com.pelvelix.butler.common.databinding.CommonLayoutWithCornerBgEditBindingImpl;
import com.pelvelix.butler.common.databinding.CommonLayoutWithCornerBgSelectBindingImpl;
import com.pelvelix.butler.common.databinding.CommonSelectMultiTitleListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Four structures must stay in step for every layout: a LAYOUT_ constant, its entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the group method that owns its index, and a tag key in
 * InnerLayoutIdLookup. A missing case makes getDataBinder quietly return null for that layout. A
 * missing tag key makes getLayoutId answer 0 for its tag. A case literal that differs from the
 * layout's real tag turns every bind of that layout into an IllegalArgumentException.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices run from 1 to 96 with no gaps, in the same order as the layout file names. Starting at
   * 1 is required because SparseIntArray.get answers 0 for a missing key, so 0 has to mean "not
   * one of these layouts". The index also picks the switch method through (index - 1) / 50.
   */
  private static final int LAYOUT_COMMONACTIVITYAGENTWEB = 1;

  private static final int LAYOUT_COMMONACTIVITYCUSTOMSCANQRCODE = 2;

  private static final int LAYOUT_COMMONACTIVITYSELECTGROUPLIST = 3;

  /**
   * Like every constant here, this value is only a key into the switches. The lookup needs it to
   * be unique, positive and no larger than 100 so that the group arithmetic reaches a method
   * holding its case; it never has to match a resource id.
   */
  private static final int LAYOUT_COMMONDEFAULTEMPTYVIEW = 4;

  private static final int LAYOUT_COMMONDIALOGEDITCONTENT = 5;

  private static final int LAYOUT_COMMONDIALOGFRAGMENTSELECTLIST = 6;

  private static final int LAYOUT_COMMONDIALOGFRAGMENTSELECTMULTILIST = 7;

  private static final int LAYOUT_COMMONFORMEDITDETAILVIEW = 8;

  private static final int LAYOUT_COMMONFORMEDITDETAILVIEWVERTICAL = 9;

  private static final int LAYOUT_COMMONFORMEDITVIEWMULTILINE = 10;

  /**
   * The constant is named after the layout file exactly as that file is spelled. The tag literal
   * in its case and the key in InnerLayoutIdLookup carry the same spelling, and all three must
   * stay identical for the tag comparison to succeed.
   */
  private static final int LAYOUT_COMMONFORMEDITVIEWMULTILINESTYLEVERTICLE = 11;

  private static final int LAYOUT_COMMONFORMSELECTTIME = 12;

  private static final int LAYOUT_COMMONFORMWITHTITLEDETAILVIEW = 13;

  /**
   * The fragment layout here and the activity layout at index 1 differ in how their names are
   * split, so they carry two different tag strings. Each tag matches only its own case, and a view
   * inflated from one is rejected by the other with IllegalArgumentException.
   */
  private static final int LAYOUT_COMMONFRAGMENTAGENTWEB = 14;

  private static final int LAYOUT_COMMONITEMFORMSELECTGIRDVIEW = 15;

  private static final int LAYOUT_COMMONITEMLEVEL = 16;

  private static final int LAYOUT_COMMONITEMLINKAGELEFT = 17;

  private static final int LAYOUT_COMMONITEMLINKAGERIGHT = 18;

  private static final int LAYOUT_COMMONITEMLINKAGERIGHTTITLE = 19;

  private static final int LAYOUT_COMMONITEMMANAGELABEL = 20;

  private static final int LAYOUT_COMMONITEMMULTILISTCONTENT = 21;

  private static final int LAYOUT_COMMONITEMMULTILISTHEAD = 22;

  private static final int LAYOUT_COMMONITEMPROGRESSSTEP = 23;

  private static final int LAYOUT_COMMONITEMSELECTLIST = 24;

  private static final int LAYOUT_COMMONITEMSELECTTEXT = 25;

  /**
   * Three select-with-check-text layouts (indices 26, 27 and 28) are distinct layouts with
   * distinct binding classes. A view inflated from the linear or wrap variant fails the tag test
   * of the plain variant, so callers must pass the resource id of the file the view really came
   * from.
   */
  private static final int LAYOUT_COMMONITEMSELECTWITHCHECKTEXT = 26;

  private static final int LAYOUT_COMMONITEMSELECTWITHCHECKTEXTLINEAR = 27;

  private static final int LAYOUT_COMMONITEMSELECTWITHCHECKTEXTWRAP = 28;

  private static final int LAYOUT_COMMONITEMSIMPLETEXT = 29;

  private static final int LAYOUT_COMMONITEMSTICKYITEM = 30;

  private static final int LAYOUT_COMMONITEMSTICKYTITLE = 31;

  private static final int LAYOUT_COMMONITEMWORKBENCHADD = 32;

  private static final int LAYOUT_COMMONITEMWORKBENCHCONTENT = 33;

  private static final int LAYOUT_COMMONITEMWORKBENCHCONTENTMINE = 34;

  private static final int LAYOUT_COMMONITEMWORKBENCHTITLE = 35;

  private static final int LAYOUT_COMMONLAYOUTADDBUTTON = 36;

  private static final int LAYOUT_COMMONLAYOUTADDSUBCOUNTVIEW = 37;

  private static final int LAYOUT_COMMONLAYOUTFILTEREDITTEXT = 38;

  /**
   * The _old variants are separate layouts with their own index, tag and binding class. Removing
   * or renaming one means changing its constant, lookup entry, case and tag key together, or the
   * layout stops resolving.
   */
  private static final int LAYOUT_COMMONLAYOUTFILTEREDITTEXTOLD = 39;

  private static final int LAYOUT_COMMONLAYOUTFILTERSELECTLISTOLD = 40;

  private static final int LAYOUT_COMMONLAYOUTFILTERSELECTTIME = 41;

  private static final int LAYOUT_COMMONLAYOUTFILTERSELECTTIMEOLD = 42;

  private static final int LAYOUT_COMMONLAYOUTFORMCHECKVIEW = 43;

  private static final int LAYOUT_COMMONLAYOUTFORMEDITVIEW = 44;

  private static final int LAYOUT_COMMONLAYOUTFORMEDITVIEWSTYLEVERTICAL = 45;

  private static final int LAYOUT_COMMONLAYOUTFORMIDCARDDETAILVIEW = 46;

  private static final int LAYOUT_COMMONLAYOUTFORMIMAGESDETAIL = 47;

  private static final int LAYOUT_COMMONLAYOUTFORMSEEKBAR = 48;

  private static final int LAYOUT_COMMONLAYOUTFORMSEEKBARVALUEHOLLOW = 49;

  /**
   * Index 50 is the last one sent to createBindingGroupOne, because (50 - 1) / 50 = 0. If the
   * numbering is ever shifted to keep name order, any layout that crosses this boundary must have
   * its case moved to the other switch method as well.
   */
  private static final int LAYOUT_COMMONLAYOUTFORMSELECTAREA = 50;

  /**
   * Index 51 is the first one sent to createBindingGroupTwo, because (51 - 1) / 50 = 1. Only the
   * numeric value of a constant decides which method is asked. A case written in the wrong method
   * is never reached, and the lookup for that layout falls through to null.
   */
  private static final int LAYOUT_COMMONLAYOUTFORMSELECTBUSINESSLICENSE = 51;

  private static final int LAYOUT_COMMONLAYOUTFORMSELECTCITY = 52;

  private static final int LAYOUT_COMMONLAYOUTFORMSELECTGIRDVIEW = 53;

  private static final int LAYOUT_COMMONLAYOUTFORMSELECTIMAGE = 54;

  private static final int LAYOUT_COMMONLAYOUTFORMSELECTLOCATION = 55;

  private static final int LAYOUT_COMMONLAYOUTFORMSELECTSINGLEIMAGE = 56;

  /**
   * The form-select layouts sort by character code, and '_' (0x5F) comes before 'i' (0x69). That
   * is why select_single_image gets 56 and selectidcard gets 57, even though selectidcard has no
   * underscore after "select".
   */
  private static final int LAYOUT_COMMONLAYOUTFORMSELECTIDCARD = 57;

  private static final int LAYOUT_COMMONLAYOUTFORMSELECTVIEW = 58;

  private static final int LAYOUT_COMMONLAYOUTFORMSELECTVIEWFILTER = 59;

  private static final int LAYOUT_COMMONLAYOUTFORMSELECTVIEWSPINNER = 60;

  private static final int LAYOUT_COMMONLAYOUTFORMSELECTVIEWVERTICAL = 61;

  private static final int LAYOUT_COMMONLAYOUTFORMSEXVIEW = 62;

  private static final int LAYOUT_COMMONLAYOUTFORMTOGGLEVIEW = 63;

  /**
   * By the same character ordering, head_alert (64) and head_type (65) come before headview (66)
   * and headview_primary (67). The ordering is only a convention; the lookup itself depends on
   * nothing but uniqueness and range.
   */
  private static final int LAYOUT_COMMONLAYOUTHEADALERT = 64;

  private static final int LAYOUT_COMMONLAYOUTHEADTYPE = 65;

  private static final int LAYOUT_COMMONLAYOUTHEADVIEW = 66;

  private static final int LAYOUT_COMMONLAYOUTHEADVIEWPRIMARY = 67;

  private static final int LAYOUT_COMMONLAYOUTICONTITLEVALUEPRIMARY = 68;

  private static final int LAYOUT_COMMONLAYOUTICONTITLEVALUEPRIMARYVERTICAL = 69;

  private static final int LAYOUT_COMMONLAYOUTICONWITHCHECKLIST = 70;

  private static final int LAYOUT_COMMONLAYOUTICONWITHSELECT = 71;

  private static final int LAYOUT_COMMONLAYOUTICONWITHTOGGLE = 72;

  private static final int LAYOUT_COMMONLAYOUTINPUTBIGCONTENT = 73;

  private static final int LAYOUT_COMMONLAYOUTLINKAGERECYCLERVIEWCONTAINER = 74;

  private static final int LAYOUT_COMMONLAYOUTMULTISELECTLINEAR = 75;

  private static final int LAYOUT_COMMONLAYOUTMULTISELECTLINEARITEM = 76;

  private static final int LAYOUT_COMMONLAYOUTMULTISELECTLINEARTITLE = 77;

  private static final int LAYOUT_COMMONLAYOUTPROGRESSSTEP = 78;

  private static final int LAYOUT_COMMONLAYOUTREFRESHABLERECYCLERVIEW = 79;

  private static final int LAYOUT_COMMONLAYOUTSEARCHVIEW = 80;

  private static final int LAYOUT_COMMONLAYOUTSELECTPHOTO = 81;

  /**
   * The setting layout (82) and its _old variant (83) are independent entries with independent
   * tags. Binding either one needs its own resource id; the two bindings are not interchangeable.
   */
  private static final int LAYOUT_COMMONLAYOUTSETTING = 82;

  private static final int LAYOUT_COMMONLAYOUTSETTINGOLD = 83;

  private static final int LAYOUT_COMMONLAYOUTSTICKYHEADERRECYCLERVIEWCONTAINER = 84;

  private static final int LAYOUT_COMMONLAYOUTTABCOMMON = 85;

  private static final int LAYOUT_COMMONLAYOUTTABVIEWPAGER = 86;

  private static final int LAYOUT_COMMONLAYOUTTAGS = 87;

  private static final int LAYOUT_COMMONLAYOUTTITLEKEYVALUE = 88;

  private static final int LAYOUT_COMMONLAYOUTTITLEWITHMONEY = 89;

  private static final int LAYOUT_COMMONLAYOUTTITLEWITHSTATETEXT = 90;

  private static final int LAYOUT_COMMONLAYOUTTITLEWITHSTATETEXTPURETEXT = 91;

  private static final int LAYOUT_COMMONLAYOUTTITLEWITHSUBTITLEMORE = 92;

  private static final int LAYOUT_COMMONLAYOUTTITLEWITHTOGGLESHOW = 93;

  private static final int LAYOUT_COMMONLAYOUTWITHCORNERBGEDIT = 94;

  private static final int LAYOUT_COMMONLAYOUTWITHCORNERBGSELECT = 95;

  /**
   * 96 is the highest index, and (96 - 1) / 50 = 1, so the second group holds 46 layouts (51 to
   * 96). An index of 101 or more would compute group 2. getDataBinder has no branch for group 2,
   * so such a layout would always resolve to null.
   */
  private static final int LAYOUT_COMMONSELECTMULTITITLELIST = 96;

  /**
   * The table maps R.layout resource ids to the dense indices above. It is sized for exactly its
   * 96 entries. SparseIntArray keeps its keys sorted and finds them by binary search, and it
   * answers 0 for any id never put. getDataBinder relies on that 0 to tell foreign layouts from
   * its own.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(96);

  static {
    // The keys are resource ids whose values come from the resource build, not from this class.
    // This table is where they are folded into the 1 to 96 range the switches use. Each put pairs
    // one layout with its own constant. If two layouts ever shared a key, the later put would
    // overwrite the earlier index and that layout's case would become unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_activity_agent_web, LAYOUT_COMMONACTIVITYAGENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_activity_custom_scan_qrcode, LAYOUT_COMMONACTIVITYCUSTOMSCANQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_activity_select_group_list, LAYOUT_COMMONACTIVITYSELECTGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_default_empty_view, LAYOUT_COMMONDEFAULTEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_dialog_edit_content, LAYOUT_COMMONDIALOGEDITCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_dialog_fragment_select_list, LAYOUT_COMMONDIALOGFRAGMENTSELECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_dialog_fragment_select_multi_list, LAYOUT_COMMONDIALOGFRAGMENTSELECTMULTILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_form_edit_detail_view, LAYOUT_COMMONFORMEDITDETAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_form_edit_detail_view_vertical, LAYOUT_COMMONFORMEDITDETAILVIEWVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_form_edit_view_multi_line, LAYOUT_COMMONFORMEDITVIEWMULTILINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_form_edit_view_multi_line_style_verticle, LAYOUT_COMMONFORMEDITVIEWMULTILINESTYLEVERTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_form_selecttime, LAYOUT_COMMONFORMSELECTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_form_with_title_detail_view, LAYOUT_COMMONFORMWITHTITLEDETAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_fragment_agentweb, LAYOUT_COMMONFRAGMENTAGENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_item_form_select_girdview, LAYOUT_COMMONITEMFORMSELECTGIRDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_item_level, LAYOUT_COMMONITEMLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_item_linkage_left, LAYOUT_COMMONITEMLINKAGELEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_item_linkage_right, LAYOUT_COMMONITEMLINKAGERIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_item_linkage_right_title, LAYOUT_COMMONITEMLINKAGERIGHTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_item_manage_label, LAYOUT_COMMONITEMMANAGELABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_item_multi_list_content, LAYOUT_COMMONITEMMULTILISTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_item_multi_list_head, LAYOUT_COMMONITEMMULTILISTHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_item_progress_step, LAYOUT_COMMONITEMPROGRESSSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_item_select_list, LAYOUT_COMMONITEMSELECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_item_select_text, LAYOUT_COMMONITEMSELECTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_item_select_with_check_text, LAYOUT_COMMONITEMSELECTWITHCHECKTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_item_select_with_check_text_linear, LAYOUT_COMMONITEMSELECTWITHCHECKTEXTLINEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_item_select_with_check_text_wrap, LAYOUT_COMMONITEMSELECTWITHCHECKTEXTWRAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_item_simple_text, LAYOUT_COMMONITEMSIMPLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_item_sticky_item, LAYOUT_COMMONITEMSTICKYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_item_sticky_title, LAYOUT_COMMONITEMSTICKYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_item_workbench_add, LAYOUT_COMMONITEMWORKBENCHADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_item_workbench_content, LAYOUT_COMMONITEMWORKBENCHCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_item_workbench_content_mine, LAYOUT_COMMONITEMWORKBENCHCONTENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_item_workbench_title, LAYOUT_COMMONITEMWORKBENCHTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_layout_add_button, LAYOUT_COMMONLAYOUTADDBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_layout_add_sub_count_view, LAYOUT_COMMONLAYOUTADDSUBCOUNTVIEW);
    // The filter-edittext layouts are registered under separate keys (38 and 39). A view inflated
    // from one cannot be bound with the resource id of the other: the index would route to the
    // wrong case, and the tag comparison there would throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_layout_filter_edittext, LAYOUT_COMMONLAYOUTFILTEREDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_layout_filter_edittext_old, LAYOUT_COMMONLAYOUTFILTEREDITTEXTOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_layout_filter_select_list_old, LAYOUT_COMMONLAYOUTFILTERSELECTLISTOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_layout_filter_select_time, LAYOUT_COMMONLAYOUTFILTERSELECTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_layout_filter_select_time_old, LAYOUT_COMMONLAYOUTFILTERSELECTTIMEOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_layout_form_checkview, LAYOUT_COMMONLAYOUTFORMCHECKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_layout_form_editview, LAYOUT_COMMONLAYOUTFORMEDITVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_layout_form_editview_style_vertical, LAYOUT_COMMONLAYOUTFORMEDITVIEWSTYLEVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_layout_form_idcard_detailview, LAYOUT_COMMONLAYOUTFORMIDCARDDETAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_layout_form_images_detail, LAYOUT_COMMONLAYOUTFORMIMAGESDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_layout_form_seek_bar, LAYOUT_COMMONLAYOUTFORMSEEKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_layout_form_seek_bar_value_hollow, LAYOUT_COMMONLAYOUTFORMSEEKBARVALUEHOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_layout_form_select_area, LAYOUT_COMMONLAYOUTFORMSELECTAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_layout_form_select_business_license, LAYOUT_COMMONLAYOUTFORMSELECTBUSINESSLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_layout_form_select_city, LAYOUT_COMMONLAYOUTFORMSELECTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_layout_form_select_girdview, LAYOUT_COMMONLAYOUTFORMSELECTGIRDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_layout_form_select_image, LAYOUT_COMMONLAYOUTFORMSELECTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_layout_form_select_location, LAYOUT_COMMONLAYOUTFORMSELECTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_layout_form_select_single_image, LAYOUT_COMMONLAYOUTFORMSELECTSINGLEIMAGE);
    // The resource id of the selectidcard layout maps to 57, which lands in group two. Like every
    // entry, it only becomes resolvable once getDataBinder reads this table, and that first read
    // triggers the static block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_layout_form_selectidcard, LAYOUT_COMMONLAYOUTFORMSELECTIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_layout_form_selectview, LAYOUT_COMMONLAYOUTFORMSELECTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_layout_form_selectview_filter, LAYOUT_COMMONLAYOUTFORMSELECTVIEWFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_layout_form_selectview_spinner, LAYOUT_COMMONLAYOUTFORMSELECTVIEWSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_layout_form_selectview_vertical, LAYOUT_COMMONLAYOUTFORMSELECTVIEWVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_layout_form_sexview, LAYOUT_COMMONLAYOUTFORMSEXVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_layout_form_toggleview, LAYOUT_COMMONLAYOUTFORMTOGGLEVIEW);
    // The header layouts register under 64 to 67. All four fall in the second group, since (64 -
    // 1) / 50 = 1 and (67 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_layout_head_alert, LAYOUT_COMMONLAYOUTHEADALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_layout_head_type, LAYOUT_COMMONLAYOUTHEADTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_layout_headview, LAYOUT_COMMONLAYOUTHEADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_layout_headview_primary, LAYOUT_COMMONLAYOUTHEADVIEWPRIMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_layout_icon_title_value_primary, LAYOUT_COMMONLAYOUTICONTITLEVALUEPRIMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_layout_icon_title_value_primary_vertical, LAYOUT_COMMONLAYOUTICONTITLEVALUEPRIMARYVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_layout_icon_with_check_list, LAYOUT_COMMONLAYOUTICONWITHCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_layout_icon_with_select, LAYOUT_COMMONLAYOUTICONWITHSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_layout_icon_with_toggle, LAYOUT_COMMONLAYOUTICONWITHTOGGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_layout_input_big_content, LAYOUT_COMMONLAYOUTINPUTBIGCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_layout_linkage_recyclerview_container, LAYOUT_COMMONLAYOUTLINKAGERECYCLERVIEWCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_layout_multi_select_linear, LAYOUT_COMMONLAYOUTMULTISELECTLINEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_layout_multi_select_linear_item, LAYOUT_COMMONLAYOUTMULTISELECTLINEARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_layout_multi_select_linear_title, LAYOUT_COMMONLAYOUTMULTISELECTLINEARTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_layout_progress_step, LAYOUT_COMMONLAYOUTPROGRESSSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_layout_refreshable_recyclerview, LAYOUT_COMMONLAYOUTREFRESHABLERECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_layout_search_view, LAYOUT_COMMONLAYOUTSEARCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_layout_select_photo, LAYOUT_COMMONLAYOUTSELECTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_layout_setting, LAYOUT_COMMONLAYOUTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_layout_setting_old, LAYOUT_COMMONLAYOUTSETTINGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_layout_sticky_header_recyclerview_container, LAYOUT_COMMONLAYOUTSTICKYHEADERRECYCLERVIEWCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_layout_tab_common, LAYOUT_COMMONLAYOUTTABCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_layout_tab_viewpager, LAYOUT_COMMONLAYOUTTABVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_layout_tags, LAYOUT_COMMONLAYOUTTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_layout_title_key_value, LAYOUT_COMMONLAYOUTTITLEKEYVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_layout_title_with_money, LAYOUT_COMMONLAYOUTTITLEWITHMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_layout_title_with_statetext, LAYOUT_COMMONLAYOUTTITLEWITHSTATETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_layout_title_with_statetext_puretext, LAYOUT_COMMONLAYOUTTITLEWITHSTATETEXTPURETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_layout_title_with_subtitle_more, LAYOUT_COMMONLAYOUTTITLEWITHSUBTITLEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_layout_title_with_toggle_show, LAYOUT_COMMONLAYOUTTITLEWITHTOGGLESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_layout_with_corner_bg_edit, LAYOUT_COMMONLAYOUTWITHCORNERBGEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_layout_with_corner_bg_select, LAYOUT_COMMONLAYOUTWITHCORNERBGSELECT);
    // This last put completes the 96 entries. The table's size then equals the highest index,
    // which is what keeps the numbering gap-free from 1 to 96.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvelix.butler.common.R.layout.common_select_multi_title_list, LAYOUT_COMMONSELECTMULTITITLELIST);
  }

  /**
   * Binds a single root view. Example: for common_layout_form_select_city's resource id the table
   * yields 52, and (52 - 1) / 50 = 1, so createBindingGroupTwo runs. It returns a new
   * CommonLayoutFormSelectCityBindingImpl when the tag equals
   * "layout/common_layout_form_select_city_0". A resource id from elsewhere yields 0, and the
   * method returns null without reading the view's tag at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The lookup gives the dense index, or 0 when layoutId is not one of this class's layouts.
    // Resource ids of other modules all land on 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive result is the only signal of ownership, which is why no constant is ever 0.
    // Nothing in this method checks the upper end of the range; that limit depends on the group
    // branches below.
    if(localizedLayoutId > 0) {
      // The tag is fetched only after ownership is known and is passed down unchanged. The group
      // methods compare it with String.equals on a literal, so a tag of some other type simply
      // fails the match, which leads to IllegalArgumentException rather than a cast error.
      final Object tag = view.getTag();
      // A missing tag is reported as a plain RuntimeException here, before any group method runs.
      // That keeps it separate from the IllegalArgumentException the cases throw when a tag is
      // present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division truncates. Index 1 gives 0, index 50 gives 49 / 50 = 0, index 51 gives 50
      // / 50 = 1, and index 96 gives 95 / 50 = 1. Every index now defined therefore lands in one
      // of the two branches below.
      int groupId_ = (localizedLayoutId - 1) / 50;
      if (groupId_ == 0) {
          return createBindingGroupOne(component, view, localizedLayoutId, tag);
      } else if (groupId_ == 1) {
          return createBindingGroupTwo(component, view, localizedLayoutId, tag);
      }
    }
    // The method reaches here for an unowned layoutId, or for an owned index that the chosen group
    // method has no case for. Null tells the caller that this mapper produced no binding.
    return null;
  }

  /**
   * Covers indices 1 to 50. Every case follows the same pattern. It compares the tag with the
   * literal for its layout and builds that layout's binding with the given component and root
   * view. Otherwise it throws IllegalArgumentException naming the layout and echoing the received
   * tag. Because the literal is the receiver of equals, the Object tag needs no cast.
   */
  private final ViewDataBinding createBindingGroupOne(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
        // Each case block ends in either a return or a throw. So even with no break statements,
        // control never falls from one case into the next.
        switch (localizedLayoutId) {
          case  LAYOUT_COMMONACTIVITYAGENTWEB: {
            // Example: a view tagged "layout/common_activity_agent_web_0" yields a binding built
            // with new on every call. Nothing is cached, so two calls for the same view give two
            // distinct binding objects.
            if ("layout/common_activity_agent_web_0".equals(tag)) {
              return new CommonActivityAgentWebBindingImpl(component, view);
            }
            // The message uses the bare layout name and appends the tag through string
            // concatenation, so any tag object is shown by its toString. For a tag of "x" the text
            // is "The tag for common_activity_agent_web is invalid. Received: x".
            throw new IllegalArgumentException("The tag for common_activity_agent_web is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONACTIVITYCUSTOMSCANQRCODE: {
            if ("layout/common_activity_custom_scan_qrcode_0".equals(tag)) {
              return new CommonActivityCustomScanQrcodeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_activity_custom_scan_qrcode is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONACTIVITYSELECTGROUPLIST: {
            if ("layout/common_activity_select_group_list_0".equals(tag)) {
              return new CommonActivitySelectGroupListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_activity_select_group_list is invalid. Received: " + tag);
          }
          // This case, like all others, passes the component argument through untouched. Whether
          // it is null is left entirely to the binding constructor; this method does not check it.
          case  LAYOUT_COMMONDEFAULTEMPTYVIEW: {
            if ("layout/common_default_empty_view_0".equals(tag)) {
              return new CommonDefaultEmptyViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_default_empty_view is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONDIALOGEDITCONTENT: {
            if ("layout/common_dialog_edit_content_0".equals(tag)) {
              return new CommonDialogEditContentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_dialog_edit_content is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONDIALOGFRAGMENTSELECTLIST: {
            if ("layout/common_dialog_fragment_select_list_0".equals(tag)) {
              return new CommonDialogFragmentSelectListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_dialog_fragment_select_list is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONDIALOGFRAGMENTSELECTMULTILIST: {
            if ("layout/common_dialog_fragment_select_multi_list_0".equals(tag)) {
              return new CommonDialogFragmentSelectMultiListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_dialog_fragment_select_multi_list is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONFORMEDITDETAILVIEW: {
            if ("layout/common_form_edit_detail_view_0".equals(tag)) {
              return new CommonFormEditDetailViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_form_edit_detail_view is invalid. Received: " + tag);
          }
          // The vertical form layout is matched by its own tag literal only. A view from the
          // non-vertical layout at index 8 never passes this test, even though the two binding
          // classes share most of their name.
          case  LAYOUT_COMMONFORMEDITDETAILVIEWVERTICAL: {
            if ("layout/common_form_edit_detail_view_vertical_0".equals(tag)) {
              return new CommonFormEditDetailViewVerticalBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_form_edit_detail_view_vertical is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONFORMEDITVIEWMULTILINE: {
            if ("layout/common_form_edit_view_multi_line_0".equals(tag)) {
              return new CommonFormEditViewMultiLineBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_form_edit_view_multi_line is invalid. Received: " + tag);
          }
          // The literal keeps the layout file's spelling exactly. Changing the spelling here but
          // not in InnerLayoutIdLookup, or the other way round, would break the
          // tag-to-id-to-binding round trip for this layout.
          case  LAYOUT_COMMONFORMEDITVIEWMULTILINESTYLEVERTICLE: {
            if ("layout/common_form_edit_view_multi_line_style_verticle_0".equals(tag)) {
              return new CommonFormEditViewMultiLineStyleVerticleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_form_edit_view_multi_line_style_verticle is invalid. Received: " + tag);
          }
          // This form time-select layout is distinct from the filter time-select layouts at 41 and
          // 42. Each has its own tag and binding class, and a view from one fails the tag test of
          // the others.
          case  LAYOUT_COMMONFORMSELECTTIME: {
            if ("layout/common_form_selecttime_0".equals(tag)) {
              return new CommonFormSelecttimeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_form_selecttime is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONFORMWITHTITLEDETAILVIEW: {
            if ("layout/common_form_with_title_detail_view_0".equals(tag)) {
              return new CommonFormWithTitleDetailViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_form_with_title_detail_view is invalid. Received: " + tag);
          }
          // The fragment's tag splits its name differently from the activity's tag at index 1. A
          // view inflated from the fragment layout but looked up with the activity layout's
          // resource id would fail the test there and throw.
          case  LAYOUT_COMMONFRAGMENTAGENTWEB: {
            if ("layout/common_fragment_agentweb_0".equals(tag)) {
              return new CommonFragmentAgentwebBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_fragment_agentweb is invalid. Received: " + tag);
          }
          // The item-level grid layout here (15) and the form-level one at 53 are separate
          // layouts. They live in different group methods because 15 and 53 fall on opposite sides
          // of the 50 boundary.
          case  LAYOUT_COMMONITEMFORMSELECTGIRDVIEW: {
            if ("layout/common_item_form_select_girdview_0".equals(tag)) {
              return new CommonItemFormSelectGirdviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_item_form_select_girdview is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONITEMLEVEL: {
            if ("layout/common_item_level_0".equals(tag)) {
              return new CommonItemLevelBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_item_level is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONITEMLINKAGELEFT: {
            if ("layout/common_item_linkage_left_0".equals(tag)) {
              return new CommonItemLinkageLeftBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_item_linkage_left is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONITEMLINKAGERIGHT: {
            if ("layout/common_item_linkage_right_0".equals(tag)) {
              return new CommonItemLinkageRightBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_item_linkage_right is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONITEMLINKAGERIGHTTITLE: {
            if ("layout/common_item_linkage_right_title_0".equals(tag)) {
              return new CommonItemLinkageRightTitleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_item_linkage_right_title is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONITEMMANAGELABEL: {
            if ("layout/common_item_manage_label_0".equals(tag)) {
              return new CommonItemManageLabelBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_item_manage_label is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONITEMMULTILISTCONTENT: {
            if ("layout/common_item_multi_list_content_0".equals(tag)) {
              return new CommonItemMultiListContentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_item_multi_list_content is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONITEMMULTILISTHEAD: {
            if ("layout/common_item_multi_list_head_0".equals(tag)) {
              return new CommonItemMultiListHeadBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_item_multi_list_head is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONITEMPROGRESSSTEP: {
            if ("layout/common_item_progress_step_0".equals(tag)) {
              return new CommonItemProgressStepBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_item_progress_step is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONITEMSELECTLIST: {
            if ("layout/common_item_select_list_0".equals(tag)) {
              return new CommonItemSelectListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_item_select_list is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONITEMSELECTTEXT: {
            if ("layout/common_item_select_text_0".equals(tag)) {
              return new CommonItemSelectTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_item_select_text is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONITEMSELECTWITHCHECKTEXT: {
            if ("layout/common_item_select_with_check_text_0".equals(tag)) {
              return new CommonItemSelectWithCheckTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_item_select_with_check_text is invalid. Received: " + tag);
          }
          // The linear variant's case accepts only its own tag. A mismatch here throws instead of
          // returning null, so a caller that passes the wrong resource id for a view sees an
          // exception, not a silent absence.
          case  LAYOUT_COMMONITEMSELECTWITHCHECKTEXTLINEAR: {
            if ("layout/common_item_select_with_check_text_linear_0".equals(tag)) {
              return new CommonItemSelectWithCheckTextLinearBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_item_select_with_check_text_linear is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONITEMSELECTWITHCHECKTEXTWRAP: {
            if ("layout/common_item_select_with_check_text_wrap_0".equals(tag)) {
              return new CommonItemSelectWithCheckTextWrapBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_item_select_with_check_text_wrap is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONITEMSIMPLETEXT: {
            if ("layout/common_item_simple_text_0".equals(tag)) {
              return new CommonItemSimpleTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_item_simple_text is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONITEMSTICKYITEM: {
            if ("layout/common_item_sticky_item_0".equals(tag)) {
              return new CommonItemStickyItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_item_sticky_item is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONITEMSTICKYTITLE: {
            if ("layout/common_item_sticky_title_0".equals(tag)) {
              return new CommonItemStickyTitleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_item_sticky_title is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONITEMWORKBENCHADD: {
            if ("layout/common_item_workbench_add_0".equals(tag)) {
              return new CommonItemWorkbenchAddBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_item_workbench_add is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONITEMWORKBENCHCONTENT: {
            if ("layout/common_item_workbench_content_0".equals(tag)) {
              return new CommonItemWorkbenchContentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_item_workbench_content is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONITEMWORKBENCHCONTENTMINE: {
            if ("layout/common_item_workbench_content_mine_0".equals(tag)) {
              return new CommonItemWorkbenchContentMineBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_item_workbench_content_mine is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONITEMWORKBENCHTITLE: {
            if ("layout/common_item_workbench_title_0".equals(tag)) {
              return new CommonItemWorkbenchTitleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_item_workbench_title is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONLAYOUTADDBUTTON: {
            if ("layout/common_layout_add_button_0".equals(tag)) {
              return new CommonLayoutAddButtonBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_layout_add_button is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONLAYOUTADDSUBCOUNTVIEW: {
            if ("layout/common_layout_add_sub_count_view_0".equals(tag)) {
              return new CommonLayoutAddSubCountViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_layout_add_sub_count_view is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONLAYOUTFILTEREDITTEXT: {
            if ("layout/common_layout_filter_edittext_0".equals(tag)) {
              return new CommonLayoutFilterEdittextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_layout_filter_edittext is invalid. Received: " + tag);
          }
          // The _old filter-edittext layout has its own binding class. Nothing here falls back
          // from an _old tag to the newer layout's binding or the reverse.
          case  LAYOUT_COMMONLAYOUTFILTEREDITTEXTOLD: {
            if ("layout/common_layout_filter_edittext_old_0".equals(tag)) {
              return new CommonLayoutFilterEdittextOldBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_layout_filter_edittext_old is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONLAYOUTFILTERSELECTLISTOLD: {
            if ("layout/common_layout_filter_select_list_old_0".equals(tag)) {
              return new CommonLayoutFilterSelectListOldBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_layout_filter_select_list_old is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONLAYOUTFILTERSELECTTIME: {
            if ("layout/common_layout_filter_select_time_0".equals(tag)) {
              return new CommonLayoutFilterSelectTimeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_layout_filter_select_time is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONLAYOUTFILTERSELECTTIMEOLD: {
            if ("layout/common_layout_filter_select_time_old_0".equals(tag)) {
              return new CommonLayoutFilterSelectTimeOldBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_layout_filter_select_time_old is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONLAYOUTFORMCHECKVIEW: {
            if ("layout/common_layout_form_checkview_0".equals(tag)) {
              return new CommonLayoutFormCheckviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_layout_form_checkview is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONLAYOUTFORMEDITVIEW: {
            if ("layout/common_layout_form_editview_0".equals(tag)) {
              return new CommonLayoutFormEditviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_layout_form_editview is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONLAYOUTFORMEDITVIEWSTYLEVERTICAL: {
            if ("layout/common_layout_form_editview_style_vertical_0".equals(tag)) {
              return new CommonLayoutFormEditviewStyleVerticalBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_layout_form_editview_style_vertical is invalid. Received: " + tag);
          }
          // Both this case and the select-idcard case at 57 build bindings for separate files, and
          // each checks its own literal. Sharing a word in their names creates no link between
          // them in the lookup.
          case  LAYOUT_COMMONLAYOUTFORMIDCARDDETAILVIEW: {
            if ("layout/common_layout_form_idcard_detailview_0".equals(tag)) {
              return new CommonLayoutFormIdcardDetailviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_layout_form_idcard_detailview is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONLAYOUTFORMIMAGESDETAIL: {
            if ("layout/common_layout_form_images_detail_0".equals(tag)) {
              return new CommonLayoutFormImagesDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_layout_form_images_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONLAYOUTFORMSEEKBAR: {
            if ("layout/common_layout_form_seek_bar_0".equals(tag)) {
              return new CommonLayoutFormSeekBarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_layout_form_seek_bar is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONLAYOUTFORMSEEKBARVALUEHOLLOW: {
            if ("layout/common_layout_form_seek_bar_value_hollow_0".equals(tag)) {
              return new CommonLayoutFormSeekBarValueHollowBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_layout_form_seek_bar_value_hollow is invalid. Received: " + tag);
          }
          // Index 50, the last case this method handles. Its neighbour by name, the
          // business-license layout, is index 51 and is therefore handled by
          // createBindingGroupTwo.
          case  LAYOUT_COMMONLAYOUTFORMSELECTAREA: {
            if ("layout/common_layout_form_select_area_0".equals(tag)) {
              return new CommonLayoutFormSelectAreaBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_layout_form_select_area is invalid. Received: " + tag);
          }
        }
        // The switch has a case for every index from 1 to 50, and getDataBinder only sends indices
        // in that range here. This return is reached only if a new index up to 50 is added to the
        // table without a matching case.
        return null;
  }

  /**
   * Covers indices 51 to 96, built exactly like the first group method, with the same tag-equality
   * test and the same IllegalArgumentException on a mismatch. Keeping the 96 cases in two methods
   * instead of one is what the division by 50 in getDataBinder serves.
   */
  private final ViewDataBinding createBindingGroupTwo(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
          // Index 51, the first case of this group, since (51 - 1) / 50 = 1. Moving this layout's
          // constant to 50 or below would send its index to the other method, where no case
          // exists, and the lookup would return null.
          case  LAYOUT_COMMONLAYOUTFORMSELECTBUSINESSLICENSE: {
            if ("layout/common_layout_form_select_business_license_0".equals(tag)) {
              return new CommonLayoutFormSelectBusinessLicenseBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_layout_form_select_business_license is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONLAYOUTFORMSELECTCITY: {
            if ("layout/common_layout_form_select_city_0".equals(tag)) {
              return new CommonLayoutFormSelectCityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_layout_form_select_city is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONLAYOUTFORMSELECTGIRDVIEW: {
            if ("layout/common_layout_form_select_girdview_0".equals(tag)) {
              return new CommonLayoutFormSelectGirdviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_layout_form_select_girdview is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONLAYOUTFORMSELECTIMAGE: {
            if ("layout/common_layout_form_select_image_0".equals(tag)) {
              return new CommonLayoutFormSelectImageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_layout_form_select_image is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONLAYOUTFORMSELECTLOCATION: {
            if ("layout/common_layout_form_select_location_0".equals(tag)) {
              return new CommonLayoutFormSelectLocationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_layout_form_select_location is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONLAYOUTFORMSELECTSINGLEIMAGE: {
            if ("layout/common_layout_form_select_single_image_0".equals(tag)) {
              return new CommonLayoutFormSelectSingleImageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_layout_form_select_single_image is invalid. Received: " + tag);
          }
          // The literal has no underscore between "select" and "idcard", while the neighbouring
          // select-image literals do. The tag has to match the layout exactly as named.
          case  LAYOUT_COMMONLAYOUTFORMSELECTIDCARD: {
            if ("layout/common_layout_form_selectidcard_0".equals(tag)) {
              return new CommonLayoutFormSelectidcardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_layout_form_selectidcard is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONLAYOUTFORMSELECTVIEW: {
            if ("layout/common_layout_form_selectview_0".equals(tag)) {
              return new CommonLayoutFormSelectviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_layout_form_selectview is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONLAYOUTFORMSELECTVIEWFILTER: {
            if ("layout/common_layout_form_selectview_filter_0".equals(tag)) {
              return new CommonLayoutFormSelectviewFilterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_layout_form_selectview_filter is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONLAYOUTFORMSELECTVIEWSPINNER: {
            if ("layout/common_layout_form_selectview_spinner_0".equals(tag)) {
              return new CommonLayoutFormSelectviewSpinnerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_layout_form_selectview_spinner is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONLAYOUTFORMSELECTVIEWVERTICAL: {
            if ("layout/common_layout_form_selectview_vertical_0".equals(tag)) {
              return new CommonLayoutFormSelectviewVerticalBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_layout_form_selectview_vertical is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONLAYOUTFORMSEXVIEW: {
            if ("layout/common_layout_form_sexview_0".equals(tag)) {
              return new CommonLayoutFormSexviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_layout_form_sexview is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONLAYOUTFORMTOGGLEVIEW: {
            if ("layout/common_layout_form_toggleview_0".equals(tag)) {
              return new CommonLayoutFormToggleviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_layout_form_toggleview is invalid. Received: " + tag);
          }
          // The head-alert case sits at index 64. Like every case in this method, it trusts that
          // getDataBinder already rejected a null tag, so equals here is never asked to compare
          // against null.
          case  LAYOUT_COMMONLAYOUTHEADALERT: {
            if ("layout/common_layout_head_alert_0".equals(tag)) {
              return new CommonLayoutHeadAlertBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_layout_head_alert is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONLAYOUTHEADTYPE: {
            if ("layout/common_layout_head_type_0".equals(tag)) {
              return new CommonLayoutHeadTypeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_layout_head_type is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONLAYOUTHEADVIEW: {
            if ("layout/common_layout_headview_0".equals(tag)) {
              return new CommonLayoutHeadviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_layout_headview is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONLAYOUTHEADVIEWPRIMARY: {
            if ("layout/common_layout_headview_primary_0".equals(tag)) {
              return new CommonLayoutHeadviewPrimaryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_layout_headview_primary is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONLAYOUTICONTITLEVALUEPRIMARY: {
            if ("layout/common_layout_icon_title_value_primary_0".equals(tag)) {
              return new CommonLayoutIconTitleValuePrimaryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_layout_icon_title_value_primary is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONLAYOUTICONTITLEVALUEPRIMARYVERTICAL: {
            if ("layout/common_layout_icon_title_value_primary_vertical_0".equals(tag)) {
              return new CommonLayoutIconTitleValuePrimaryVerticalBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_layout_icon_title_value_primary_vertical is invalid. Received: " + tag);
          }
          // The three icon-with layouts (70, 71 and 72) each accept only their own tag. A view's
          // layout cannot be inferred here from the tag alone; the resource id argument picks the
          // case first, and only then is the tag checked.
          case  LAYOUT_COMMONLAYOUTICONWITHCHECKLIST: {
            if ("layout/common_layout_icon_with_check_list_0".equals(tag)) {
              return new CommonLayoutIconWithCheckListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_layout_icon_with_check_list is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONLAYOUTICONWITHSELECT: {
            if ("layout/common_layout_icon_with_select_0".equals(tag)) {
              return new CommonLayoutIconWithSelectBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_layout_icon_with_select is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONLAYOUTICONWITHTOGGLE: {
            if ("layout/common_layout_icon_with_toggle_0".equals(tag)) {
              return new CommonLayoutIconWithToggleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_layout_icon_with_toggle is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONLAYOUTINPUTBIGCONTENT: {
            if ("layout/common_layout_input_big_content_0".equals(tag)) {
              return new CommonLayoutInputBigContentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_layout_input_big_content is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONLAYOUTLINKAGERECYCLERVIEWCONTAINER: {
            if ("layout/common_layout_linkage_recyclerview_container_0".equals(tag)) {
              return new CommonLayoutLinkageRecyclerviewContainerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_layout_linkage_recyclerview_container is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONLAYOUTMULTISELECTLINEAR: {
            if ("layout/common_layout_multi_select_linear_0".equals(tag)) {
              return new CommonLayoutMultiSelectLinearBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_layout_multi_select_linear is invalid. Received: " + tag);
          }
          // The multi-select linear item and title layouts (76 and 77) are bound one view at a
          // time by this method. Each list item's view needs its own call with the resource id of
          // the file it was inflated from.
          case  LAYOUT_COMMONLAYOUTMULTISELECTLINEARITEM: {
            if ("layout/common_layout_multi_select_linear_item_0".equals(tag)) {
              return new CommonLayoutMultiSelectLinearItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_layout_multi_select_linear_item is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONLAYOUTMULTISELECTLINEARTITLE: {
            if ("layout/common_layout_multi_select_linear_title_0".equals(tag)) {
              return new CommonLayoutMultiSelectLinearTitleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_layout_multi_select_linear_title is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONLAYOUTPROGRESSSTEP: {
            if ("layout/common_layout_progress_step_0".equals(tag)) {
              return new CommonLayoutProgressStepBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_layout_progress_step is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONLAYOUTREFRESHABLERECYCLERVIEW: {
            if ("layout/common_layout_refreshable_recyclerview_0".equals(tag)) {
              return new CommonLayoutRefreshableRecyclerviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_layout_refreshable_recyclerview is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONLAYOUTSEARCHVIEW: {
            if ("layout/common_layout_search_view_0".equals(tag)) {
              return new CommonLayoutSearchViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_layout_search_view is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONLAYOUTSELECTPHOTO: {
            if ("layout/common_layout_select_photo_0".equals(tag)) {
              return new CommonLayoutSelectPhotoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_layout_select_photo is invalid. Received: " + tag);
          }
          // The setting layout; its _old variant follows as a separate case. Each returns its own
          // binding type, so callers that cast the result must use the class that matches the
          // resource id they passed.
          case  LAYOUT_COMMONLAYOUTSETTING: {
            if ("layout/common_layout_setting_0".equals(tag)) {
              return new CommonLayoutSettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_layout_setting is invalid. Received: " + tag);
          }
          // The _old setting layout keeps a tag distinct from the current one. Both tags are
          // registered in InnerLayoutIdLookup, which lets getLayoutId tell them apart.
          case  LAYOUT_COMMONLAYOUTSETTINGOLD: {
            if ("layout/common_layout_setting_old_0".equals(tag)) {
              return new CommonLayoutSettingOldBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_layout_setting_old is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONLAYOUTSTICKYHEADERRECYCLERVIEWCONTAINER: {
            if ("layout/common_layout_sticky_header_recyclerview_container_0".equals(tag)) {
              return new CommonLayoutStickyHeaderRecyclerviewContainerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_layout_sticky_header_recyclerview_container is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONLAYOUTTABCOMMON: {
            if ("layout/common_layout_tab_common_0".equals(tag)) {
              return new CommonLayoutTabCommonBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_layout_tab_common is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONLAYOUTTABVIEWPAGER: {
            if ("layout/common_layout_tab_viewpager_0".equals(tag)) {
              return new CommonLayoutTabViewpagerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_layout_tab_viewpager is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONLAYOUTTAGS: {
            if ("layout/common_layout_tags_0".equals(tag)) {
              return new CommonLayoutTagsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_layout_tags is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONLAYOUTTITLEKEYVALUE: {
            if ("layout/common_layout_title_key_value_0".equals(tag)) {
              return new CommonLayoutTitleKeyValueBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_layout_title_key_value is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONLAYOUTTITLEWITHMONEY: {
            if ("layout/common_layout_title_with_money_0".equals(tag)) {
              return new CommonLayoutTitleWithMoneyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_layout_title_with_money is invalid. Received: " + tag);
          }
          // The statetext layout (90) and its puretext variant (91) differ only by a suffix on the
          // tag. String.equals needs the whole string to match, so neither tag is accepted by the
          // other's case.
          case  LAYOUT_COMMONLAYOUTTITLEWITHSTATETEXT: {
            if ("layout/common_layout_title_with_statetext_0".equals(tag)) {
              return new CommonLayoutTitleWithStatetextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_layout_title_with_statetext is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONLAYOUTTITLEWITHSTATETEXTPURETEXT: {
            if ("layout/common_layout_title_with_statetext_puretext_0".equals(tag)) {
              return new CommonLayoutTitleWithStatetextPuretextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_layout_title_with_statetext_puretext is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONLAYOUTTITLEWITHSUBTITLEMORE: {
            if ("layout/common_layout_title_with_subtitle_more_0".equals(tag)) {
              return new CommonLayoutTitleWithSubtitleMoreBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_layout_title_with_subtitle_more is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONLAYOUTTITLEWITHTOGGLESHOW: {
            if ("layout/common_layout_title_with_toggle_show_0".equals(tag)) {
              return new CommonLayoutTitleWithToggleShowBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_layout_title_with_toggle_show is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONLAYOUTWITHCORNERBGEDIT: {
            if ("layout/common_layout_with_corner_bg_edit_0".equals(tag)) {
              return new CommonLayoutWithCornerBgEditBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_layout_with_corner_bg_edit is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMONLAYOUTWITHCORNERBGSELECT: {
            if ("layout/common_layout_with_corner_bg_select_0".equals(tag)) {
              return new CommonLayoutWithCornerBgSelectBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_layout_with_corner_bg_select is invalid. Received: " + tag);
          }
          // Index 96, the final case and the highest index any lookup can produce from the table
          // above.
          case  LAYOUT_COMMONSELECTMULTITITLELIST: {
            if ("layout/common_select_multi_title_list_0".equals(tag)) {
              return new CommonSelectMultiTitleListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_select_multi_title_list is invalid. Received: " + tag);
          }
        }
        // As in the first group method, every index from 51 to 96 has a case. This return is
        // reached only when an index in that range lacks one.
        return null;
  }

  /**
   * Handles layouts whose binding spans several root views. It returns null for a null or empty
   * array. For an owned layout id it only checks that the first view has a tag, throwing
   * RuntimeException if not. It has no branch that builds a binding, so every call ends in either
   * that exception or null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // This guard runs before views[0] is read. Without it, an empty array would fail with an index
    // error and a null array with a NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. Tags on the remaining views play no part in what
      // this method returns.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Runs the reverse direction: tag string to layout resource id. Example:
   * "layout/common_layout_tags_0" yields R.layout.common_layout_tags. Any string not registered,
   * including one that differs only in case or suffix, yields 0, the same value the forward lookup
   * uses for "not mine".
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null means InnerLayoutIdLookup is not touched, so its static block does
    // not run just to answer a null query. HashMap would accept a null key anyway and return null,
    // so the answer would also be 0.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initialises that nested class and fills all 96
    // entries. The result is kept boxed so that an absent key can be turned into 0 instead of
    // failing when unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric bindable id to its property name. Ids 0 to 34 are registered. SparseArray.get
   * gives null for any other id, including negatives, and the method passes that null straight
   * through with no default.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list holding fresh instances of two other mappers on every call; nothing is
   * cached here. The list is sized for exactly those two entries. Layouts and bindable ids that
   * this class does not own are left to those mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The first dependency comes from the data binding library's base adapters package. It is
    // added before the module's own base mapper, so any consumer that walks the list in order
    // meets it first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second dependency is the mapper in the com.pelvelix.butler.base package. It shares this
    // class's name but lives in another package, hence the fully qualified name.
    result.add(new com.pelvelix.butler.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so its table is built only when convertBrIdToString first reads sKeys,
   * not when the outer class loads. The 35 keys are dense from 0 to 34, matching the capacity
   * given to the SparseArray.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(35);

    static {
      // Id 0 is registered like any other, under "_all". A caller asking for id 0 gets that string
      // back, not null.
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
      sKeys.put(14, "isMyMenu");
      sKeys.put(15, "isSelect");
      // "isSelect" (15) and "isselect" (16) are separate entries because the names are
      // case-sensitive. Each id converts to its own exact spelling.
      sKeys.put(16, "isselect");
      sKeys.put(17, "item");
      sKeys.put(18, "list");
      sKeys.put(19, "manageMode");
      sKeys.put(20, "maxLength");
      sKeys.put(21, "maxvalue");
      sKeys.put(22, "message");
      sKeys.put(23, "min");
      sKeys.put(24, "money");
      sKeys.put(25, "position");
      sKeys.put(26, "select");
      sKeys.put(27, "selectvalue");
      sKeys.put(28, "state");
      sKeys.put(29, "str");
      // "subTitle" (30) and "subtitle" (31) are likewise separate ids. Merging them would shift
      // the numbering that bindings rely on when converting ids to names.
      sKeys.put(30, "subTitle");
      sKeys.put(31, "subtitle");
      sKeys.put(32, "title");
      sKeys.put(33, "value");
      sKeys.put(34, "viewModel");
    }
  }

  /**
   * Holds the reverse table used by getLayoutId and is initialised on first use of sKeys. With an
   * initial capacity of 96, HashMap allocates 128 buckets with a resize threshold of 0.75 × 128 =
   * 96. Inserting exactly 96 keys therefore never triggers a resize.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(96);

    static {
      // Each key must equal, character for character, the literal the matching switch case
      // compares against. Each value must be the same resource id used as the key in
      // INTERNAL_LAYOUT_ID_LOOKUP. Together that gives the round trip tag → getLayoutId → resource
      // id → index → the case that accepts that same tag.
      sKeys.put("layout/common_activity_agent_web_0", com.pelvelix.butler.common.R.layout.common_activity_agent_web);
      sKeys.put("layout/common_activity_custom_scan_qrcode_0", com.pelvelix.butler.common.R.layout.common_activity_custom_scan_qrcode);
      sKeys.put("layout/common_activity_select_group_list_0", com.pelvelix.butler.common.R.layout.common_activity_select_group_list);
      sKeys.put("layout/common_default_empty_view_0", com.pelvelix.butler.common.R.layout.common_default_empty_view);
      sKeys.put("layout/common_dialog_edit_content_0", com.pelvelix.butler.common.R.layout.common_dialog_edit_content);
      sKeys.put("layout/common_dialog_fragment_select_list_0", com.pelvelix.butler.common.R.layout.common_dialog_fragment_select_list);
      sKeys.put("layout/common_dialog_fragment_select_multi_list_0", com.pelvelix.butler.common.R.layout.common_dialog_fragment_select_multi_list);
      sKeys.put("layout/common_form_edit_detail_view_0", com.pelvelix.butler.common.R.layout.common_form_edit_detail_view);
      sKeys.put("layout/common_form_edit_detail_view_vertical_0", com.pelvelix.butler.common.R.layout.common_form_edit_detail_view_vertical);
      sKeys.put("layout/common_form_edit_view_multi_line_0", com.pelvelix.butler.common.R.layout.common_form_edit_view_multi_line);
      sKeys.put("layout/common_form_edit_view_multi_line_style_verticle_0", com.pelvelix.butler.common.R.layout.common_form_edit_view_multi_line_style_verticle);
      sKeys.put("layout/common_form_selecttime_0", com.pelvelix.butler.common.R.layout.common_form_selecttime);
      sKeys.put("layout/common_form_with_title_detail_view_0", com.pelvelix.butler.common.R.layout.common_form_with_title_detail_view);
      sKeys.put("layout/common_fragment_agentweb_0", com.pelvelix.butler.common.R.layout.common_fragment_agentweb);
      sKeys.put("layout/common_item_form_select_girdview_0", com.pelvelix.butler.common.R.layout.common_item_form_select_girdview);
      sKeys.put("layout/common_item_level_0", com.pelvelix.butler.common.R.layout.common_item_level);
      sKeys.put("layout/common_item_linkage_left_0", com.pelvelix.butler.common.R.layout.common_item_linkage_left);
      sKeys.put("layout/common_item_linkage_right_0", com.pelvelix.butler.common.R.layout.common_item_linkage_right);
      sKeys.put("layout/common_item_linkage_right_title_0", com.pelvelix.butler.common.R.layout.common_item_linkage_right_title);
      sKeys.put("layout/common_item_manage_label_0", com.pelvelix.butler.common.R.layout.common_item_manage_label);
      sKeys.put("layout/common_item_multi_list_content_0", com.pelvelix.butler.common.R.layout.common_item_multi_list_content);
      sKeys.put("layout/common_item_multi_list_head_0", com.pelvelix.butler.common.R.layout.common_item_multi_list_head);
      sKeys.put("layout/common_item_progress_step_0", com.pelvelix.butler.common.R.layout.common_item_progress_step);
      sKeys.put("layout/common_item_select_list_0", com.pelvelix.butler.common.R.layout.common_item_select_list);
      sKeys.put("layout/common_item_select_text_0", com.pelvelix.butler.common.R.layout.common_item_select_text);
      sKeys.put("layout/common_item_select_with_check_text_0", com.pelvelix.butler.common.R.layout.common_item_select_with_check_text);
      sKeys.put("layout/common_item_select_with_check_text_linear_0", com.pelvelix.butler.common.R.layout.common_item_select_with_check_text_linear);
      sKeys.put("layout/common_item_select_with_check_text_wrap_0", com.pelvelix.butler.common.R.layout.common_item_select_with_check_text_wrap);
      sKeys.put("layout/common_item_simple_text_0", com.pelvelix.butler.common.R.layout.common_item_simple_text);
      sKeys.put("layout/common_item_sticky_item_0", com.pelvelix.butler.common.R.layout.common_item_sticky_item);
      sKeys.put("layout/common_item_sticky_title_0", com.pelvelix.butler.common.R.layout.common_item_sticky_title);
      sKeys.put("layout/common_item_workbench_add_0", com.pelvelix.butler.common.R.layout.common_item_workbench_add);
      sKeys.put("layout/common_item_workbench_content_0", com.pelvelix.butler.common.R.layout.common_item_workbench_content);
      sKeys.put("layout/common_item_workbench_content_mine_0", com.pelvelix.butler.common.R.layout.common_item_workbench_content_mine);
      sKeys.put("layout/common_item_workbench_title_0", com.pelvelix.butler.common.R.layout.common_item_workbench_title);
      sKeys.put("layout/common_layout_add_button_0", com.pelvelix.butler.common.R.layout.common_layout_add_button);
      sKeys.put("layout/common_layout_add_sub_count_view_0", com.pelvelix.butler.common.R.layout.common_layout_add_sub_count_view);
      sKeys.put("layout/common_layout_filter_edittext_0", com.pelvelix.butler.common.R.layout.common_layout_filter_edittext);
      sKeys.put("layout/common_layout_filter_edittext_old_0", com.pelvelix.butler.common.R.layout.common_layout_filter_edittext_old);
      sKeys.put("layout/common_layout_filter_select_list_old_0", com.pelvelix.butler.common.R.layout.common_layout_filter_select_list_old);
      sKeys.put("layout/common_layout_filter_select_time_0", com.pelvelix.butler.common.R.layout.common_layout_filter_select_time);
      sKeys.put("layout/common_layout_filter_select_time_old_0", com.pelvelix.butler.common.R.layout.common_layout_filter_select_time_old);
      sKeys.put("layout/common_layout_form_checkview_0", com.pelvelix.butler.common.R.layout.common_layout_form_checkview);
      sKeys.put("layout/common_layout_form_editview_0", com.pelvelix.butler.common.R.layout.common_layout_form_editview);
      sKeys.put("layout/common_layout_form_editview_style_vertical_0", com.pelvelix.butler.common.R.layout.common_layout_form_editview_style_vertical);
      sKeys.put("layout/common_layout_form_idcard_detailview_0", com.pelvelix.butler.common.R.layout.common_layout_form_idcard_detailview);
      sKeys.put("layout/common_layout_form_images_detail_0", com.pelvelix.butler.common.R.layout.common_layout_form_images_detail);
      sKeys.put("layout/common_layout_form_seek_bar_0", com.pelvelix.butler.common.R.layout.common_layout_form_seek_bar);
      sKeys.put("layout/common_layout_form_seek_bar_value_hollow_0", com.pelvelix.butler.common.R.layout.common_layout_form_seek_bar_value_hollow);
      // Unlike the switches, this map has no notion of groups. The layouts at indices 50 and 51
      // sit side by side here, and the order of the puts has no effect on lookups.
      sKeys.put("layout/common_layout_form_select_area_0", com.pelvelix.butler.common.R.layout.common_layout_form_select_area);
      sKeys.put("layout/common_layout_form_select_business_license_0", com.pelvelix.butler.common.R.layout.common_layout_form_select_business_license);
      sKeys.put("layout/common_layout_form_select_city_0", com.pelvelix.butler.common.R.layout.common_layout_form_select_city);
      sKeys.put("layout/common_layout_form_select_girdview_0", com.pelvelix.butler.common.R.layout.common_layout_form_select_girdview);
      sKeys.put("layout/common_layout_form_select_image_0", com.pelvelix.butler.common.R.layout.common_layout_form_select_image);
      sKeys.put("layout/common_layout_form_select_location_0", com.pelvelix.butler.common.R.layout.common_layout_form_select_location);
      sKeys.put("layout/common_layout_form_select_single_image_0", com.pelvelix.butler.common.R.layout.common_layout_form_select_single_image);
      sKeys.put("layout/common_layout_form_selectidcard_0", com.pelvelix.butler.common.R.layout.common_layout_form_selectidcard);
      sKeys.put("layout/common_layout_form_selectview_0", com.pelvelix.butler.common.R.layout.common_layout_form_selectview);
      sKeys.put("layout/common_layout_form_selectview_filter_0", com.pelvelix.butler.common.R.layout.common_layout_form_selectview_filter);
      sKeys.put("layout/common_layout_form_selectview_spinner_0", com.pelvelix.butler.common.R.layout.common_layout_form_selectview_spinner);
      sKeys.put("layout/common_layout_form_selectview_vertical_0", com.pelvelix.butler.common.R.layout.common_layout_form_selectview_vertical);
      sKeys.put("layout/common_layout_form_sexview_0", com.pelvelix.butler.common.R.layout.common_layout_form_sexview);
      sKeys.put("layout/common_layout_form_toggleview_0", com.pelvelix.butler.common.R.layout.common_layout_form_toggleview);
      sKeys.put("layout/common_layout_head_alert_0", com.pelvelix.butler.common.R.layout.common_layout_head_alert);
      sKeys.put("layout/common_layout_head_type_0", com.pelvelix.butler.common.R.layout.common_layout_head_type);
      sKeys.put("layout/common_layout_headview_0", com.pelvelix.butler.common.R.layout.common_layout_headview);
      sKeys.put("layout/common_layout_headview_primary_0", com.pelvelix.butler.common.R.layout.common_layout_headview_primary);
      sKeys.put("layout/common_layout_icon_title_value_primary_0", com.pelvelix.butler.common.R.layout.common_layout_icon_title_value_primary);
      sKeys.put("layout/common_layout_icon_title_value_primary_vertical_0", com.pelvelix.butler.common.R.layout.common_layout_icon_title_value_primary_vertical);
      sKeys.put("layout/common_layout_icon_with_check_list_0", com.pelvelix.butler.common.R.layout.common_layout_icon_with_check_list);
      sKeys.put("layout/common_layout_icon_with_select_0", com.pelvelix.butler.common.R.layout.common_layout_icon_with_select);
      sKeys.put("layout/common_layout_icon_with_toggle_0", com.pelvelix.butler.common.R.layout.common_layout_icon_with_toggle);
      sKeys.put("layout/common_layout_input_big_content_0", com.pelvelix.butler.common.R.layout.common_layout_input_big_content);
      sKeys.put("layout/common_layout_linkage_recyclerview_container_0", com.pelvelix.butler.common.R.layout.common_layout_linkage_recyclerview_container);
      sKeys.put("layout/common_layout_multi_select_linear_0", com.pelvelix.butler.common.R.layout.common_layout_multi_select_linear);
      sKeys.put("layout/common_layout_multi_select_linear_item_0", com.pelvelix.butler.common.R.layout.common_layout_multi_select_linear_item);
      sKeys.put("layout/common_layout_multi_select_linear_title_0", com.pelvelix.butler.common.R.layout.common_layout_multi_select_linear_title);
      sKeys.put("layout/common_layout_progress_step_0", com.pelvelix.butler.common.R.layout.common_layout_progress_step);
      sKeys.put("layout/common_layout_refreshable_recyclerview_0", com.pelvelix.butler.common.R.layout.common_layout_refreshable_recyclerview);
      sKeys.put("layout/common_layout_search_view_0", com.pelvelix.butler.common.R.layout.common_layout_search_view);
      sKeys.put("layout/common_layout_select_photo_0", com.pelvelix.butler.common.R.layout.common_layout_select_photo);
      sKeys.put("layout/common_layout_setting_0", com.pelvelix.butler.common.R.layout.common_layout_setting);
      // The _old setting tag maps to its own resource id, so getLayoutId can tell it apart from
      // the current setting layout's tag on the line above.
      sKeys.put("layout/common_layout_setting_old_0", com.pelvelix.butler.common.R.layout.common_layout_setting_old);
      sKeys.put("layout/common_layout_sticky_header_recyclerview_container_0", com.pelvelix.butler.common.R.layout.common_layout_sticky_header_recyclerview_container);
      sKeys.put("layout/common_layout_tab_common_0", com.pelvelix.butler.common.R.layout.common_layout_tab_common);
      sKeys.put("layout/common_layout_tab_viewpager_0", com.pelvelix.butler.common.R.layout.common_layout_tab_viewpager);
      sKeys.put("layout/common_layout_tags_0", com.pelvelix.butler.common.R.layout.common_layout_tags);
      sKeys.put("layout/common_layout_title_key_value_0", com.pelvelix.butler.common.R.layout.common_layout_title_key_value);
      sKeys.put("layout/common_layout_title_with_money_0", com.pelvelix.butler.common.R.layout.common_layout_title_with_money);
      sKeys.put("layout/common_layout_title_with_statetext_0", com.pelvelix.butler.common.R.layout.common_layout_title_with_statetext);
      sKeys.put("layout/common_layout_title_with_statetext_puretext_0", com.pelvelix.butler.common.R.layout.common_layout_title_with_statetext_puretext);
      sKeys.put("layout/common_layout_title_with_subtitle_more_0", com.pelvelix.butler.common.R.layout.common_layout_title_with_subtitle_more);
      sKeys.put("layout/common_layout_title_with_toggle_show_0", com.pelvelix.butler.common.R.layout.common_layout_title_with_toggle_show);
      sKeys.put("layout/common_layout_with_corner_bg_edit_0", com.pelvelix.butler.common.R.layout.common_layout_with_corner_bg_edit);
      sKeys.put("layout/common_layout_with_corner_bg_select_0", com.pelvelix.butler.common.R.layout.common_layout_with_corner_bg_select);
      // The last of the 96 keys, matching the count given as the initial capacity. A layout added
      // later needs a key here as well as a constant, a table entry and a case.
      sKeys.put("layout/common_select_multi_title_list_0", com.pelvelix.butler.common.R.layout.common_select_multi_title_list);
    }
  }
}
