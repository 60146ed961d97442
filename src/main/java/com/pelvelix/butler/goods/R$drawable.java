/*
 * Maps each drawable name to a fixed int id, in the hexadecimal form Android uses for resource
 * ids. Nothing here runs: the class has no methods beyond a private constructor and no mutable
 * state, so a caller just reads a field and hands the int on wherever a drawable id is expected.
 * Every field is a static final int set from a literal, which makes each one a compile-time
 * constant that javac copies into any class reading it. The values climb as the names run
 * alphabetically down the list, but with gaps, so the ids are lookup keys and not a sequence to
 * step through.
 */
package com.pelvelix.butler.goods;

/**
 * The class is final and has only static members plus a private constructor, so it is never
 * instantiated or subclassed and its fields are read as R$drawable.name. The dollar sign is an
 * ordinary identifier character in Java, so the class name has to be written with it wherever this
 * type is imported or referenced.
 */
public final class R$drawable {
  /**
   * 0x7f080029 is 2131230761 in decimal: 0x7f000000 is 2130706432, plus 0x080000 is 524288, plus
   * 0x29 is 41. A logged or debugger-printed int shows up in that decimal form, so matching such a
   * number back to a name means converting it to hex first and then searching this list.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080029;

  /**
   * This value is exactly one above the previous field, but that holds only for stretches of the
   * list. Gaps further down mean no caller can reach a neighbouring drawable by adding to or
   * subtracting from an id, so each resource has to be named through its own field.
   */
  public static final int abc_action_bar_item_background_material = 0x7f08002a;

  /**
   * Like every field here, this one is initialised from a literal, so it is a constant variable.
   * The compiler substitutes 0x7f08002b directly at each use site, so changing the value here has
   * no effect on classes compiled earlier until they are rebuilt.
   */
  public static final int abc_btn_borderless_material = 0x7f08002b;

  /**
   * Reading this field, or any other here, does not trigger initialization of R$drawable, because
   * a reference to a constant variable is resolved at compile time. There is also no static
   * initializer, so nothing can depend on the order in which classes load.
   */
  public static final int abc_btn_check_material = 0x7f08002c;

  /**
   * Since callers hold copies of the value rather than a link to the field, renaming or deleting a
   * field here does not break classes that were already compiled. It only surfaces as a compile
   * error once their sources are rebuilt against the new list.
   */
  public static final int abc_btn_check_material_anim = 0x7f08002d;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08002e;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08002f;

  public static final int abc_btn_colored_material = 0x7f080030;

  public static final int abc_btn_default_mtrl_shape = 0x7f080031;

  public static final int abc_btn_radio_material = 0x7f080032;

  public static final int abc_btn_radio_material_anim = 0x7f080033;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080034;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080035;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080036;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080037;

  public static final int abc_cab_background_internal_bg = 0x7f080038;

  public static final int abc_cab_background_top_material = 0x7f080039;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08003a;

  public static final int abc_control_background_material = 0x7f08003b;

  public static final int abc_dialog_material_background = 0x7f08003c;

  public static final int abc_edit_text_material = 0x7f08003d;

  public static final int abc_ic_ab_back_material = 0x7f08003e;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08003f;

  public static final int abc_ic_clear_material = 0x7f080040;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080041;

  public static final int abc_ic_go_search_api_material = 0x7f080042;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080043;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080044;

  public static final int abc_ic_menu_overflow_material = 0x7f080045;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080046;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080047;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080048;

  public static final int abc_ic_search_api_material = 0x7f080049;

  public static final int abc_ic_voice_search_api_material = 0x7f08004a;

  public static final int abc_item_background_holo_dark = 0x7f08004b;

  public static final int abc_item_background_holo_light = 0x7f08004c;

  public static final int abc_list_divider_material = 0x7f08004d;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08004e;

  public static final int abc_list_focused_holo = 0x7f08004f;

  public static final int abc_list_longpressed_holo = 0x7f080050;

  public static final int abc_list_pressed_holo_dark = 0x7f080051;

  public static final int abc_list_pressed_holo_light = 0x7f080052;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080053;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080054;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080055;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080056;

  public static final int abc_list_selector_holo_dark = 0x7f080057;

  public static final int abc_list_selector_holo_light = 0x7f080058;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080059;

  public static final int abc_popup_background_mtrl_mult = 0x7f08005a;

  public static final int abc_ratingbar_indicator_material = 0x7f08005b;

  public static final int abc_ratingbar_material = 0x7f08005c;

  public static final int abc_ratingbar_small_material = 0x7f08005d;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08005e;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08005f;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080060;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080061;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080062;

  public static final int abc_seekbar_thumb_material = 0x7f080063;

  public static final int abc_seekbar_tick_mark_material = 0x7f080064;

  public static final int abc_seekbar_track_material = 0x7f080065;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080066;

  public static final int abc_spinner_textfield_background_material = 0x7f080067;

  public static final int abc_star_black_48dp = 0x7f080068;

  public static final int abc_star_half_black_48dp = 0x7f080069;

  public static final int abc_switch_thumb_material = 0x7f08006a;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08006b;

  public static final int abc_tab_indicator_material = 0x7f08006c;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08006d;

  public static final int abc_text_cursor_material = 0x7f08006e;

  public static final int abc_text_select_handle_left_mtrl = 0x7f08006f;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f080070;

  public static final int abc_text_select_handle_right_mtrl = 0x7f080071;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080072;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080073;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080074;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080075;

  public static final int abc_textfield_search_material = 0x7f080076;

  public static final int abc_vector_test = 0x7f080077;

  /**
   * agentweb_error_data takes 0x7f080078, and the next field jumps to 0x7f08007f. That leaves the
   * six ids 0x7f080079 through 0x7f08007e without a name in this class, so converting one of those
   * numbers back to a field finds nothing here.
   */
  public static final int agentweb_error_data = 0x7f080078;

  public static final int avd_hide_password = 0x7f08007f;

  public static final int avd_show_password = 0x7f080080;

  public static final int base_empty = 0x7f080081;

  public static final int base_error = 0x7f080082;

  public static final int base_timeout = 0x7f080083;

  /**
   * base_timeout ends at 0x7f080083 and bg_button starts at 0x7f080087, so 0x7f080084 to
   * 0x7f080086 have no field. Those three skipped values are a small case of the gaps that rule
   * out id arithmetic.
   */
  public static final int bg_button = 0x7f080087;

