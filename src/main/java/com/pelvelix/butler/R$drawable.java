/*
 * Holds one int constant for each drawable in package com.pelvelix.butler, 1184 fields in all,
 * with no method that reads or changes them. Read top to bottom, the values rise by exactly one,
 * from 0x7f080029 to 0x7f0804c8. The names rise in plain character-code order at the same time, so
 * a field's entry index is 41 plus its zero-based position in the list. The private constructor
 * leaves static access as the only way in, and the class keeps no state apart from these numbers.
 */
package com.pelvelix.butler;

/**
 * Resource IDs for the drawables in package com.pelvelix.butler. Each value packs three fields as
 * 0xPPTTEEEE: package byte 0x7f, type byte 0x08 shared by every field here, and a 16-bit entry
 * index. The fields are static final ints set from constant literals, so javac copies each number
 * into every class that reads it. Such a class keeps the old number until it is recompiled. The
 * same rule lets the fields serve as switch case labels. The resource build tool assigns these
 * numbers again on every build, and adding or removing a drawable can shift them, so they should
 * not be saved to disk or sent elsewhere as lasting keys.
 */
public final class R$drawable {
  /**
   * First and lowest value. Masking gives the three fields: id >>> 24 is 0x7f (127), (id >>> 16) &
   * 0xFF is 0x08, and id & 0xFFFF is 0x0029 (41). In decimal the whole int is 2131230761, which is
   * the form a log or debugger shows. The top bit is clear, so every value in the class is a
   * positive int, and none of them can equal 0.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080029;

  /**
   * Entry 0x002a (42) is one more than the field above. The whole list follows this rule with no
   * gaps or repeats, so the difference between any two values equals how far apart the fields sit
   * in the list, and no two fields share a number.
   */
  public static final int abc_action_bar_item_background_material = 0x7f08002a;

  public static final int abc_btn_borderless_material = 0x7f08002b;

  /**
   * Entry 0x002c (44). abc_btn_check_material comes before abc_btn_check_material_anim (0x002d)
   * because a name that is a prefix of another sorts first. Both come before
   * abc_btn_check_to_on_mtrl_000 (0x002e) because 'm' is lower than 't' at the first place the
   * names differ.
   */
  public static final int abc_btn_check_material = 0x7f08002c;

  public static final int abc_btn_check_material_anim = 0x7f08002d;

  /**
   * Entry 0x002e (46), followed by the _015 field at 0x002f. The zero-padded suffixes have equal
   * length, so character order and numeric order agree here, unlike the unpadded suffixes further
   * down.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08002e;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08002f;

  public static final int abc_btn_colored_material = 0x7f080030;

  public static final int abc_btn_default_mtrl_shape = 0x7f080031;

  public static final int abc_btn_radio_material = 0x7f080032;

  public static final int abc_btn_radio_material_anim = 0x7f080033;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080034;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080035;

  /**
   * Entry 0x0036 (54). The five-digit suffixes 00001 and 00012 are padded to the same width, so
   * 00001 gets the lower number, 0x0036 against 0x0037.
   */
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

  /**
   * Entry 0x0053 (83). The _dark and _light variants stay next to each other because only their
   * last word differs, and 'd' is lower than 'l'. The _dark field therefore always has the lower
   * number of the pair.
   */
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

  /**
   * Entry 0x0077 (119). This is the last name starting with abc_. The abc_ group runs from 0x0029
   * to 0x0077, which is 119 - 41 + 1 = 79 fields. Adding or removing one of them moves every value
   * from the next field onward.
   */
  public static final int abc_vector_test = 0x7f080077;

  /**
   * Entry 0x0078 (120), the first name outside the abc_ group, placed after it because 'b' is
   * lower than 'g'. Its number depends on how many fields sort before it. With one abc_ drawable
   * fewer it would be 0x0077.
   */
  public static final int agentweb_error_data = 0x7f080078;

  /**
   * Entry 0x0079 (121). The six app_icon_ fields sort first by the second word (crown before
   * ladder) and then by the last word (blue, red, yellow). That yields 0x0079 through 0x007e.
   */
  public static final int app_icon_crown_blue = 0x7f080079;

  public static final int app_icon_crown_red = 0x7f08007a;

  public static final int app_icon_crown_yellow = 0x7f08007b;

  public static final int app_icon_ladder_blue = 0x7f08007c;

  public static final int app_icon_ladder_red = 0x7f08007d;

  public static final int app_icon_ladder_yellow = 0x7f08007e;

  /**
   * Entry 0x007f (127). The next field, 0x0080 (128), only carries within the low byte of the
   * 16-bit entry index, so the package and type bytes stay 0x7f and 0x08. The entry field is
   * unsigned, so passing 0x7f gives no sign change.
   */
  public static final int avd_hide_password = 0x7f08007f;

  public static final int avd_show_password = 0x7f080080;

  /**
   * Entry 0x0081 (129). The three base_ fields take 0x0081, 0x0082 and 0x0083 in character order:
   * empty, error, timeout.
   */
  public static final int base_empty = 0x7f080081;

  public static final int base_error = 0x7f080082;

  public static final int base_timeout = 0x7f080083;

  public static final int bg_a4_home = 0x7f080084;

  public static final int bg_banner = 0x7f080085;

  public static final int bg_ble = 0x7f080086;

  public static final int bg_button = 0x7f080087;

  /**
   * Entry 0x0088 (136). The single-digit suffixes _1, _2 and _3 sort in numeric order only because
   * each has one digit. A tenth variant named _10 would sort between _1 and _2 and shift the later
   * two.
   */
  public static final int bg_common_menu_1 = 0x7f080088;

  public static final int bg_common_menu_2 = 0x7f080089;

  public static final int bg_common_menu_3 = 0x7f08008a;

  /**
   * Entry 0x008b (139). The name is used as it stands, and its number comes only from where the
   * name falls in the sort, 0x008a + 1.
   */
  public static final int bg_fffff_r_10 = 0x7f08008b;

  public static final int bg_idcard_1 = 0x7f08008c;

  public static final int bg_idcard_2 = 0x7f08008d;

  public static final int bg_label_paper = 0x7f08008e;

  public static final int bg_laser = 0x7f08008f;

  public static final int bg_mine = 0x7f080090;

  public static final int bg_paper = 0x7f080091;

  public static final int bg_paper_fix = 0x7f080092;

  public static final int bg_passport_1 = 0x7f080093;

  public static final int bg_passport_2 = 0x7f080094;

  public static final int bg_print_paper = 0x7f080095;

  public static final int bg_profile_header = 0x7f080096;

  public static final int bg_profile_header_1 = 0x7f080097;

  public static final int bg_single = 0x7f080098;

  public static final int bg_text_font = 0x7f080099;

  public static final int bg_tips_0 = 0x7f08009a;

  public static final int bg_tips_1 = 0x7f08009b;

  public static final int bg_tips_2 = 0x7f08009c;

  /**
   * Entry 0x009d (157), the last bg_ name. btn_blue follows at 0x009e because "bg" and "btn" first
   * differ at 'g' and 't'.
   */
  public static final int bg_white_radius_6 = 0x7f08009d;

  public static final int btn_blue = 0x7f08009e;