  /**
   * bg_button is 0x7f080087 and this field is 0x7f08009d, a difference of 0x16, or 22. That leaves
   * 21 ids between the two with no name here; this is one of the wider holes in the early part of
   * the list.
   */
  public static final int bg_white_radius_6 = 0x7f08009d;

  public static final int btn_checkbox_checked_mtrl = 0x7f08009f;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800a0;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800a1;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800a2;

  public static final int btn_radio_off_mtrl = 0x7f0800a7;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800a8;

  public static final int btn_radio_on_mtrl = 0x7f0800a9;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800aa;

  public static final int common_action_right = 0x7f0800ab;

  public static final int common_add_img = 0x7f0800ac;

  public static final int common_bg_circle_rect_primary_color = 0x7f0800ad;

  public static final int common_bg_circle_rect_stroke_ff5a68_small = 0x7f0800ae;

  public static final int common_bg_circle_rect_stroke_ffad2b_small = 0x7f0800af;

  public static final int common_bg_circle_rect_stroke_gray = 0x7f0800b0;

  public static final int common_bg_circle_rect_stroke_primary_color_small = 0x7f0800b1;

  public static final int common_bg_corner_gradient_blue_white = 0x7f0800b2;

  public static final int common_bg_rect_circle_tag_btn = 0x7f0800b3;

  public static final int common_bg_rect_circle_tag_btn_stroke = 0x7f0800b4;

  public static final int common_bg_rect_round_tag_btn = 0x7f0800b5;

  public static final int common_bg_white_click = 0x7f0800b6;

  public static final int common_bottom_corner_cute_bg = 0x7f0800b7;

  public static final int common_bubble_bg = 0x7f0800b8;

  public static final int common_certification_alert = 0x7f0800b9;

  public static final int common_certification_backside = 0x7f0800ba;

  public static final int common_certification_frontside = 0x7f0800bb;

  public static final int common_checkbox_button = 0x7f0800bc;

  public static final int common_checkbox_button_multi = 0x7f0800bd;

  public static final int common_circle_add_blue = 0x7f0800be;

  public static final int common_circle_color_white = 0x7f0800bf;

  public static final int common_circle_delete = 0x7f0800c0;

  public static final int common_circle_edit = 0x7f0800c1;

  public static final int common_close_white_fill = 0x7f0800c2;

  public static final int common_collapse_icon = 0x7f0800c3;

  public static final int common_collection = 0x7f0800c4;

  public static final int common_corner_color_primary_hollow = 0x7f0800c5;

  public static final int common_dash_line_bg = 0x7f0800c6;

  /**
   * common_dash_line_bg is 0x7f0800c6 and this field is 0x7f0800c8, so the single id 0x7f0800c7 is
   * skipped. Even within one name prefix, consecutive names therefore do not guarantee consecutive
   * values.
   */
  public static final int common_divider = 0x7f0800c8;

  public static final int common_divider_margin = 0x7f0800c9;

  public static final int common_dot_light_green = 0x7f0800ca;

  public static final int common_dot_oval = 0x7f0800cb;

  public static final int common_down_arrow_big = 0x7f0800cc;

  public static final int common_down_line_arrow_blue = 0x7f0800cd;

  public static final int common_edit_underline = 0x7f0800ce;

  public static final int common_edit_underline_select = 0x7f0800cf;

  public static final int common_edit_underline_unselect = 0x7f0800d0;

  public static final int common_empty_icon = 0x7f0800d1;

  public static final int common_expand_icon = 0x7f0800d2;

  public static final int common_form_divider_drawable = 0x7f0800d3;

  public static final int common_head_more = 0x7f0800d4;

  public static final int common_ic_add_image = 0x7f0800d5;

  public static final int common_ic_pic_delete = 0x7f0800d6;

  public static final int common_icon_3_dot_more = 0x7f0800d7;

  public static final int common_icon_account = 0x7f0800d8;

  public static final int common_icon_add = 0x7f0800d9;

  public static final int common_icon_add_circle = 0x7f0800da;

  public static final int common_icon_add_transparent = 0x7f0800db;

  /**
   * The trailing 1 makes this a separate field with its own value, 0x7f0800dc, against 0x7f0800db
   * for the name without it. The two are distinct ids and either compiles wherever an int is
   * accepted, so only the name written at the call site decides which resource is used.
   */
  public static final int common_icon_add_transparent1 = 0x7f0800dc;

  public static final int common_icon_arrow_down = 0x7f0800dd;

  public static final int common_icon_arrow_down_style_fill = 0x7f0800de;

  public static final int common_icon_arrow_up = 0x7f0800df;

  public static final int common_icon_calendar = 0x7f0800e0;

  public static final int common_icon_check_no = 0x7f0800e1;

  public static final int common_icon_check_no_big = 0x7f0800e2;

  public static final int common_icon_check_no_big_disable = 0x7f0800e3;

  public static final int common_icon_check_part_no_big = 0x7f0800e4;

  public static final int common_icon_check_part_no_big_disable = 0x7f0800e5;

  public static final int common_icon_check_part_no_small = 0x7f0800e6;

  public static final int common_icon_check_part_no_small_disable = 0x7f0800e7;

  public static final int common_icon_check_part_yes_big = 0x7f0800e8;

  public static final int common_icon_check_part_yes_big_disable = 0x7f0800e9;

  public static final int common_icon_check_part_yes_small = 0x7f0800ea;

  public static final int common_icon_check_part_yes_small_disable = 0x7f0800eb;

  public static final int common_icon_check_yes = 0x7f0800ec;

  /**
   * common_icon_check_yes_big is 0x7f0800ed. A field further down with the same text after its
   * first underscore holds 0x7f0803d4, so the leading prefix is part of the key and cannot be
   * dropped or swapped without changing the id.
   */
  public static final int common_icon_check_yes_big = 0x7f0800ed;

  public static final int common_icon_check_yes_big_disable = 0x7f0800ee;

  public static final int common_icon_checkbox_normal = 0x7f0800ef;

  public static final int common_icon_checkbox_selected = 0x7f0800f0;

  public static final int common_icon_checkicon_s = 0x7f0800f1;

  public static final int common_icon_choose_n_big = 0x7f0800f2;