  /**
   * Entry 0x009f (159). The four btn_checkbox_ fields hold 0x009f to 0x00a2. The _checked forms
   * come before the _unchecked forms because 'c' is lower than 'u'.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f08009f;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800a0;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800a1;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800a2;

  public static final int btn_green = 0x7f0800a3;

  public static final int btn_green_box = 0x7f0800a4;

  public static final int btn_home_image = 0x7f0800a5;

  public static final int btn_home_template = 0x7f0800a6;

  public static final int btn_radio_off_mtrl = 0x7f0800a7;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800a8;

  public static final int btn_radio_on_mtrl = 0x7f0800a9;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800aa;

  /**
   * Entry 0x00ab (171), the first name that starts with common_. Its decimal value is 2131230720 +
   * 171 = 2131230891, where 2131230720 is 0x7f080000, the base shared by every field here.
   */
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

  /**
   * Entry 0x00bc (188). common_checkbox_button_multi follows at 0x00bd, because a shorter name
   * that matches the start of a longer one sorts first.
   */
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

  public static final int common_default_circle_icon = 0x7f0800c7;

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
   * Entry 0x00dc (220). The suffix "1" is attached with no underscore, so this name is the one
   * above (0x00db) plus one extra character. That places it right after, not among the _1 style
   * names.
   */
  public static final int common_icon_add_transparent1 = 0x7f0800dc;

  public static final int common_icon_arrow_down = 0x7f0800dd;

  public static final int common_icon_arrow_down_style_fill = 0x7f0800de;

  public static final int common_icon_arrow_up = 0x7f0800df;

  public static final int common_icon_calendar = 0x7f0800e0;

  public static final int common_icon_check_no = 0x7f0800e1;

  /**
   * Entry 0x00e2 (226). The check icons sort no, then part, then yes, because 'n' < 'p' < 'y'.
   * Plain common_icon_check_no takes 0x00e1, and common_icon_check_yes lands at 0x00ec.
   */
  public static final int common_icon_check_no_big = 0x7f0800e2;

  public static final int common_icon_check_no_big_disable = 0x7f0800e3;

  public static final int common_icon_check_part_no_big = 0x7f0800e4;

  public static final int common_icon_check_part_no_big_disable = 0x7f0800e5;

  public static final int common_icon_check_part_no_small = 0x7f0800e6;

  public static final int common_icon_check_part_no_small_disable = 0x7f0800e7;

  /**
   * Entry 0x00e8 (232). Each _disable variant follows its base name directly, since the base is a
   * prefix of it. For example common_icon_check_part_yes_big is 0x00e8 and its _disable form is
   * 0x00e9.
   */
  public static final int common_icon_check_part_yes_big = 0x7f0800e8;

  public static final int common_icon_check_part_yes_big_disable = 0x7f0800e9;

  public static final int common_icon_check_part_yes_small = 0x7f0800ea;

  public static final int common_icon_check_part_yes_small_disable = 0x7f0800eb;

  public static final int common_icon_check_yes = 0x7f0800ec;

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

  /**
   * Entry 0x00fe (254). The next three fields are 0x00ff, 0x0100 and 0x0101. The step from 255 to
   * 256 carries into the upper byte of the entry index. The decimal values 2131230975 and
   * 2131230976 show that the sum still rises by one.
   */
  public static final int common_icon_delete = 0x7f0800fe;

  public static final int common_icon_delete_circle = 0x7f0800ff;

  /**
   * Entry 0x0100 (256). This is the first field whose entry index needs more than eight bits. The
   * 16-bit entry field allows indexes up to 0xffff, and the highest index in this class is 0x04c8.
   */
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

  /**
   * Entry 0x011e (286). common_ios_ sorts after every common_icon_ name because "icon" and "ios_"
   * first differ at 'c' and 's'. The last common_icon_ field, common_icon_verifycode, is 0x011d.
   */
  public static final int common_ios_back_drawable = 0x7f08011e;

  public static final int common_ios_thumb_selector = 0x7f08011f;

  public static final int common_left_arrow_big = 0x7f080120;

  public static final int common_left_row = 0x7f080121;

  public static final int common_light_off = 0x7f080122;

  public static final int common_light_on = 0x7f080123;

  public static final int common_loading = 0x7f080124;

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

  /**
   * Entry 0x0130 (304). common_place_holder comes before _old (0x0131) and _small (0x0132) as the
   * shared prefix. The two suffixes then follow in character order, 'o' before 's'.
   */
  public static final int common_place_holder = 0x7f080130;

  public static final int common_place_holder_old = 0x7f080131;

  public static final int common_place_holder_small = 0x7f080132;

  public static final int common_retry = 0x7f080133;

  public static final int common_right_arrow_big = 0x7f080134;

  public static final int common_select_tag = 0x7f080135;

  public static final int common_shape_card_top_corner = 0x7f080136;

  public static final int common_shape_circle_stroke_white = 0x7f080137;

  /**
   * Entry 0x0138 (312). A field with the same tail, shape_solid_ffffffff_r_20_tlr, appears much
   * later at 0x043c. Names that differ only by the common_ prefix are still separate resources
   * with separate numbers, 0x0304 apart.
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

  /**
   * Entry 0x014b (331). ddm_ic_arrow_down comes before ddm_ic_arrow_up (0x014c) because 'd' is
   * lower than 'u'.
   */
  public static final int ddm_ic_arrow_down = 0x7f08014b;

  public static final int ddm_ic_arrow_up = 0x7f08014c;

  public static final int design_fab_background = 0x7f08014d;

  public static final int design_ic_visibility = 0x7f08014e;

  public static final int design_ic_visibility_off = 0x7f08014f;

  public static final int design_password_eye = 0x7f080150;

  public static final int design_snackbar_background = 0x7f080151;

  /**
   * Entry 0x0152 (338). The hex digits in this name are just text to the sort, so they play no
   * part beyond character order.
   */
  public static final int divider_f5f5f5 = 0x7f080152;

  public static final int drawable_shape_tag_left_blue = 0x7f080153;

  public static final int gps_point = 0x7f080154;

  /**
   * Entry 0x0155 (341). The two gradient_ names first differ at 'e' versus 'f' in their colour
   * text, so the e3f9ff form gets the lower number, 0x0155 against 0x0156.
   */
  public static final int gradient_e3f9ff_2_e5f0ff_r_12 = 0x7f080155;

  public static final int gradient_fff0ec_2_fff3d7_r_12 = 0x7f080156;

  public static final int gradient_ffffff_alpha = 0x7f080157;

  public static final int head_left_arrow = 0x7f080158;

  public static final int home_icon_machine = 0x7f080159;

  public static final int home_icon_more_blue_3_arrow = 0x7f08015a;

  public static final int home_icon_newbie = 0x7f08015b;

  public static final int home_icon_newbie_bg = 0x7f08015c;

  public static final int home_menu_icon_goods_manage = 0x7f08015d;

  public static final int home_menu_icon_operate_situation = 0x7f08015e;

  public static final int home_menu_icon_printer_template = 0x7f08015f;

  public static final int home_menu_icon_purchase = 0x7f080160;

  public static final int home_menu_icon_sale_order = 0x7f080161;

  public static final int home_menu_icon_stock_search = 0x7f080162;

  public static final int home_menu_icon_supplier_manage = 0x7f080163;

  public static final int home_menu_icon_vip_member_manage = 0x7f080164;

  public static final int home_rect_corner_bg_blue = 0x7f080165;

  public static final int home_rect_corner_bg_orange = 0x7f080166;

  public static final int home_top_bg = 0x7f080167;

  public static final int home_top_bg_orange = 0x7f080168;

  public static final int home_type_label = 0x7f080169;

  public static final int home_type_small_ticket = 0x7f08016a;

  /**
   * Entry 0x016b (363). Every ic_ name sorts before every icon_ name, because the underscore
   * (0x5f) is lower than 'o' (0x6f). All 17 ic_ fields therefore fill 0x016b to 0x017b.
   */
  public static final int ic_arrow_back_black_24 = 0x7f08016b;

  public static final int ic_clear_black_24 = 0x7f08016c;

  public static final int ic_clock_black_24dp = 0x7f08016d;

  public static final int ic_dialog_close = 0x7f08016e;

  public static final int ic_dialog_default = 0x7f08016f;

  public static final int ic_keyboard_black_24dp = 0x7f080170;

  public static final int ic_launcher_background = 0x7f080171;

  public static final int ic_launcher_foreground = 0x7f080172;

  public static final int ic_m3_chip_check = 0x7f080173;

  public static final int ic_m3_chip_checked_circle = 0x7f080174;

  public static final int ic_m3_chip_close = 0x7f080175;

  public static final int ic_mtrl_checked_circle = 0x7f080176;

  public static final int ic_mtrl_chip_checked_black = 0x7f080177;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080178;

  public static final int ic_mtrl_chip_close_circle = 0x7f080179;

  public static final int ic_scan_image = 0x7f08017a;

  public static final int ic_search_black_24 = 0x7f08017b;

  /**
   * Entry 0x017c (380), decimal 2131231100. The bare name icon sorts after the last ic_ field and
   * before icon_a4_logo at 0x017d, because it is a prefix of every icon_ name.
   */
  public static final int icon = 0x7f08017c;

  public static final int icon_a4_logo = 0x7f08017d;

  public static final int icon_a4_printer = 0x7f08017e;

  public static final int icon_about_us = 0x7f08017f;

  /**
   * Entry 0x0180 (384). icon_add, icon_add_1, _2 and _3 take 0x0180 to 0x0183. icon_add_barcode
   * follows at 0x0184, because digits (0x30 to 0x39) are lower than lowercase letters.
   */
  public static final int icon_add = 0x7f080180;

  public static final int icon_add_1 = 0x7f080181;

  public static final int icon_add_2 = 0x7f080182;

  public static final int icon_add_3 = 0x7f080183;

  public static final int icon_add_barcode = 0x7f080184;

  public static final int icon_add_date = 0x7f080185;

  public static final int icon_add_image = 0x7f080186;

  public static final int icon_add_line = 0x7f080187;

  public static final int icon_add_qrcode = 0x7f080188;

  public static final int icon_add_shape = 0x7f080189;

  public static final int icon_add_text = 0x7f08018a;

  public static final int icon_adjust = 0x7f08018b;

  public static final int icon_album = 0x7f08018c;

  public static final int icon_align = 0x7f08018d;

  public static final int icon_align_center = 0x7f08018e;

  public static final int icon_align_center_s = 0x7f08018f;

  public static final int icon_align_left = 0x7f080190;

  public static final int icon_align_left_s = 0x7f080191;

  public static final int icon_align_right = 0x7f080192;

  public static final int icon_align_right_s = 0x7f080193;

  /**
   * Entry 0x0194 (404). The next five fields show order by characters, not by value: _1 at 0x0195,
   * _16 at 0x0196, _2 at 0x0197, _24 at 0x0198 and _3 at 0x0199. A reader who expects numeric
   * order will pick the wrong neighbour.
   */
  public static final int icon_arrow_down = 0x7f080194;

  public static final int icon_arrow_down_1 = 0x7f080195;

  public static final int icon_arrow_down_16 = 0x7f080196;

  public static final int icon_arrow_down_2 = 0x7f080197;

  public static final int icon_arrow_down_24 = 0x7f080198;

  public static final int icon_arrow_down_3 = 0x7f080199;

  /**
   * Entry 0x019a (410). icon_arrow_left_24 follows every icon_arrow_down_ name because 'd' is
   * lower than 'l'. Its place has nothing to do with the 24 at its end.
   */
  public static final int icon_arrow_left_24 = 0x7f08019a;

  public static final int icon_arrow_right_1 = 0x7f08019b;

  public static final int icon_arrow_right_14 = 0x7f08019c;

  public static final int icon_arrow_right_16 = 0x7f08019d;

  public static final int icon_arrow_sjx = 0x7f08019e;

  public static final int icon_arrow_up = 0x7f08019f;

  public static final int icon_arrow_up_1 = 0x7f0801a0;

  public static final int icon_banner_menu = 0x7f0801a1;

  public static final int icon_barcode_s = 0x7f0801a2;

  public static final int icon_barcode_text_bottom_disable = 0x7f0801a3;

  public static final int icon_barcode_text_bottom_enable = 0x7f0801a4;

  public static final int icon_barcode_text_none_disable = 0x7f0801a5;

  public static final int icon_barcode_text_none_enable = 0x7f0801a6;

  public static final int icon_barcode_text_top_disable = 0x7f0801a7;

  public static final int icon_barcode_text_top_enable = 0x7f0801a8;

  public static final int icon_black_arrow_left_24 = 0x7f0801a9;

  public static final int icon_bluetooth = 0x7f0801aa;

  public static final int icon_bold = 0x7f0801ab;

  public static final int icon_bold_s = 0x7f0801ac;

  public static final int icon_bottom = 0x7f0801ad;

  /**
   * Entry 0x01ae (430). Each icon_bottom_tab_ pair has _select directly before _unselect, because
   * 's' is lower than 'u'. The five pairs fill 0x01ae to 0x01b7 in the order home, mine,
   * open_order, statistics, store.
   */
  public static final int icon_bottom_tab_home_select = 0x7f0801ae;

  public static final int icon_bottom_tab_home_unselect = 0x7f0801af;

  public static final int icon_bottom_tab_mine_select = 0x7f0801b0;

  public static final int icon_bottom_tab_mine_unselect = 0x7f0801b1;

  public static final int icon_bottom_tab_open_order_select = 0x7f0801b2;

  public static final int icon_bottom_tab_open_order_unselect = 0x7f0801b3;

  public static final int icon_bottom_tab_statistics_select = 0x7f0801b4;

  public static final int icon_bottom_tab_statistics_unselect = 0x7f0801b5;

  public static final int icon_bottom_tab_store_select = 0x7f0801b6;

  public static final int icon_bottom_tab_store_unselect = 0x7f0801b7;

  public static final int icon_brightness = 0x7f0801b8;

  public static final int icon_brightness_check = 0x7f0801b9;

  public static final int icon_button_check = 0x7f0801ba;

  public static final int icon_button_uncheck = 0x7f0801bb;

  public static final int icon_cancel_crop = 0x7f0801bc;

  public static final int icon_canvas_edit = 0x7f0801bd;

  public static final int icon_canvas_zoom = 0x7f0801be;