  public static final int common_icon_choose_s_big = 0x7f0800f3;

  public static final int common_icon_circle_add_blue = 0x7f0800f4;

  public static final int common_icon_circle_add_gray = 0x7f0800f5;

  public static final int common_icon_circle_sub_blue = 0x7f0800f6;

  public static final int common_icon_circle_sub_gray = 0x7f0800f7;

  public static final int common_icon_close = 0x7f0800f8;

  public static final int common_icon_close_dark = 0x7f0800f9;

  public static final int common_icon_close_trans_white_circle = 0x7f0800fa;

  public static final int common_icon_collect_selected = 0x7f0800fb;

  public static final int common_icon_collect_unselected = 0x7f0800fc;

  public static final int common_icon_copy_gray = 0x7f0800fd;

  public static final int common_icon_delete = 0x7f0800fe;

  public static final int common_icon_delete_circle = 0x7f0800ff;

  public static final int common_icon_delete_gray = 0x7f080100;

  public static final int common_icon_delete_red_circle = 0x7f080101;

  public static final int common_icon_filter = 0x7f080102;

  public static final int common_icon_ios_thumb = 0x7f080103;

  public static final int common_icon_ios_thumb_disable = 0x7f080104;

  public static final int common_icon_more_gray = 0x7f080105;

  public static final int common_icon_more_gray_small = 0x7f080106;

  public static final int common_icon_multi_selected = 0x7f080107;

  public static final int common_icon_multi_unselected = 0x7f080108;

  public static final int common_icon_password = 0x7f080109;

  public static final int common_icon_password_invisible = 0x7f08010a;

  public static final int common_icon_password_visible = 0x7f08010b;

  public static final int common_icon_rect_add = 0x7f08010c;

  public static final int common_icon_save = 0x7f08010d;

  public static final int common_icon_scan_code = 0x7f08010e;

  public static final int common_icon_search = 0x7f08010f;

  public static final int common_icon_search_big = 0x7f080110;

  public static final int common_icon_search_big_black = 0x7f080111;

  public static final int common_icon_search_small = 0x7f080112;

  public static final int common_icon_select_location = 0x7f080113;

  public static final int common_icon_select_photo = 0x7f080114;

  public static final int common_icon_select_position = 0x7f080115;

  public static final int common_icon_state_already_close_account = 0x7f080116;

  public static final int common_icon_state_close = 0x7f080117;

  public static final int common_icon_state_lock = 0x7f080118;

  public static final int common_icon_state_open = 0x7f080119;

  public static final int common_icon_state_todo = 0x7f08011a;

  public static final int common_icon_tick = 0x7f08011b;

  public static final int common_icon_tick_leaf_color = 0x7f08011c;

  public static final int common_icon_verifycode = 0x7f08011d;

  public static final int common_ios_back_drawable = 0x7f08011e;

  public static final int common_ios_thumb_selector = 0x7f08011f;

  public static final int common_left_arrow_big = 0x7f080120;

  public static final int common_left_row = 0x7f080121;

  public static final int common_light_off = 0x7f080122;

  public static final int common_light_on = 0x7f080123;

  /**
   * common_light_on ends at 0x7f080123 and this field is 0x7f080125, skipping 0x7f080124. Code
   * that builds a reverse map from int to name over these fields gets no entry for that value.
   */
  public static final int common_map_marker = 0x7f080125;

  public static final int common_no_data = 0x7f080126;

  public static final int common_no_net = 0x7f080127;

  public static final int common_page_back = 0x7f080128;

  public static final int common_page_back_white = 0x7f080129;

  public static final int common_page_close = 0x7f08012a;

  public static final int common_page_white_close = 0x7f08012b;

  public static final int common_photo_icon = 0x7f08012c;

  public static final int common_picture_custom_blue_oval = 0x7f08012d;

  public static final int common_picture_custom_checkbox_selector = 0x7f08012e;

  public static final int common_picture_custom_num_oval = 0x7f08012f;

  public static final int common_place_holder = 0x7f080130;

  public static final int common_place_holder_old = 0x7f080131;

  public static final int common_place_holder_small = 0x7f080132;

  public static final int common_retry = 0x7f080133;

  public static final int common_right_arrow_big = 0x7f080134;

  public static final int common_select_tag = 0x7f080135;

  public static final int common_shape_card_top_corner = 0x7f080136;

  public static final int common_shape_circle_stroke_white = 0x7f080137;

  /**
   * This field holds 0x7f080138. A field further down whose name lacks the common_ prefix holds
   * 0x7f08043c, so the two near-identical names are different ids. Picking one for the other
   * compiles silently but resolves to a different resource.
   */
  public static final int common_shape_solid_ffffffff_r_20_tlr = 0x7f080138;

  public static final int common_shape_tab_indicator = 0x7f080139;

  public static final int common_shape_vertical_corner_bold_line = 0x7f08013a;

  public static final int common_share = 0x7f08013b;

  public static final int common_share_page_icon = 0x7f08013c;

  public static final int common_state_icon_already_agree = 0x7f08013d;

  public static final int common_state_icon_reject = 0x7f08013e;

  public static final int common_state_icon_wait_audit = 0x7f08013f;

  public static final int common_step_icon_chose_white = 0x7f080140;

  public static final int common_tag_bg_blue = 0x7f080141;

  public static final int common_tag_bg_light_green = 0x7f080142;

  public static final int common_tip_icon_primary = 0x7f080143;

  public static final int common_title_right_icon = 0x7f080144;

  public static final int common_tools_iv_bg = 0x7f080145;

  public static final int common_tools_iv_bg2 = 0x7f080146;

  public static final int common_up_arrow_big = 0x7f080147;

  public static final int common_workbench_edit_list_check = 0x7f080148;

  public static final int common_workbench_edit_list_delete = 0x7f080149;

  public static final int common_workbench_edit_list_uncheck = 0x7f08014a;

  public static final int ddm_ic_arrow_down = 0x7f08014b;

  public static final int ddm_ic_arrow_up = 0x7f08014c;

  public static final int design_fab_background = 0x7f08014d;

  public static final int design_ic_visibility = 0x7f08014e;

  public static final int design_ic_visibility_off = 0x7f08014f;

  public static final int design_password_eye = 0x7f080150;

  public static final int design_snackbar_background = 0x7f080151;