  public static final int icon_change = 0x7f0801bf;

  public static final int icon_change_size = 0x7f0801c0;

  public static final int icon_checked = 0x7f0801c1;

  public static final int icon_clear_text = 0x7f0801c2;

  public static final int icon_clip = 0x7f0801c3;

  /**
   * Entry 0x01c4 (452). icon_close_1, icon_close_16 and icon_close_20 take 0x01c4, 0x01c5 and
   * 0x01c6. Here character order happens to match numeric order, since each later suffix starts
   * with a higher or equal digit.
   */
  public static final int icon_close_1 = 0x7f0801c4;

  public static final int icon_close_16 = 0x7f0801c5;

  public static final int icon_close_20 = 0x7f0801c6;

  public static final int icon_col_add = 0x7f0801c7;

  public static final int icon_col_reduce = 0x7f0801c8;

  /**
   * Entry 0x01c9 (457). The _b and _w variants differ by one letter and sit side by side, 0x01c9
   * and 0x01ca.
   */
  public static final int icon_color_b = 0x7f0801c9;

  public static final int icon_color_w = 0x7f0801ca;

  public static final int icon_contrast = 0x7f0801cb;

  public static final int icon_contrast_check = 0x7f0801cc;

  public static final int icon_copy = 0x7f0801cd;

  public static final int icon_crop = 0x7f0801ce;

  public static final int icon_crop_ratation = 0x7f0801cf;

  public static final int icon_czjc = 0x7f0801d0;

  public static final int icon_dash_line_disable = 0x7f0801d1;

  public static final int icon_dash_line_enable = 0x7f0801d2;

  public static final int icon_default_profile = 0x7f0801d3;

  public static final int icon_delete = 0x7f0801d4;

  public static final int icon_delete_1 = 0x7f0801d5;

  public static final int icon_delete_red = 0x7f0801d6;

  public static final int icon_device = 0x7f0801d7;

  public static final int icon_device_connected = 0x7f0801d8;

  public static final int icon_device_disconnected = 0x7f0801d9;

  public static final int icon_dialog_down = 0x7f0801da;

  public static final int icon_document_excel = 0x7f0801db;

  public static final int icon_document_help = 0x7f0801dc;

  public static final int icon_document_pdf = 0x7f0801dd;

  public static final int icon_document_ppt = 0x7f0801de;

  public static final int icon_document_txt = 0x7f0801df;

  public static final int icon_document_word = 0x7f0801e0;

  public static final int icon_down_arrow_black = 0x7f0801e1;

  public static final int icon_dylj = 0x7f0801e2;

  public static final int icon_dymb = 0x7f0801e3;

  public static final int icon_edit = 0x7f0801e4;

  public static final int icon_editor_menu = 0x7f0801e5;

  public static final int icon_email = 0x7f0801e6;

  public static final int icon_empty_data = 0x7f0801e7;

  public static final int icon_eraser_enable = 0x7f0801e8;

  public static final int icon_export = 0x7f0801e9;

  public static final int icon_facebook = 0x7f0801ea;

  public static final int icon_faq = 0x7f0801eb;

  public static final int icon_file = 0x7f0801ec;

  public static final int icon_file_1 = 0x7f0801ed;

  public static final int icon_file_folder = 0x7f0801ee;

  public static final int icon_filter = 0x7f0801ef;

  public static final int icon_flash_light = 0x7f0801f0;

  public static final int icon_float_add = 0x7f0801f1;

  public static final int icon_folder = 0x7f0801f2;

  public static final int icon_font_more = 0x7f0801f3;

  public static final int icon_fxyl = 0x7f0801f4;

  public static final int icon_fzxb = 0x7f0801f5;

  public static final int icon_google = 0x7f0801f6;

  public static final int icon_graffiti = 0x7f0801f7;

  public static final int icon_graffiti_edit = 0x7f0801f8;

  public static final int icon_graffiti_edit_enable = 0x7f0801f9;

  public static final int icon_graffiti_eraser = 0x7f0801fa;

  public static final int icon_graffiti_eraser_enable = 0x7f0801fb;

  public static final int icon_gravity_bottom = 0x7f0801fc;

  public static final int icon_gravity_center_horizontal = 0x7f0801fd;

  public static final int icon_gravity_center_vertical = 0x7f0801fe;

  public static final int icon_gravity_left = 0x7f0801ff;

  public static final int icon_gravity_right = 0x7f080200;

  public static final int icon_gravity_top = 0x7f080201;

  public static final int icon_gray_arrow_right_16 = 0x7f080202;

  public static final int icon_guide_operation = 0x7f080203;

  public static final int icon_home_printer = 0x7f080204;

  public static final int icon_home_printer_48 = 0x7f080205;

  public static final int icon_idcard_1 = 0x7f080206;

  public static final int icon_idcard_2 = 0x7f080207;

  public static final int icon_image_menu = 0x7f080208;

  public static final int icon_image_print = 0x7f080209;

  public static final int icon_image_template_1 = 0x7f08020a;

  public static final int icon_image_template_2 = 0x7f08020b;

  public static final int icon_image_template_3 = 0x7f08020c;

  public static final int icon_ins = 0x7f08020d;

  public static final int icon_item_remove = 0x7f08020e;

  public static final int icon_jdsm = 0x7f08020f;

  public static final int icon_jszh = 0x7f080210;

  public static final int icon_keyboard_input = 0x7f080211;

  public static final int icon_label_print = 0x7f080212;

  public static final int icon_label_zoom = 0x7f080213;

  public static final int icon_language = 0x7f080214;

  public static final int icon_large_border = 0x7f080215;

  /**
   * Entry 0x0216 (534), decimal 2131231254. icon_lettersize_add comes before
   * icon_lettersize_reduce (0x0217) because 'a' is lower than 'r'.
   */
  public static final int icon_lettersize_add = 0x7f080216;

  public static final int icon_lettersize_reduce = 0x7f080217;

  public static final int icon_light_bulb = 0x7f080218;

  public static final int icon_line_1 = 0x7f080219;

  public static final int icon_line_disable = 0x7f08021a;

  public static final int icon_line_enable = 0x7f08021b;

  public static final int icon_linesize_add = 0x7f08021c;

  public static final int icon_linesize_reduce = 0x7f08021d;

  public static final int icon_loading = 0x7f08021e;

  public static final int icon_lock = 0x7f08021f;

  public static final int icon_lxwm = 0x7f080220;

  public static final int icon_material_download = 0x7f080221;

  public static final int icon_material_edit = 0x7f080222;

  public static final int icon_material_print = 0x7f080223;

  public static final int icon_menu_print = 0x7f080224;

  public static final int icon_micro_menu = 0x7f080225;

  public static final int icon_middle_border = 0x7f080226;

  public static final int icon_mine_edit = 0x7f080227;

  public static final int icon_mine_msg = 0x7f080228;

  public static final int icon_mine_vip = 0x7f080229;

  public static final int icon_mirror_lr = 0x7f08022a;

  public static final int icon_mirror_tb = 0x7f08022b;

  public static final int icon_move_bottom = 0x7f08022c;

  public static final int icon_move_left = 0x7f08022d;

  public static final int icon_move_right = 0x7f08022e;

  public static final int icon_move_top = 0x7f08022f;

  public static final int icon_multi_select = 0x7f080230;

  public static final int icon_new_folder = 0x7f080231;

  public static final int icon_next_page = 0x7f080232;

  public static final int icon_no_border = 0x7f080233;

  public static final int icon_number = 0x7f080234;

  public static final int icon_ocr_menu = 0x7f080235;

  public static final int icon_open_album = 0x7f080236;

  public static final int icon_pencil_disable = 0x7f080237;

  public static final int icon_pencil_enable = 0x7f080238;

  /**
   * Entry 0x0239 (569). The bare icon_photo_filter is the prefix of the five named variants. Those
   * follow from 0x023a to 0x023e in the order gray, lomo, retro, sharpen, threshold.
   */
  public static final int icon_photo_filter = 0x7f080239;

  public static final int icon_photo_filter_gray = 0x7f08023a;

  public static final int icon_photo_filter_lomo = 0x7f08023b;

  public static final int icon_photo_filter_retro = 0x7f08023c;

  public static final int icon_photo_filter_sharpen = 0x7f08023d;

  public static final int icon_photo_filter_threshold = 0x7f08023e;

  public static final int icon_pinterest = 0x7f08023f;

  public static final int icon_play = 0x7f080240;

  public static final int icon_plugin = 0x7f080241;

  public static final int icon_pre_page = 0x7f080242;

  public static final int icon_print = 0x7f080243;

  public static final int icon_print_edit = 0x7f080244;

  /**
   * Entry 0x0245 (581). Here the _s form follows its base name directly (icon_print_edit is
   * 0x0244), because no other name sorts between them. The same holds for each icon_print_mode_
   * and icon_print_paper_ pair below.
   */
  public static final int icon_print_edit_s = 0x7f080245;

  public static final int icon_print_mode_image = 0x7f080246;

  public static final int icon_print_mode_image_s = 0x7f080247;

  public static final int icon_print_mode_pencil = 0x7f080248;

  public static final int icon_print_mode_pencil_s = 0x7f080249;

  public static final int icon_print_mode_text = 0x7f08024a;

  public static final int icon_print_mode_text_s = 0x7f08024b;

  public static final int icon_print_paper_coil = 0x7f08024c;

  public static final int icon_print_paper_coil_s = 0x7f08024d;

  public static final int icon_print_paper_fold = 0x7f08024e;

  public static final int icon_print_paper_fold_s = 0x7f08024f;

  public static final int icon_print_set = 0x7f080250;

  public static final int icon_print_set_s = 0x7f080251;

  public static final int icon_printer_a4 = 0x7f080252;

  public static final int icon_printer_l3 = 0x7f080253;

  public static final int icon_product_manual = 0x7f080254;

  public static final int icon_puzzle_print = 0x7f080255;

  public static final int icon_qcqp = 0x7f080256;

  public static final int icon_qczy = 0x7f080257;

  public static final int icon_qrcode_s = 0x7f080258;

  public static final int icon_qthy = 0x7f080259;

  public static final int icon_quora = 0x7f08025a;

  public static final int icon_reddit = 0x7f08025b;

  public static final int icon_redo_disable = 0x7f08025c;

  public static final int icon_redo_enable = 0x7f08025d;

  /**
   * Entry 0x025e (606). icon_reduce and its _1, _2 and _3 variants take 0x025e to 0x0261, the same
   * layout as the icon_add group at 0x0180.
   */
  public static final int icon_reduce = 0x7f08025e;

  public static final int icon_reduce_1 = 0x7f08025f;

  public static final int icon_reduce_2 = 0x7f080260;

  public static final int icon_reduce_3 = 0x7f080261;

  public static final int icon_replace = 0x7f080262;

  public static final int icon_rhyp = 0x7f080263;

  /**
   * Entry 0x0264 (612). icon_rotation_90 follows at 0x0265. Because the base name is a prefix, the
   * _90 variant comes right after it.
   */
  public static final int icon_rotation = 0x7f080264;

  public static final int icon_rotation_90 = 0x7f080265;

  public static final int icon_row_add = 0x7f080266;

  public static final int icon_row_reduce = 0x7f080267;

  public static final int icon_saturation = 0x7f080268;

  public static final int icon_saturation_check = 0x7f080269;

  public static final int icon_save = 0x7f08026a;

  public static final int icon_scan_24 = 0x7f08026b;

  public static final int icon_scan_border = 0x7f08026c;

  public static final int icon_scan_cer = 0x7f08026d;

  public static final int icon_scan_document = 0x7f08026e;

  public static final int icon_scan_menu = 0x7f08026f;

  public static final int icon_search = 0x7f080270;

  public static final int icon_searching = 0x7f080271;

  public static final int icon_select = 0x7f080272;

  public static final int icon_select_1 = 0x7f080273;

  public static final int icon_setting = 0x7f080274;

  /**
   * Entry 0x0275 (629). In each icon_shape_ pair, _disable comes before _enable because 'd' is
   * lower than 'e'. The four shapes fill 0x0275 to 0x027c in the order circle, oval, rect,
   * round_rect.
   */
  public static final int icon_shape_circle_disable = 0x7f080275;

  public static final int icon_shape_circle_enable = 0x7f080276;

  public static final int icon_shape_oval_disable = 0x7f080277;

  public static final int icon_shape_oval_enable = 0x7f080278;

  public static final int icon_shape_rect_disable = 0x7f080279;

  public static final int icon_shape_rect_enable = 0x7f08027a;

  public static final int icon_shape_round_rect_disable = 0x7f08027b;

  public static final int icon_shape_round_rect_enable = 0x7f08027c;

  public static final int icon_sheet = 0x7f08027d;

  public static final int icon_single_select = 0x7f08027e;

  public static final int icon_sjx = 0x7f08027f;

  public static final int icon_skew = 0x7f080280;

  public static final int icon_skew_s = 0x7f080281;

  public static final int icon_small_border = 0x7f080282;

  public static final int icon_sticker = 0x7f080283;

  public static final int icon_sticker_delete = 0x7f080284;

  public static final int icon_sticker_free_rotate = 0x7f080285;

  public static final int icon_sticker_lock = 0x7f080286;

  public static final int icon_sticker_scale = 0x7f080287;

  public static final int icon_sure_crop = 0x7f080288;

  public static final int icon_sz = 0x7f080289;

  /**
   * Entry 0x028a (650). The icon_tab_ pairs for home, material and profile take 0x028a to 0x028f,
   * each base name followed by its _s form.
   */
  public static final int icon_tab_home = 0x7f08028a;

  public static final int icon_tab_home_s = 0x7f08028b;

  public static final int icon_tab_material = 0x7f08028c;

  public static final int icon_tab_material_s = 0x7f08028d;

  public static final int icon_tab_profile = 0x7f08028e;

  public static final int icon_tab_profile_s = 0x7f08028f;

  /**
   * Entry 0x0290 (656). icon_table_ sorts after every icon_tab_ name, since "tab_" and "tabl"
   * first differ at the underscore (0x5f), which is lower than 'l'.
   */
  public static final int icon_table_linesize_add = 0x7f080290;

  public static final int icon_table_linesize_reduce = 0x7f080291;

  public static final int icon_take_photo = 0x7f080292;

  public static final int icon_template_logo = 0x7f080293;