  public static final int drawable_shape_tag_left_blue = 0x7f080153;

  public static final int gps_point = 0x7f080154;

  public static final int ic_dialog_close = 0x7f08016e;

  public static final int ic_dialog_default = 0x7f08016f;

  public static final int ic_mtrl_checked_circle = 0x7f080176;

  public static final int ic_mtrl_chip_checked_black = 0x7f080177;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080178;

  public static final int ic_mtrl_chip_close_circle = 0x7f080179;

  public static final int ic_scan_image = 0x7f08017a;

  /**
   * The previous field, ic_scan_image, is 0x7f08017a, and this one is 0x7f0802c8, a jump of 0x14e,
   * or 334. That leaves 333 ids between them with no field in this class, the widest gap in the
   * list.
   */
  public static final int material_ic_calendar_black_24dp = 0x7f0802c8;

  public static final int material_ic_clear_black_24dp = 0x7f0802c9;

  public static final int material_ic_edit_black_24dp = 0x7f0802ca;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0802cb;

  /**
   * material_ic_keyboard_arrow_left_black_24dp is 0x7f0802cb and this field is 0x7f0802ce. So the
   * two ids 0x7f0802cc and 0x7f0802cd sit between names that read as a left and right pair.
   */
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0802ce;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0802cf;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0802d0;

  public static final int md_btn_selected = 0x7f0802d1;

  public static final int md_btn_selected_dark = 0x7f0802d2;

  public static final int md_btn_selector = 0x7f0802d3;

  public static final int md_btn_selector_dark = 0x7f0802d4;

  public static final int md_item_selected = 0x7f0802d5;

  public static final int md_item_selected_dark = 0x7f0802d6;

  public static final int md_selector = 0x7f0802d7;

  public static final int md_selector_dark = 0x7f0802d8;

  public static final int md_transparent = 0x7f0802d9;

  public static final int mlet_selector_bg = 0x7f0802db;

  public static final int mmsz_szsc = 0x7f0802dc;

  public static final int ms_background_selector = 0x7f0802dd;

  public static final int ms_drop_down_bg = 0x7f0802de;

  public static final int ms_drop_down_bg_radius = 0x7f0802df;

  public static final int ms_ic_arrow_down = 0x7f0802e0;

  public static final int ms_ic_arrow_up = 0x7f0802e1;

  /**
   * ms_ic_arrow_up is 0x7f0802e1 and this field is 0x7f0802ed, so the eleven ids 0x7f0802e2
   * through 0x7f0802ec are unnamed. The distance between two fields says nothing about how many
   * names fall between them alphabetically.
   */
  public static final int mtrl_dialog_background = 0x7f0802ed;

  public static final int mtrl_dropdown_arrow = 0x7f0802ee;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0802ef;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0802f0;

  public static final int mtrl_ic_cancel = 0x7f0802f1;

  /**
   * mtrl_ic_cancel is 0x7f0802f1 and this field is 0x7f0802f5, skipping three ids. The next step,
   * to 0x7f0802f8, skips two more, so short gaps recur even inside a single prefix.
   */
  public static final int mtrl_ic_error = 0x7f0802f5;

  public static final int mtrl_popupmenu_background = 0x7f0802f8;

  /**
   * mtrl_popupmenu_background is 0x7f0802f8 and this field is 0x7f080306, a difference of 14. That
   * leaves 13 ids unnamed just before the run that follows.
   */
  public static final int mtrl_tabs_default_indicator = 0x7f080306;

  /**
   * From here the values step by one for a long stretch, which makes adjacent fields look like a
   * sequence. Nothing in the class ties their order to meaning, so each drawable still needs to be
   * referenced by its own name.
   */
  public static final int navigation_empty_icon = 0x7f080307;

  public static final int notification_action_background = 0x7f080308;

  public static final int notification_bg = 0x7f080309;

  public static final int notification_bg_low = 0x7f08030a;

  public static final int notification_bg_low_normal = 0x7f08030b;

  public static final int notification_bg_low_pressed = 0x7f08030c;

  public static final int notification_bg_normal = 0x7f08030d;

  public static final int notification_bg_normal_pressed = 0x7f08030e;

  public static final int notification_icon_background = 0x7f08030f;

  public static final int notification_template_icon_bg = 0x7f080310;

  public static final int notification_template_icon_low_bg = 0x7f080311;

  public static final int notification_tile_bg = 0x7f080312;

  public static final int notify_panel_notification_icon_bg = 0x7f080313;

  public static final int pe_ic_remove = 0x7f080314;

  public static final int pe_rounded_border_tv = 0x7f080315;

  public static final int pet_icon_visibility_24dp = 0x7f080316;

  public static final int pet_icon_visibility_off_24dp = 0x7f080317;

  public static final int picture_album_bg = 0x7f080318;

  public static final int picture_anim_progress = 0x7f080319;

  public static final int picture_audio_placeholder = 0x7f08031a;

  public static final int picture_btn_bottom_selector = 0x7f08031b;

  public static final int picture_btn_left_bottom_selector = 0x7f08031c;

  public static final int picture_btn_left_false = 0x7f08031d;

  public static final int picture_btn_left_true = 0x7f08031e;

  public static final int picture_btn_music_shape = 0x7f08031f;

  public static final int picture_btn_right_bottom_selector = 0x7f080320;

  public static final int picture_btn_right_false = 0x7f080321;

  public static final int picture_btn_right_true = 0x7f080322;

  public static final int picture_check_green = 0x7f080323;

  public static final int picture_checkbox_num_selector = 0x7f080324;

  public static final int picture_checkbox_selector = 0x7f080325;

  public static final int picture_dialog_custom_bg = 0x7f080326;

  public static final int picture_dialog_shadow = 0x7f080327;

  public static final int picture_dot_oval = 0x7f080328;

  public static final int picture_gif_tag = 0x7f080329;

  public static final int picture_ic_camera = 0x7f08032a;

  public static final int picture_ic_flash_auto = 0x7f08032b;

  public static final int picture_ic_flash_off = 0x7f08032c;

  public static final int picture_ic_flash_on = 0x7f08032d;

  public static final int picture_icon_arrow_down = 0x7f08032e;

  public static final int picture_icon_arrow_up = 0x7f08032f;

  public static final int picture_icon_audio = 0x7f080330;

  public static final int picture_icon_audio_bg = 0x7f080331;

  public static final int picture_icon_back = 0x7f080332;

  public static final int picture_icon_back_arrow = 0x7f080333;

  public static final int picture_icon_black_delete = 0x7f080334;

  public static final int picture_icon_blue_org_normal = 0x7f080335;

  public static final int picture_icon_camera = 0x7f080336;

  public static final int picture_icon_check = 0x7f080337;

  public static final int picture_icon_checked = 0x7f080338;

  public static final int picture_icon_close = 0x7f080339;

  public static final int picture_icon_data_error = 0x7f08033a;

  public static final int picture_icon_def = 0x7f08033b;

  public static final int picture_icon_def_qq = 0x7f08033c;

  public static final int picture_icon_delete = 0x7f08033d;

  public static final int picture_icon_delete_photo = 0x7f08033e;

  public static final int picture_icon_editor = 0x7f08033f;

  public static final int picture_icon_grey_org_normal = 0x7f080340;

  public static final int picture_icon_more = 0x7f080341;

  public static final int picture_icon_no_data = 0x7f080342;

  public static final int picture_icon_orange_arrow_down = 0x7f080343;

  public static final int picture_icon_orange_arrow_up = 0x7f080344;

  public static final int picture_icon_org_normal = 0x7f080345;

  public static final int picture_icon_org_selected = 0x7f080346;

  public static final int picture_icon_placeholder = 0x7f080347;

  public static final int picture_icon_progress = 0x7f080348;

  public static final int picture_icon_sel = 0x7f080349;

  public static final int picture_icon_sel_qq = 0x7f08034a;

  public static final int picture_icon_shadow_bg = 0x7f08034b;

  public static final int picture_icon_video = 0x7f08034c;

  public static final int picture_icon_video_play = 0x7f08034d;

  public static final int picture_icon_warning = 0x7f08034e;

  public static final int picture_icon_wechat_check = 0x7f08034f;

  public static final int picture_icon_wechat_down = 0x7f080350;

  public static final int picture_icon_wechat_up = 0x7f080351;

  public static final int picture_image_placeholder = 0x7f080352;

  public static final int picture_item_select_bg = 0x7f080353;

  public static final int picture_layer_progress = 0x7f080354;

  public static final int picture_num_oval = 0x7f080355;

  public static final int picture_num_oval_blue = 0x7f080356;

  public static final int picture_num_oval_blue_def = 0x7f080357;

  public static final int picture_orange_oval = 0x7f080358;

  public static final int picture_original_blue_checkbox = 0x7f080359;

  public static final int picture_original_checkbox = 0x7f08035a;

  public static final int picture_original_wechat_checkbox = 0x7f08035b;

  public static final int picture_original_wechat_normal = 0x7f08035c;

  public static final int picture_original_wechat_selected = 0x7f08035d;

  public static final int picture_preview_gallery_border_bg = 0x7f08035e;

  public static final int picture_sb_thumb = 0x7f08035f;

  public static final int picture_seek_bar_thumb_normal = 0x7f080360;

  public static final int picture_seek_bar_thumb_pressed = 0x7f080361;

  public static final int picture_send_button_bg = 0x7f080362;

  public static final int picture_send_button_default_bg = 0x7f080363;

  public static final int picture_view_normal = 0x7f080364;

  public static final int picture_view_press = 0x7f080365;

  public static final int picture_wechat_num_oval_normal = 0x7f080366;

  public static final int picture_wechat_num_oval_selected = 0x7f080367;

  public static final int picture_wechat_num_selector = 0x7f080368;

  public static final int picture_wechat_select_cb = 0x7f080369;

  public static final int ps_album_bg = 0x7f08036a;

  public static final int ps_anim_progress = 0x7f08036b;

  public static final int ps_audio_placeholder = 0x7f08036c;

  public static final int ps_btn_left_bottom_selector = 0x7f08036d;

  public static final int ps_btn_left_normal = 0x7f08036e;

  public static final int ps_btn_left_select = 0x7f08036f;

  public static final int ps_btn_right_bottom_selector = 0x7f080370;

  public static final int ps_btn_right_normal = 0x7f080371;

  public static final int ps_btn_right_select = 0x7f080372;

  public static final int ps_btn_selector = 0x7f080373;

  public static final int ps_cancel_default_bg = 0x7f080374;

  public static final int ps_checkbox_selector = 0x7f080375;

  public static final int ps_default_num_oval_normal = 0x7f080376;

  public static final int ps_default_num_oval_selected = 0x7f080377;

  public static final int ps_default_num_selector = 0x7f080378;

  public static final int ps_dialog_loading_bg = 0x7f080379;

  public static final int ps_dialog_shadow = 0x7f08037a;

  public static final int ps_gif_tag = 0x7f08037b;

  public static final int ps_ic_audio = 0x7f08037c;

  public static final int ps_ic_audio_placeholder = 0x7f08037d;

  public static final int ps_ic_audio_play = 0x7f08037e;

  public static final int ps_ic_audio_play_cover = 0x7f08037f;

  public static final int ps_ic_audio_stop = 0x7f080380;

  public static final int ps_ic_back = 0x7f080381;

  public static final int ps_ic_black_back = 0x7f080382;

  public static final int ps_ic_camera = 0x7f080383;

  public static final int ps_ic_default_arrow = 0x7f080384;

  public static final int ps_ic_delete = 0x7f080385;

  public static final int ps_ic_editor = 0x7f080386;

  public static final int ps_ic_fast_play = 0x7f080387;

  public static final int ps_ic_grey_arrow = 0x7f080388;

  public static final int ps_ic_no_data = 0x7f080389;

  public static final int ps_ic_normal = 0x7f08038a;

  public static final int ps_ic_normal_back = 0x7f08038b;

  public static final int ps_ic_placeholder = 0x7f08038c;

  public static final int ps_ic_preview_selected = 0x7f08038d;

  public static final int ps_ic_progress = 0x7f08038e;

  public static final int ps_ic_seek_bar_thumb = 0x7f08038f;

  public static final int ps_ic_selected = 0x7f080390;

  public static final int ps_ic_shadow_bg = 0x7f080391;

  public static final int ps_ic_slow_audio = 0x7f080392;

  public static final int ps_ic_trans_1px = 0x7f080393;

  public static final int ps_ic_video = 0x7f080394;