  /**
   * Entry 0x0294 (660). Unlike the print pairs, icon_text_s is not next to icon_text. It lands at
   * 0x029d, after icon_text_a_h, icon_text_a_v, icon_text_horizontal and icon_text_i and their
   * variants. Every one of those sorts between "icon_text" and "icon_text_s".
   */
  public static final int icon_text = 0x7f080294;

  public static final int icon_text_a_h = 0x7f080295;

  public static final int icon_text_a_h_s = 0x7f080296;

  public static final int icon_text_a_v = 0x7f080297;

  public static final int icon_text_a_v_s = 0x7f080298;

  public static final int icon_text_horizontal = 0x7f080299;

  public static final int icon_text_horizontal_check = 0x7f08029a;

  public static final int icon_text_i = 0x7f08029b;

  public static final int icon_text_i_s = 0x7f08029c;

  public static final int icon_text_s = 0x7f08029d;

  public static final int icon_text_vertical = 0x7f08029e;

  public static final int icon_text_vertical_check = 0x7f08029f;

  public static final int icon_textsize_add = 0x7f0802a0;

  public static final int icon_textsize_reduce = 0x7f0802a1;

  public static final int icon_title_print = 0x7f0802a2;

  /**
   * Entry 0x02a3 (675). The close and open forms sort by their last word, so close takes the lower
   * number, 0x02a3 against 0x02a4.
   */
  public static final int icon_toogle_close = 0x7f0802a3;

  public static final int icon_toogle_open = 0x7f0802a4;

  public static final int icon_tumblr = 0x7f0802a5;

  public static final int icon_twitter = 0x7f0802a6;

  public static final int icon_uncheck = 0x7f0802a7;

  public static final int icon_underline = 0x7f0802a8;

  public static final int icon_underline_s = 0x7f0802a9;

  public static final int icon_undo_disable = 0x7f0802aa;

  public static final int icon_undo_enable = 0x7f0802ab;

  public static final int icon_unlock = 0x7f0802ac;

  public static final int icon_unselect_1 = 0x7f0802ad;

  public static final int icon_user_tag_bg = 0x7f0802ae;

  public static final int icon_vip_tag = 0x7f0802af;

  public static final int icon_wdzy = 0x7f0802b0;

  public static final int icon_web_menu = 0x7f0802b1;

  /**
   * Entry 0x02b2 (690). This name sorts before icon_welcome_logo (0x02b3) even though it is
   * longer. At the first place they differ, the underscore (0x5f) in "welcom_" is lower than 'e'
   * (0x65) in "welcome".
   */
  public static final int icon_welcom_logo_butler = 0x7f0802b2;

  public static final int icon_welcome_logo = 0x7f0802b3;

  public static final int icon_white_arrow_right_16 = 0x7f0802b4;

  public static final int icon_wiki = 0x7f0802b5;

  public static final int icon_wjjc = 0x7f0802b6;

  public static final int icon_wtts = 0x7f0802b7;

  public static final int icon_xxdz = 0x7f0802b8;

  public static final int icon_yjsp = 0x7f0802b9;

  public static final int icon_ywsz = 0x7f0802ba;

  /**
   * Entry 0x02bb (699). This is the only name that starts with 'l', so it falls between the last
   * icon_ field (0x02ba) and the first m3_ field (0x02bc).
   */
  public static final int load_data_empty = 0x7f0802bb;

  /**
   * Entry 0x02bc (700). The digit '3' is lower than every lowercase letter, so all ten m3_ fields
   * (0x02bc to 0x02c5) come before material_cursor_drawable at 0x02c7.
   */
  public static final int m3_appbar_background = 0x7f0802bc;

  public static final int m3_avd_hide_password = 0x7f0802bd;

  public static final int m3_avd_show_password = 0x7f0802be;

  public static final int m3_password_eye = 0x7f0802bf;

  public static final int m3_popupmenu_background_overlay = 0x7f0802c0;

  public static final int m3_radiobutton_ripple = 0x7f0802c1;

  public static final int m3_selection_control_ripple = 0x7f0802c2;

  public static final int m3_tabs_background = 0x7f0802c3;

  public static final int m3_tabs_line_indicator = 0x7f0802c4;

  public static final int m3_tabs_rounded_line_indicator = 0x7f0802c5;

  public static final int m3_tabs_transparent_background = 0x7f0802c6;

  public static final int material_cursor_drawable = 0x7f0802c7;

  public static final int material_ic_calendar_black_24dp = 0x7f0802c8;

  public static final int material_ic_clear_black_24dp = 0x7f0802c9;

  public static final int material_ic_edit_black_24dp = 0x7f0802ca;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0802cb;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0802cc;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0802cd;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0802ce;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0802cf;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0802d0;

  /**
   * Entry 0x02d1 (721). md_btn_selected comes before md_btn_selected_dark (0x02d2), and both come
   * before md_btn_selector (0x02d3). "selecte" and "selecto" first differ at 'e' against 'o'.
   */
  public static final int md_btn_selected = 0x7f0802d1;

  public static final int md_btn_selected_dark = 0x7f0802d2;

  public static final int md_btn_selector = 0x7f0802d3;

  public static final int md_btn_selector_dark = 0x7f0802d4;

  public static final int md_item_selected = 0x7f0802d5;

  public static final int md_item_selected_dark = 0x7f0802d6;

  public static final int md_selector = 0x7f0802d7;

  public static final int md_selector_dark = 0x7f0802d8;

  public static final int md_transparent = 0x7f0802d9;

  public static final int mine_top_bg = 0x7f0802da;

  public static final int mlet_selector_bg = 0x7f0802db;

  public static final int mmsz_szsc = 0x7f0802dc;

  public static final int ms_background_selector = 0x7f0802dd;

  public static final int ms_drop_down_bg = 0x7f0802de;

  public static final int ms_drop_down_bg_radius = 0x7f0802df;

  public static final int ms_ic_arrow_down = 0x7f0802e0;

  public static final int ms_ic_arrow_up = 0x7f0802e1;

  public static final int mtrl_bottomsheet_drag_handle = 0x7f0802e2;

  /**
   * Entry 0x02e3 (739). In the mtrl_checkbox_button group, button_checked_unchecked (0x02e4) sorts
   * before the button_icon names (0x02e5 to 0x02eb) because 'c' is lower than 'i'.
   * button_unchecked_checked closes the group at 0x02ec.
   */
  public static final int mtrl_checkbox_button = 0x7f0802e3;

  public static final int mtrl_checkbox_button_checked_unchecked = 0x7f0802e4;

  public static final int mtrl_checkbox_button_icon = 0x7f0802e5;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f0802e6;

  public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f0802e7;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f0802e8;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f0802e9;

  public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f0802ea;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f0802eb;

  public static final int mtrl_checkbox_button_unchecked_checked = 0x7f0802ec;

  public static final int mtrl_dialog_background = 0x7f0802ed;

  public static final int mtrl_dropdown_arrow = 0x7f0802ee;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0802ef;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0802f0;

  public static final int mtrl_ic_cancel = 0x7f0802f1;

  public static final int mtrl_ic_check_mark = 0x7f0802f2;

  public static final int mtrl_ic_checkbox_checked = 0x7f0802f3;