  public static final int ps_ic_video_play = 0x7f080395;

  public static final int ps_image_placeholder = 0x7f080396;

  public static final int ps_item_select_bg = 0x7f080397;

  public static final int ps_layer_progress = 0x7f080398;

  public static final int ps_num_oval = 0x7f080399;

  public static final int ps_orange_oval = 0x7f08039a;

  public static final int ps_original_checkbox = 0x7f08039b;

  public static final int ps_original_wechat_normal = 0x7f08039c;

  public static final int ps_original_wechat_selected = 0x7f08039d;

  public static final int ps_preview_checkbox_selector = 0x7f08039e;

  public static final int ps_preview_gallery_bg = 0x7f08039f;

  public static final int ps_preview_gallery_frame = 0x7f0803a0;

  public static final int ps_seek_bar_thumb_normal = 0x7f0803a1;

  public static final int ps_seek_bar_thumb_pressed = 0x7f0803a2;

  public static final int ps_select_complete_bg = 0x7f0803a3;

  public static final int ps_select_complete_normal_bg = 0x7f0803a4;

  public static final int ps_view_normal = 0x7f0803a5;

  public static final int ps_view_press = 0x7f0803a6;

  public static final int rb_bg_disabled = 0x7f0803a7;

  public static final int rb_bg_normal = 0x7f0803a8;

  public static final int rb_bg_pressed = 0x7f0803a9;

  public static final int rb_bg_selector = 0x7f0803aa;

  /**
   * rb_bg_selector is 0x7f0803aa and this field is 0x7f0803ad, leaving 0x7f0803ab and 0x7f0803ac
   * without names. A similar two-id gap recurs at 0x7f0803b7 and 0x7f0803b8 before
   * selector_rb_platenum_bg.
   */
  public static final int sdl_background = 0x7f0803ad;

  public static final int sdl_background_dark = 0x7f0803ae;

  public static final int sdl_button = 0x7f0803af;

  public static final int sdl_button_normal = 0x7f0803b0;

  public static final int sdl_button_pressed = 0x7f0803b1;

  public static final int sdl_button_selector = 0x7f0803b2;

  public static final int sdl_list = 0x7f0803b3;

  public static final int sdl_list_normal = 0x7f0803b4;

  public static final int sdl_list_pressed = 0x7f0803b5;

  public static final int sdl_list_selector = 0x7f0803b6;

  public static final int selector_rb_platenum_bg = 0x7f0803b9;

  /**
   * selector_rb_platenum_bg is 0x7f0803b9 and this field is 0x7f0803bc, so 0x7f0803ba and
   * 0x7f0803bb have no field. That is the third two-id gap in a short span of the list.
   */
  public static final int service_add_with_circle_stroke = 0x7f0803bc;

  public static final int service_address_icon_black = 0x7f0803bd;

  public static final int service_big_state_already_come = 0x7f0803be;

  public static final int service_big_state_cancel = 0x7f0803bf;

  public static final int service_big_state_not_sure = 0x7f0803c0;

  public static final int service_big_state_out_of_date = 0x7f0803c1;

  public static final int service_big_state_reject = 0x7f0803c2;

  public static final int service_big_state_wait_come = 0x7f0803c3;

  public static final int service_bottom_shadow = 0x7f0803c4;

  public static final int service_cert_icon_default_company = 0x7f0803c5;

  public static final int service_cert_icon_default_owner = 0x7f0803c6;

  public static final int service_cert_icon_default_shenfen = 0x7f0803c7;

  public static final int service_close_white = 0x7f0803c8;

  /**
   * The three service_guide fields hold the consecutive values 0x7f0803c9, 0x7f0803ca and
   * 0x7f0803cb. An index 0 to 2 added to the first one lands on the other two only while that
   * adjacency lasts; listing the three fields in an array keeps working even if the values move.
   */
  public static final int service_guide_01 = 0x7f0803c9;

  public static final int service_guide_02 = 0x7f0803ca;

  public static final int service_guide_03 = 0x7f0803cb;

  public static final int service_hourse_icon = 0x7f0803cc;

  public static final int service_hourse_type_qinshu = 0x7f0803cd;

  public static final int service_hourse_type_yezhu = 0x7f0803ce;

  public static final int service_hourse_type_zuhu = 0x7f0803cf;

  public static final int service_icon_alipay = 0x7f0803d0;

  public static final int service_icon_baifan = 0x7f0803d1;

  public static final int service_icon_car = 0x7f0803d2;

  public static final int service_icon_check_no_big = 0x7f0803d3;

  /**
   * This value, 0x7f0803d4, differs from common_icon_check_yes_big at 0x7f0800ed even though the
   * two names end the same. The same holds for the delete_circle pair, 0x7f0803d7 against
   * 0x7f0800ff, so the prefix always has to match the intended resource.
   */
  public static final int service_icon_check_yes_big = 0x7f0803d4;

  public static final int service_icon_chose = 0x7f0803d5;

  public static final int service_icon_customer_service = 0x7f0803d6;

  public static final int service_icon_delete_circle = 0x7f0803d7;

  public static final int service_icon_house_pass = 0x7f0803d8;

  public static final int service_icon_jujue = 0x7f0803d9;

  public static final int service_icon_minus = 0x7f0803da;

  public static final int service_icon_more_down = 0x7f0803db;

  public static final int service_icon_more_down_white = 0x7f0803dc;

  public static final int service_icon_more_white = 0x7f0803dd;

  public static final int service_icon_new = 0x7f0803de;

  public static final int service_icon_plus_bg = 0x7f0803df;

  public static final int service_icon_plus_src = 0x7f0803e0;

  public static final int service_icon_quxiao = 0x7f0803e1;

  public static final int service_icon_tinche = 0x7f0803e2;

  public static final int service_icon_wait_audit = 0x7f0803e3;

  public static final int service_icon_wechat = 0x7f0803e4;

  public static final int service_icon_wuye = 0x7f0803e5;

  public static final int service_jpg_tenement = 0x7f0803e6;

  public static final int service_jpg_user = 0x7f0803e7;

  public static final int service_locate_icon_gray_lines = 0x7f0803e8;

  public static final int service_login_bg = 0x7f0803e9;

  public static final int service_logo_weixin = 0x7f0803ea;

  public static final int service_logo_zhifubao = 0x7f0803eb;