  public static final int mtrl_ic_checkbox_unchecked = 0x7f0802f4;

  public static final int mtrl_ic_error = 0x7f0802f5;

  public static final int mtrl_ic_indeterminate = 0x7f0802f6;

  public static final int mtrl_navigation_bar_item_background = 0x7f0802f7;

  public static final int mtrl_popupmenu_background = 0x7f0802f8;

  public static final int mtrl_popupmenu_background_overlay = 0x7f0802f9;

  /**
   * Entry 0x02fa (762). The mtrl_switch_thumb names sort by each next word in turn. Plain _thumb
   * comes first, then the checked, pressed and unchecked families, ending at 0x0303.
   */
  public static final int mtrl_switch_thumb = 0x7f0802fa;

  public static final int mtrl_switch_thumb_checked = 0x7f0802fb;

  public static final int mtrl_switch_thumb_checked_pressed = 0x7f0802fc;

  public static final int mtrl_switch_thumb_checked_unchecked = 0x7f0802fd;

  public static final int mtrl_switch_thumb_pressed = 0x7f0802fe;

  public static final int mtrl_switch_thumb_pressed_checked = 0x7f0802ff;

  public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f080300;

  public static final int mtrl_switch_thumb_unchecked = 0x7f080301;

  public static final int mtrl_switch_thumb_unchecked_checked = 0x7f080302;

  public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f080303;

  /**
   * Entry 0x0304 (772). mtrl_switch_track and mtrl_switch_track_decoration (0x0305) follow all
   * thumb names, because "thumb" and "track" first differ at 'h' and 'r'.
   */
  public static final int mtrl_switch_track = 0x7f080304;

  public static final int mtrl_switch_track_decoration = 0x7f080305;

  public static final int mtrl_tabs_default_indicator = 0x7f080306;

  public static final int navigation_empty_icon = 0x7f080307;

  /**
   * Entry 0x0308 (776). The eleven notification_ names take 0x0308 to 0x0312.
   * notify_panel_notification_icon_bg follows at 0x0313, because "notifi" and "notify" differ at
   * 'i' and 'y'.
   */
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

  /**
   * Entry 0x0318 (792). The picture_ group runs to 0x0369. ps_album_bg starts the next group at
   * 0x036a, which is 0x0052 (82) higher, one for each picture_ field in between.
   */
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

  /**
   * Entry 0x0329 (809). Each field's number depends only on its name's place among all 1184 names.
   * Renaming one picture_ field so that it sorts elsewhere changes the numbers of every field
   * between its old and new places.
   */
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

  /**
   * Entry 0x036a (874). The ps_ names sort after all picture_ names because "pi" and "ps" differ
   * at 'i' and 's'. Fields in the two groups with matching tails still have different numbers.
   */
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

  /**
   * Entry 0x03a7 (935). The four rb_bg_ fields take 0x03a7 to 0x03aa in character order: disabled,
   * normal, pressed, selector.
   */
  public static final int rb_bg_disabled = 0x7f0803a7;

  public static final int rb_bg_normal = 0x7f0803a8;

  public static final int rb_bg_pressed = 0x7f0803a9;

  public static final int rb_bg_selector = 0x7f0803aa;

  public static final int rect_icon_elevator = 0x7f0803ab;

  public static final int rect_icon_qrcode = 0x7f0803ac;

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

  public static final int search_device_loading = 0x7f0803b7;

  public static final int select_take_photo_type = 0x7f0803b8;

  /**
   * Entry 0x03b9 (953). The similar shape_rb_platenum_bg_normal and _select fields sit far below
   * at 0x0405 and 0x0406. A name's first word decides its group, and the shared later words count
   * for nothing.
   */
  public static final int selector_rb_platenum_bg = 0x7f0803b9;

  /**
   * Entry 0x03ba (954). It follows selector_rb_platenum_bg because "selector_r" and "selector_s"
   * differ at 'r' and 's'. The hex text inside the name is only characters to the sort.
   */
  public static final int selector_solid_1affffff_00ffffff_r_14 = 0x7f0803ba;

  public static final int selector_tab = 0x7f0803bb;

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
   * Entry 0x03c9 (969). The suffixes _01, _02 and _03 are zero-padded, so character order matches
   * numeric order for 0x03c9, 0x03ca and 0x03cb.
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

  public static final int shape_rect_corner_gradient_blue = 0x7f080407;

  public static final int shape_rect_gradient_blue_to_white_r8 = 0x7f080408;

  public static final int shape_rect_light_blue_corner = 0x7f080409;

  /**
   * Entry 0x040a (1034), decimal 2131231754. The eight radius suffixes that follow are in
   * character order, not numeric order: r_10, r_14, r_15, r_20, r_24, r_3, r_40, r_8. Then rtb_r_4
   * comes at 0x0412, because '_' is lower than 't'.
   */
  public static final int shape_solid_0670e8_r_10 = 0x7f08040a;

  public static final int shape_solid_0670e8_r_14 = 0x7f08040b;

  public static final int shape_solid_0670e8_r_15 = 0x7f08040c;

  public static final int shape_solid_0670e8_r_20 = 0x7f08040d;

  public static final int shape_solid_0670e8_r_24 = 0x7f08040e;

  public static final int shape_solid_0670e8_r_3 = 0x7f08040f;

  public static final int shape_solid_0670e8_r_40 = 0x7f080410;

  public static final int shape_solid_0670e8_r_8 = 0x7f080411;

  public static final int shape_solid_0670e8_rtb_r_4 = 0x7f080412;

  public static final int shape_solid_1a0670e8_r_12 = 0x7f080413;

  public static final int shape_solid_1a0670e8_r_15 = 0x7f080414;

  public static final int shape_solid_1affffff_r_14 = 0x7f080415;

  public static final int shape_solid_4dffc300_border_ffc300_r_6 = 0x7f080416;

  public static final int shape_solid_4dffc300_r_6 = 0x7f080417;

  public static final int shape_solid_96a0aa_r_50 = 0x7f080418;

  public static final int shape_solid_black_r_10 = 0x7f080419;

  public static final int shape_solid_cc000000_r_6 = 0x7f08041a;

  public static final int shape_solid_ccff0000_r_6 = 0x7f08041b;

  public static final int shape_solid_d6e3f1_r_2 = 0x7f08041c;

  public static final int shape_solid_dee7f3_ltr_r_10 = 0x7f08041d;

  public static final int shape_solid_e6353b42_r_20 = 0x7f08041e;

  public static final int shape_solid_ebf0f6_r_10 = 0x7f08041f;

  public static final int shape_solid_ebf0f6_r_14 = 0x7f080420;

  public static final int shape_solid_ed2c1e_13_r_5 = 0x7f080421;

  public static final int shape_solid_ed2c1e_13_r_8 = 0x7f080422;

  public static final int shape_solid_ed2c1e_9_r_2 = 0x7f080423;

  /**
   * Entry 0x0424 (1060). The name with no suffix comes before shape_solid_ed605b_r_10 at 0x0425,
   * since a name that is a prefix of another sorts first.
   */
  public static final int shape_solid_ed605b = 0x7f080424;

  public static final int shape_solid_ed605b_r_10 = 0x7f080425;

  public static final int shape_solid_f1f2f3_r_10 = 0x7f080426;

  public static final int shape_solid_f1f2f3_r_15 = 0x7f080427;

  public static final int shape_solid_f1f2f3_r_20 = 0x7f080428;

  public static final int shape_solid_f1f2f3_r_6 = 0x7f080429;

  public static final int shape_solid_f9f9f9_r_10 = 0x7f08042a;

  public static final int shape_solid_f9f9f9_r_18 = 0x7f08042b;

  public static final int shape_solid_ffc300_r_6 = 0x7f08042c;

  public static final int shape_solid_fff0f0f0_r_15 = 0x7f08042d;

  public static final int shape_solid_fff5f8fc_r_12 = 0x7f08042e;

  public static final int shape_solid_fff5f8fc_r_15 = 0x7f08042f;

  public static final int shape_solid_fff6ca_r_12 = 0x7f080430;

  /**
   * Entry 0x0431 (1073). Among the shape_solid_ffffff_ names the next word decides the order: ltb_
   * (0x0431), then r_ (0x0432 to 0x0436), stroke_ (0x0437) and tlr_ (0x0438). The eight-f names
   * start at 0x0439, because '_' is lower than 'f'.
   */
  public static final int shape_solid_ffffff_ltb_r_10 = 0x7f080431;

  public static final int shape_solid_ffffff_r_10 = 0x7f080432;

  public static final int shape_solid_ffffff_r_12 = 0x7f080433;

  public static final int shape_solid_ffffff_r_2 = 0x7f080434;

  public static final int shape_solid_ffffff_r_6 = 0x7f080435;

  public static final int shape_solid_ffffff_r_8 = 0x7f080436;

  public static final int shape_solid_ffffff_stroke_f7f7f7_r_12 = 0x7f080437;

  public static final int shape_solid_ffffff_tlr_r_10 = 0x7f080438;

  public static final int shape_solid_ffffffff_r_14 = 0x7f080439;

  public static final int shape_solid_ffffffff_r_15 = 0x7f08043a;

  public static final int shape_solid_ffffffff_r_16 = 0x7f08043b;

  /**
   * Entry 0x043c (1084). The number is 0x0304 (772) above common_shape_solid_ffffffff_r_20_tlr at
   * 0x0138, although the two names share their whole tail.
   */
  public static final int shape_solid_ffffffff_r_20_tlr = 0x7f08043c;

  /**
   * Entry 0x043d (1085). shape_stroke_ names follow every shape_solid_ name because "so" and "st"
   * differ at 'o' and 't'. The twelve stroke fields fill 0x043d to 0x0446.
   */
  public static final int shape_stroke_000000 = 0x7f08043d;

  public static final int shape_stroke_0670e8 = 0x7f08043e;

  public static final int shape_stroke_0670e8_r_12 = 0x7f08043f;

  public static final int shape_stroke_0670e8_r_16 = 0x7f080440;

  public static final int shape_stroke_0670e8_r_18 = 0x7f080441;

  public static final int shape_stroke_0670e8_r_5 = 0x7f080442;

  public static final int shape_stroke_353b42_solid_ffffff_r_8 = 0x7f080443;

  public static final int shape_stroke_ebf0f6_r_10 = 0x7f080444;

  public static final int shape_stroke_ebf0f6_r_8 = 0x7f080445;

  public static final int shape_stroke_f9f9f9_r_12 = 0x7f080446;

  /**
   * Entry 0x0447 (1095). srb_ comes before stf_, and stf_ before stv_, because the first differing
   * characters are 'r' against 't', then 'f' against 'v'.
   */
  public static final int srb_ic_empty = 0x7f080447;

  public static final int srb_ic_filled = 0x7f080448;

  public static final int stf_ic_empty = 0x7f080449;

  public static final int stf_ic_error = 0x7f08044a;

  public static final int stf_ic_location_off = 0x7f08044b;

  public static final int stf_ic_offline = 0x7f08044c;

  public static final int stv_btn_selector_white = 0x7f08044d;

  public static final int swb_md_thumb = 0x7f08044e;

  public static final int tab_menu_home = 0x7f08044f;

  public static final int tab_menu_material = 0x7f080450;

  public static final int tab_menu_profile = 0x7f080451;

  public static final int tcv_left_option = 0x7f080452;

  public static final int tcv_left_option_selected = 0x7f080453;

  public static final int tcv_middle_option = 0x7f080454;

  public static final int tcv_middle_option_selected = 0x7f080455;

  public static final int tcv_right_option = 0x7f080456;

  public static final int tcv_right_option_selected = 0x7f080457;

  /**
   * Entry 0x0458 (1112). Its number comes only from its sorted place, right after
   * tcv_right_option_selected at 0x0457.
   */
  public static final int test_village_pic = 0x7f080458;

  public static final int tooltip_frame_dark = 0x7f080459;

  public static final int tooltip_frame_light = 0x7f08045a;

  /**
   * Entry 0x045b (1115). The ucrop_ group fills 0x045b to 0x0472, that is 0x0472 - 0x045b + 1 = 24
   * fields.
   */
  public static final int ucrop_crop = 0x7f08045b;

  public static final int ucrop_gallery_bg = 0x7f08045c;

  public static final int ucrop_gallery_current = 0x7f08045d;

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

  public static final int utils_toast_bg = 0x7f080473;

  public static final int vcet_shape_bg_focus = 0x7f080474;

  public static final int vcet_shape_bg_normal = 0x7f080475;

  public static final int vcet_shape_divider = 0x7f080476;

  public static final int wechatsdk_icon_friends = 0x7f080477;

  public static final int wechatsdk_icon_moments = 0x7f080478;

  public static final int xqrcode_ic_scan_light = 0x7f080479;

  public static final int xtoast_frame = 0x7f08047a;

  public static final int xtoast_ic_check_white_24dp = 0x7f08047b;

  public static final int xtoast_ic_clear_white_24dp = 0x7f08047c;

  public static final int xtoast_ic_error_outline_white_24dp = 0x7f08047d;

  public static final int xtoast_ic_info_outline_white_24dp = 0x7f08047e;

  /**
   * Entry 0x047f (1151). The next field, 0x0480, carries within the entry index again. The type
   * byte stays 0x08 because the index is still far below 0xffff.
   */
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

  /**
   * Entry 0x048d (1165). The xui_config_color_ names sort by the next word: blue_btn (0x048d to
   * 0x048f), then edittext (0x0490 to 0x0493), then primary_btn (0x0494 and 0x0495).
   */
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

  /**
   * Entry 0x04b9 (1209). Each xui_list_item_bg_with_border_ family puts its plain name first, then
   * _pressed, then _selector, as with bottom at 0x04b9 to 0x04bb and double at 0x04bc to 0x04be.
   */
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
   * Last and highest value, entry 0x04c8 (1224), decimal 2131231944. From 0x0029 to 0x04c8 there
   * are 1224 - 41 + 1 = 1184 values, one per field. Any int outside the range 2131230761 to
   * 2131231944 matches no field here.
   */
  public static final int xutil_bg_black_circular_10 = 0x7f0804c8;

  /**
   * The private constructor, together with the final class, leaves nothing to instantiate or
   * subclass. Every use reads a static field, so no object ever holds these values.
   */
  private R$drawable() {}
}