  public static final int service_my_bg = 0x7f0803ec;

  public static final int service_my_head = 0x7f0803ed;

  public static final int service_page_back = 0x7f0803ee;

  public static final int service_pay_alipay = 0x7f0803ef;

  public static final int service_pay_icon_temp = 0x7f0803f0;

  public static final int service_pay_succeed_icon = 0x7f0803f1;

  public static final int service_pay_wechat = 0x7f0803f2;

  public static final int service_purple_pin = 0x7f0803f3;

  public static final int service_renzhen_sorry = 0x7f0803f4;

  public static final int service_renzhen_yes = 0x7f0803f5;

  public static final int service_shape_181c27_r25_activity_input_bg = 0x7f0803f6;

  public static final int service_shape_181c27_r8_activity_input_bg = 0x7f0803f7;

  public static final int service_shape_login_activity_info_layout_bg = 0x7f0803f8;

  public static final int service_shape_login_activity_input_bg = 0x7f0803f9;

  public static final int service_splash_background = 0x7f0803fa;

  public static final int service_splash_bottom_text = 0x7f0803fb;

  public static final int service_splash_icon = 0x7f0803fc;

  public static final int service_splash_logo = 0x7f0803fd;

  public static final int service_splash_wenan = 0x7f0803fe;

  public static final int service_submit_success = 0x7f0803ff;

  public static final int service_update_aircraft = 0x7f080400;

  public static final int service_update_icon = 0x7f080401;

  public static final int service_update_mask = 0x7f080402;

  public static final int service_update_popup_bg = 0x7f080403;

  public static final int service_user_face_auth = 0x7f080404;

  public static final int shape_rb_platenum_bg_normal = 0x7f080405;

  public static final int shape_rb_platenum_bg_select = 0x7f080406;

  /**
   * service-prefixed and shape_rb fields end at 0x7f080406, and this field jumps to 0x7f08043c, a
   * difference of 0x36. That leaves 53 unnamed ids, and this value is distinct from
   * common_shape_solid_ffffffff_r_20_tlr at 0x7f080138.
   */
  public static final int shape_solid_ffffffff_r_20_tlr = 0x7f08043c;

  /**
   * shape_solid_ffffffff_r_20_tlr is 0x7f08043c and this field is 0x7f080447, so the ten ids
   * 0x7f08043d through 0x7f080446 have no name here.
   */
  public static final int srb_ic_empty = 0x7f080447;

  public static final int srb_ic_filled = 0x7f080448;

  public static final int stf_ic_empty = 0x7f080449;

  public static final int stf_ic_error = 0x7f08044a;

  public static final int stf_ic_location_off = 0x7f08044b;

  public static final int stf_ic_offline = 0x7f08044c;

  public static final int stv_btn_selector_white = 0x7f08044d;

  public static final int swb_md_thumb = 0x7f08044e;

  /**
   * swb_md_thumb is 0x7f08044e and this field is 0x7f080452, skipping three ids. The six tcv
   * fields from here on run consecutively up to 0x7f080457.
   */
  public static final int tcv_left_option = 0x7f080452;

  public static final int tcv_left_option_selected = 0x7f080453;

  public static final int tcv_middle_option = 0x7f080454;

  public static final int tcv_middle_option_selected = 0x7f080455;

  public static final int tcv_right_option = 0x7f080456;

  public static final int tcv_right_option_selected = 0x7f080457;

  public static final int test_village_pic = 0x7f080458;

  public static final int tooltip_frame_dark = 0x7f080459;

  public static final int tooltip_frame_light = 0x7f08045a;

  public static final int ucrop_crop = 0x7f08045b;

  /**
   * ucrop_crop is 0x7f08045b and this field is 0x7f08045e, skipping 0x7f08045c and 0x7f08045d.
   * Consecutive ucrop names therefore do not map to consecutive ids here either.
   */
  public static final int ucrop_gif_bg = 0x7f08045e;

  public static final int ucrop_ic_angle = 0x7f08045f;

  public static final int ucrop_ic_crop = 0x7f080460;

  public static final int ucrop_ic_crop_unselected = 0x7f080461;

  public static final int ucrop_ic_cross = 0x7f080462;

  public static final int ucrop_ic_default_video = 0x7f080463;

  public static final int ucrop_ic_done = 0x7f080464;

  public static final int ucrop_ic_next = 0x7f080465;

  public static final int ucrop_ic_reset = 0x7f080466;

  public static final int ucrop_ic_rotate = 0x7f080467;

  public static final int ucrop_ic_rotate_unselected = 0x7f080468;

  public static final int ucrop_ic_scale = 0x7f080469;

  public static final int ucrop_ic_scale_unselected = 0x7f08046a;

  public static final int ucrop_oval_true = 0x7f08046b;

  public static final int ucrop_rotate = 0x7f08046c;

  public static final int ucrop_scale = 0x7f08046d;

  public static final int ucrop_shadow_upside = 0x7f08046e;

  public static final int ucrop_vector_ic_crop = 0x7f08046f;

  public static final int ucrop_vector_loader = 0x7f080470;

  public static final int ucrop_vector_loader_animated = 0x7f080471;

  public static final int ucrop_wrapper_controls_shape = 0x7f080472;

  /**
   * ucrop_wrapper_controls_shape is 0x7f080472 and this field is 0x7f080474, skipping the single
   * id 0x7f080473. It is the last gap before the run that closes the list.
   */
  public static final int vcet_shape_bg_focus = 0x7f080474;

  public static final int vcet_shape_bg_normal = 0x7f080475;

  public static final int vcet_shape_divider = 0x7f080476;

  public static final int wechatsdk_icon_friends = 0x7f080477;

  public static final int wechatsdk_icon_moments = 0x7f080478;

  public static final int xqrcode_ic_scan_light = 0x7f080479;

  /**
   * Each field is a constant expression, and the values only rise down the list, so no two of them
   * are equal. Any of them can therefore appear together as case labels in one switch on an int id
   * without a duplicate-label compile error.
   */
  public static final int xtoast_frame = 0x7f08047a;

  public static final int xtoast_ic_check_white_24dp = 0x7f08047b;

  public static final int xtoast_ic_clear_white_24dp = 0x7f08047c;

  public static final int xtoast_ic_error_outline_white_24dp = 0x7f08047d;

  public static final int xtoast_ic_info_outline_white_24dp = 0x7f08047e;

  public static final int xui_bg_bubble_blue = 0x7f08047f;

  public static final int xui_bg_center_popwindow = 0x7f080480;

  public static final int xui_config_bg_blue_btn = 0x7f080481;

  public static final int xui_config_bg_button_corner_black = 0x7f080482;

  public static final int xui_config_bg_button_corner_white = 0x7f080483;

  public static final int xui_config_bg_dialog_radius_black = 0x7f080484;

  public static final int xui_config_bg_dialog_radius_white = 0x7f080485;

  public static final int xui_config_bg_edittext = 0x7f080486;

  public static final int xui_config_bg_primary_btn = 0x7f080487;

  public static final int xui_config_bg_spinner = 0x7f080488;

  public static final int xui_config_bg_spinner_normal = 0x7f080489;

  public static final int xui_config_bg_spinner_touch = 0x7f08048a;

  public static final int xui_config_bg_splash = 0x7f08048b;

  public static final int xui_config_border_separator_light = 0x7f08048c;

  public static final int xui_config_color_blue_btn_disable = 0x7f08048d;

  public static final int xui_config_color_blue_btn_normal = 0x7f08048e;

  public static final int xui_config_color_blue_btn_touch = 0x7f08048f;

  public static final int xui_config_color_edittext_disable = 0x7f080490;

  public static final int xui_config_color_edittext_error = 0x7f080491;

  public static final int xui_config_color_edittext_normal = 0x7f080492;

  public static final int xui_config_color_edittext_touch = 0x7f080493;

  public static final int xui_config_color_primary_btn_normal = 0x7f080494;

  public static final int xui_config_color_primary_btn_touch = 0x7f080495;

  public static final int xui_config_list_divider = 0x7f080496;

  public static final int xui_config_list_item_selector = 0x7f080497;

  public static final int xui_config_popup_divider = 0x7f080498;

  public static final int xui_config_preview_window = 0x7f080499;

  public static final int xui_config_selectable_item_selector = 0x7f08049a;

  public static final int xui_default_flow_tag_bg_rect_round = 0x7f08049b;

  /**
   * xui_divider is 0x7f08049c, next to xui_divider_top_bitmap at 0x7f08049d. Related-looking names
   * with consecutive values are still independent keys, and neither can be derived from the other
   * without its field.
   */
  public static final int xui_divider = 0x7f08049c;

  public static final int xui_divider_top_bitmap = 0x7f08049d;

  public static final int xui_ic_action_navigation_arrow_back = 0x7f08049e;

  public static final int xui_ic_action_navigation_clear = 0x7f08049f;

  public static final int xui_ic_action_voice_search = 0x7f0804a0;

  public static final int xui_ic_arrow_down_black = 0x7f0804a1;

  public static final int xui_ic_default_clear_btn = 0x7f0804a2;

  public static final int xui_ic_default_img = 0x7f0804a3;

  public static final int xui_ic_default_tip_btn = 0x7f0804a4;

  public static final int xui_ic_expand_arrow_down = 0x7f0804a5;

  public static final int xui_ic_expand_arrow_up = 0x7f0804a6;

  public static final int xui_ic_expand_less_black_12dp = 0x7f0804a7;

  public static final int xui_ic_expand_more_black_12dp = 0x7f0804a8;

  public static final int xui_ic_navigation_back_white = 0x7f0804a9;

  public static final int xui_ic_no_img = 0x7f0804aa;

  public static final int xui_ic_slider_icon = 0x7f0804ab;

  public static final int xui_ic_suggestion = 0x7f0804ac;

  public static final int xui_icon_check_mark = 0x7f0804ad;

  public static final int xui_icon_checkbox = 0x7f0804ae;

  public static final int xui_icon_checkbox_checked = 0x7f0804af;

  public static final int xui_icon_checkbox_checked_white = 0x7f0804b0;

  public static final int xui_icon_checkbox_normal = 0x7f0804b1;

  public static final int xui_icon_checkbox_white = 0x7f0804b2;

  public static final int xui_icon_chevron = 0x7f0804b3;

  public static final int xui_icon_switch_off = 0x7f0804b4;

  public static final int xui_icon_switch_on = 0x7f0804b5;

  public static final int xui_icon_switch_selector = 0x7f0804b6;

  public static final int xui_icon_tip_new = 0x7f0804b7;

  public static final int xui_icon_video = 0x7f0804b8;

  public static final int xui_list_item_bg_with_border_bottom = 0x7f0804b9;

  public static final int xui_list_item_bg_with_border_bottom_pressed = 0x7f0804ba;

  public static final int xui_list_item_bg_with_border_bottom_selector = 0x7f0804bb;

  public static final int xui_list_item_bg_with_border_double = 0x7f0804bc;

  public static final int xui_list_item_bg_with_border_double_pressed = 0x7f0804bd;

  public static final int xui_list_item_bg_with_border_double_selector = 0x7f0804be;

  public static final int xui_list_item_bg_with_border_none_selector = 0x7f0804bf;

  public static final int xui_list_item_bg_with_border_top = 0x7f0804c0;

  public static final int xui_list_item_bg_with_border_top_pressed = 0x7f0804c1;

  public static final int xui_list_item_bg_with_border_top_selector = 0x7f0804c2;

  public static final int xui_popup_arrow_down = 0x7f0804c3;

  public static final int xui_popup_arrow_up = 0x7f0804c4;

  public static final int xui_popup_bg = 0x7f0804c5;

  public static final int xui_sign_count_view_bg = 0x7f0804c6;

  public static final int xui_tips_point = 0x7f0804c7;

  /**
   * This last value, 0x7f0804c8, is 2131231944 in decimal: 2130706432 plus 524288 plus 0x4c8,
   * which is 1224. Every field lies between 0x7f080029 and this value, all above zero and below
   * Integer.MAX_VALUE (0x7fffffff). So signed int comparison orders them the same way as their hex
   * form, and none equals 0, the value the platform reserves for no resource.
   */
  public static final int xutil_bg_black_circular_10 = 0x7f0804c8;

  /**
   * The private, empty constructor is the only constructor, so no code outside this class can
   * create an instance. None would be of use anyway, since every member is static and there is no
   * instance state.
   */
  private R$drawable() {}
}
