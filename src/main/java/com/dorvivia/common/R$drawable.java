/*
 * Holds named int constants in a final class, each set to a fixed hexadecimal literal whose upper
 * sixteen bits are 0x7f08 in every field. No method reads or changes them. Other code names a
 * field and gets its literal back, and because each is a static final int with a constant
 * initializer, javac copies the number into every class that uses it. The class keeps no state
 * beyond these constants, so no call order applies. Values climb by one across long runs and jump
 * between runs, and a few runs are declared out of numeric order, so field order does not follow
 * value order.
 */
package com.dorvivia.common;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated, and every member is read statically through the class name. For example,
 * R$drawable.base_empty yields 0x7f080081. Being compile-time constants, the fields can also serve
 * as switch case labels. A value edited here reaches other classes only after they are recompiled,
 * because each of those classes holds its own copy of the number.
 */
public final class R$drawable {
    /**
     * This is the lowest value in the class, 0x7f080029. From here through agentweb_error_data
     * each field is exactly one above the previous: 79 steps take 0x7f080029 to 0x7f080078,
     * matching the 79 fields declared after this one.
     */
    public static final int abc_ab_share_pack_mtrl_alpha=0x7f080029;
    public static final int abc_action_bar_item_background_material=0x7f08002a;
    public static final int abc_btn_borderless_material=0x7f08002b;
    public static final int abc_btn_check_material=0x7f08002c;
    public static final int abc_btn_check_material_anim=0x7f08002d;
    public static final int abc_btn_check_to_on_mtrl_000=0x7f08002e;
    public static final int abc_btn_check_to_on_mtrl_015=0x7f08002f;
    public static final int abc_btn_colored_material=0x7f080030;
    public static final int abc_btn_default_mtrl_shape=0x7f080031;
    public static final int abc_btn_radio_material=0x7f080032;
    public static final int abc_btn_radio_material_anim=0x7f080033;
    public static final int abc_btn_radio_to_on_mtrl_000=0x7f080034;
    public static final int abc_btn_radio_to_on_mtrl_015=0x7f080035;
    public static final int abc_btn_switch_to_on_mtrl_00001=0x7f080036;
    public static final int abc_btn_switch_to_on_mtrl_00012=0x7f080037;
    public static final int abc_cab_background_internal_bg=0x7f080038;
    public static final int abc_cab_background_top_material=0x7f080039;
    public static final int abc_cab_background_top_mtrl_alpha=0x7f08003a;
    public static final int abc_control_background_material=0x7f08003b;
    public static final int abc_dialog_material_background=0x7f08003c;
    public static final int abc_edit_text_material=0x7f08003d;
    public static final int abc_ic_ab_back_material=0x7f08003e;
    public static final int abc_ic_arrow_drop_right_black_24dp=0x7f08003f;
    public static final int abc_ic_clear_material=0x7f080040;
    public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f080041;
    public static final int abc_ic_go_search_api_material=0x7f080042;
    public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f080043;
    public static final int abc_ic_menu_cut_mtrl_alpha=0x7f080044;
    public static final int abc_ic_menu_overflow_material=0x7f080045;
    public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f080046;
    public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f080047;
    public static final int abc_ic_menu_share_mtrl_alpha=0x7f080048;
    public static final int abc_ic_search_api_material=0x7f080049;
    public static final int abc_ic_voice_search_api_material=0x7f08004a;
    public static final int abc_item_background_holo_dark=0x7f08004b;
    public static final int abc_item_background_holo_light=0x7f08004c;
    public static final int abc_list_divider_material=0x7f08004d;
    public static final int abc_list_divider_mtrl_alpha=0x7f08004e;
    public static final int abc_list_focused_holo=0x7f08004f;
    public static final int abc_list_longpressed_holo=0x7f080050;
    public static final int abc_list_pressed_holo_dark=0x7f080051;
    public static final int abc_list_pressed_holo_light=0x7f080052;
    public static final int abc_list_selector_background_transition_holo_dark=0x7f080053;
    public static final int abc_list_selector_background_transition_holo_light=0x7f080054;
    public static final int abc_list_selector_disabled_holo_dark=0x7f080055;
    public static final int abc_list_selector_disabled_holo_light=0x7f080056;
    public static final int abc_list_selector_holo_dark=0x7f080057;
    public static final int abc_list_selector_holo_light=0x7f080058;
    public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f080059;
    public static final int abc_popup_background_mtrl_mult=0x7f08005a;
    public static final int abc_ratingbar_indicator_material=0x7f08005b;
    public static final int abc_ratingbar_material=0x7f08005c;
    public static final int abc_ratingbar_small_material=0x7f08005d;
    public static final int abc_scrubber_control_off_mtrl_alpha=0x7f08005e;
    public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f08005f;
    public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f080060;
    public static final int abc_scrubber_primary_mtrl_alpha=0x7f080061;
    public static final int abc_scrubber_track_mtrl_alpha=0x7f080062;
    public static final int abc_seekbar_thumb_material=0x7f080063;
    public static final int abc_seekbar_tick_mark_material=0x7f080064;
    public static final int abc_seekbar_track_material=0x7f080065;
    public static final int abc_spinner_mtrl_am_alpha=0x7f080066;
    public static final int abc_spinner_textfield_background_material=0x7f080067;
    public static final int abc_star_black_48dp=0x7f080068;
    public static final int abc_star_half_black_48dp=0x7f080069;
    public static final int abc_switch_thumb_material=0x7f08006a;
    public static final int abc_switch_track_mtrl_alpha=0x7f08006b;
    public static final int abc_tab_indicator_material=0x7f08006c;
    public static final int abc_tab_indicator_mtrl_alpha=0x7f08006d;
    public static final int abc_text_cursor_material=0x7f08006e;
    public static final int abc_text_select_handle_left_mtrl=0x7f08006f;
    public static final int abc_text_select_handle_middle_mtrl=0x7f080070;
    public static final int abc_text_select_handle_right_mtrl=0x7f080071;
    public static final int abc_textfield_activated_mtrl_alpha=0x7f080072;
    public static final int abc_textfield_default_mtrl_alpha=0x7f080073;
    public static final int abc_textfield_search_activated_mtrl_alpha=0x7f080074;
    public static final int abc_textfield_search_default_mtrl_alpha=0x7f080075;
    public static final int abc_textfield_search_material=0x7f080076;
    public static final int abc_vector_test=0x7f080077;
    /**
     * This field closes the first consecutive run. The next field is 0x7f08007f, a step of 7, so a
     * value cannot be derived by adding one to its neighbour in the source.
     */
    public static final int agentweb_error_data=0x7f080078;
    public static final int avd_hide_password=0x7f08007f;
    public static final int avd_show_password=0x7f080080;
    /**
     * These three fields continue by one from avd_show_password: 0x7f080080, then 0x7f080081,
     * 0x7f080082 and 0x7f080083.
     */
    public static final int base_empty=0x7f080081;
    public static final int base_error=0x7f080082;
    public static final int base_timeout=0x7f080083;
    /**
     * The value jumps 0x1c (28) from base_timeout at 0x7f080083 to 0x7f08009f. The four
     * btn_checkbox fields then run consecutively to 0x7f0800a2.
     */
    public static final int btn_checkbox_checked_mtrl=0x7f08009f;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f0800a0;
    public static final int btn_checkbox_unchecked_mtrl=0x7f0800a1;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f0800a2;
    /**
     * The value steps by 5, from 0x7f0800a2 to 0x7f0800a7, and the four btn_radio fields then
     * climb by one to 0x7f0800aa.
     */
    public static final int btn_radio_off_mtrl=0x7f0800a7;
    public static final int btn_radio_off_to_on_mtrl_animation=0x7f0800a8;
    public static final int btn_radio_on_mtrl=0x7f0800a9;
    public static final int btn_radio_on_to_off_mtrl_animation=0x7f0800aa;
    /**
     * These three fields break numeric order. Their values, 0x7f08014d, 0x7f080150 and 0x7f080151,
     * are larger than the common_ values declared next, which restart at 0x7f0800ac. The values
     * 0x7f08014e and 0x7f08014f between them belong to design_ic_visibility and
     * design_ic_visibility_off further down.
     */
    public static final int design_fab_background=0x7f08014d;
    public static final int design_password_eye=0x7f080150;
    public static final int design_snackbar_background=0x7f080151;
    /**
     * The low range resumes here. 0x7f0800ac is two above btn_radio_on_to_off_mtrl_animation at
     * 0x7f0800aa, and the run climbs by one through common_collapse_icon at 0x7f0800c3, 23 steps
     * over the 23 fields that follow.
     */
    public static final int common_add_img=0x7f0800ac;
    public static final int common_bg_circle_rect_primary_color=0x7f0800ad;
    public static final int common_bg_circle_rect_stroke_ff5a68_small=0x7f0800ae;
    public static final int common_bg_circle_rect_stroke_ffad2b_small=0x7f0800af;
    public static final int common_bg_circle_rect_stroke_gray=0x7f0800b0;
    public static final int common_bg_circle_rect_stroke_primary_color_small=0x7f0800b1;
    public static final int common_bg_corner_gradient_blue_white=0x7f0800b2;
    public static final int common_bg_rect_circle_tag_btn=0x7f0800b3;
    public static final int common_bg_rect_circle_tag_btn_stroke=0x7f0800b4;
    public static final int common_bg_rect_round_tag_btn=0x7f0800b5;
    public static final int common_bg_white_click=0x7f0800b6;
    public static final int common_bottom_corner_cute_bg=0x7f0800b7;
    public static final int common_bubble_bg=0x7f0800b8;
    public static final int common_certification_alert=0x7f0800b9;
    public static final int common_certification_backside=0x7f0800ba;
    public static final int common_certification_frontside=0x7f0800bb;
    public static final int common_checkbox_button=0x7f0800bc;
    public static final int common_checkbox_button_multi=0x7f0800bd;
    public static final int common_circle_add_blue=0x7f0800be;
    public static final int common_circle_color_white=0x7f0800bf;
    public static final int common_circle_delete=0x7f0800c0;
    public static final int common_circle_edit=0x7f0800c1;
    public static final int common_close_white_fill=0x7f0800c2;
    public static final int common_collapse_icon=0x7f0800c3;
    /**
     * The value skips one after common_collapse_icon, from 0x7f0800c3 to 0x7f0800c5.
     * common_divider below skips another, from 0x7f0800c6 to 0x7f0800c8.
     */
    public static final int common_corner_color_primary_hollow=0x7f0800c5;
    public static final int common_dash_line_bg=0x7f0800c6;
    /**
     * This starts the longest run of the common_ fields. 91 steps of one carry 0x7f0800c8 to
     * 0x7f080123 at common_light_on.
     */
    public static final int common_divider=0x7f0800c8;
    public static final int common_divider_margin=0x7f0800c9;
    public static final int common_dot_light_green=0x7f0800ca;
    public static final int common_dot_oval=0x7f0800cb;
    public static final int common_down_arrow_big=0x7f0800cc;
    public static final int common_down_line_arrow_blue=0x7f0800cd;
    public static final int common_edit_underline=0x7f0800ce;
    public static final int common_edit_underline_select=0x7f0800cf;
    public static final int common_edit_underline_unselect=0x7f0800d0;
    public static final int common_empty_icon=0x7f0800d1;
    public static final int common_expand_icon=0x7f0800d2;
    public static final int common_form_divider_drawable=0x7f0800d3;
    public static final int common_head_more=0x7f0800d4;
    public static final int common_ic_add_image=0x7f0800d5;
    public static final int common_ic_pic_delete=0x7f0800d6;
    public static final int common_icon_3_dot_more=0x7f0800d7;
    public static final int common_icon_account=0x7f0800d8;
    public static final int common_icon_add=0x7f0800d9;
    public static final int common_icon_add_circle=0x7f0800da;
    public static final int common_icon_add_transparent=0x7f0800db;
    public static final int common_icon_add_transparent1=0x7f0800dc;
    public static final int common_icon_arrow_down=0x7f0800dd;
    public static final int common_icon_arrow_down_style_fill=0x7f0800de;
    public static final int common_icon_arrow_up=0x7f0800df;
    public static final int common_icon_calendar=0x7f0800e0;
    public static final int common_icon_check_no=0x7f0800e1;
    public static final int common_icon_check_no_big=0x7f0800e2;
    public static final int common_icon_check_no_big_disable=0x7f0800e3;
    public static final int common_icon_check_part_no_big=0x7f0800e4;
    public static final int common_icon_check_part_no_big_disable=0x7f0800e5;
    public static final int common_icon_check_part_no_small=0x7f0800e6;
    public static final int common_icon_check_part_no_small_disable=0x7f0800e7;
    public static final int common_icon_check_part_yes_big=0x7f0800e8;
    public static final int common_icon_check_part_yes_big_disable=0x7f0800e9;
    public static final int common_icon_check_part_yes_small=0x7f0800ea;
    public static final int common_icon_check_part_yes_small_disable=0x7f0800eb;
    public static final int common_icon_check_yes=0x7f0800ec;
    public static final int common_icon_check_yes_big=0x7f0800ed;
    public static final int common_icon_check_yes_big_disable=0x7f0800ee;
    public static final int common_icon_checkbox_normal=0x7f0800ef;
    public static final int common_icon_checkbox_selected=0x7f0800f0;
    public static final int common_icon_checkicon_s=0x7f0800f1;
    public static final int common_icon_choose_n_big=0x7f0800f2;
    public static final int common_icon_choose_s_big=0x7f0800f3;
    public static final int common_icon_circle_add_blue=0x7f0800f4;
    public static final int common_icon_circle_add_gray=0x7f0800f5;
    public static final int common_icon_circle_sub_blue=0x7f0800f6;
    public static final int common_icon_circle_sub_gray=0x7f0800f7;
    public static final int common_icon_close=0x7f0800f8;
    public static final int common_icon_close_dark=0x7f0800f9;
    public static final int common_icon_close_trans_white_circle=0x7f0800fa;
    public static final int common_icon_collect_selected=0x7f0800fb;
    public static final int common_icon_collect_unselected=0x7f0800fc;
    public static final int common_icon_copy_gray=0x7f0800fd;
    public static final int common_icon_delete=0x7f0800fe;
    public static final int common_icon_delete_circle=0x7f0800ff;
    public static final int common_icon_delete_gray=0x7f080100;
    public static final int common_icon_delete_red_circle=0x7f080101;
    public static final int common_icon_filter=0x7f080102;
    public static final int common_icon_ios_thumb=0x7f080103;
    public static final int common_icon_ios_thumb_disable=0x7f080104;
    public static final int common_icon_more_gray=0x7f080105;
    public static final int common_icon_more_gray_small=0x7f080106;
    public static final int common_icon_multi_selected=0x7f080107;
    public static final int common_icon_multi_unselected=0x7f080108;
    public static final int common_icon_password=0x7f080109;
    public static final int common_icon_password_invisible=0x7f08010a;
    public static final int common_icon_password_visible=0x7f08010b;
    public static final int common_icon_rect_add=0x7f08010c;
    public static final int common_icon_save=0x7f08010d;
    public static final int common_icon_scan_code=0x7f08010e;
    public static final int common_icon_search=0x7f08010f;
    public static final int common_icon_search_big=0x7f080110;
    public static final int common_icon_search_big_black=0x7f080111;
    public static final int common_icon_search_small=0x7f080112;
    public static final int common_icon_select_location=0x7f080113;
    public static final int common_icon_select_photo=0x7f080114;
    public static final int common_icon_select_position=0x7f080115;
    public static final int common_icon_state_already_close_account=0x7f080116;
    public static final int common_icon_state_close=0x7f080117;
    public static final int common_icon_state_lock=0x7f080118;
    public static final int common_icon_state_open=0x7f080119;
    public static final int common_icon_state_todo=0x7f08011a;
    public static final int common_icon_tick=0x7f08011b;
    public static final int common_icon_tick_leaf_color=0x7f08011c;
    public static final int common_icon_verifycode=0x7f08011d;
    public static final int common_ios_back_drawable=0x7f08011e;
    public static final int common_ios_thumb_selector=0x7f08011f;
    public static final int common_left_arrow_big=0x7f080120;
    public static final int common_left_row=0x7f080121;
    public static final int common_light_off=0x7f080122;
    public static final int common_light_on=0x7f080123;
    /**
     * The value skips 0x7f080124 after common_light_on. The run then climbs by one to
     * common_shape_vertical_corner_bold_line at 0x7f08013a, 21 steps.
     */
    public static final int common_map_marker=0x7f080125;
    public static final int common_no_data=0x7f080126;
    public static final int common_no_net=0x7f080127;
    public static final int common_page_back=0x7f080128;
    public static final int common_page_back_white=0x7f080129;
    public static final int common_page_close=0x7f08012a;
    public static final int common_page_white_close=0x7f08012b;
    public static final int common_photo_icon=0x7f08012c;
    public static final int common_picture_custom_blue_oval=0x7f08012d;
    public static final int common_picture_custom_checkbox_selector=0x7f08012e;
    public static final int common_picture_custom_num_oval=0x7f08012f;
    public static final int common_place_holder=0x7f080130;
    public static final int common_place_holder_old=0x7f080131;
    public static final int common_place_holder_small=0x7f080132;
    public static final int common_retry=0x7f080133;
    public static final int common_right_arrow_big=0x7f080134;
    public static final int common_select_tag=0x7f080135;
    public static final int common_shape_card_top_corner=0x7f080136;
    public static final int common_shape_circle_stroke_white=0x7f080137;
    public static final int common_shape_solid_ffffffff_r_20_tlr=0x7f080138;
    public static final int common_shape_tab_indicator=0x7f080139;
    public static final int common_shape_vertical_corner_bold_line=0x7f08013a;
    /**
     * The value passes over 0x7f08013b after the previous field, then climbs by one through
     * common_tip_icon_primary at 0x7f080143.
     */
    public static final int common_share_page_icon=0x7f08013c;
    public static final int common_state_icon_already_agree=0x7f08013d;
    public static final int common_state_icon_reject=0x7f08013e;
    public static final int common_state_icon_wait_audit=0x7f08013f;
    public static final int common_step_icon_chose_white=0x7f080140;
    public static final int common_tag_bg_blue=0x7f080141;
    public static final int common_tag_bg_light_green=0x7f080142;
    public static final int common_tip_icon_primary=0x7f080143;
    /**
     * The value steps by 4, from 0x7f080143 to 0x7f080147, and the three common_workbench fields
     * that follow reach 0x7f08014a.
     */
    public static final int common_up_arrow_big=0x7f080147;
    public static final int common_workbench_edit_list_check=0x7f080148;
    public static final int common_workbench_edit_list_delete=0x7f080149;
    public static final int common_workbench_edit_list_uncheck=0x7f08014a;
    /**
     * These fields continue directly after common_workbench_edit_list_uncheck at 0x7f08014a,
     * ending at 0x7f08014c. The next value, 0x7f08014d, belongs to design_fab_background, declared
     * near the top.
     */
    public static final int ddm_ic_arrow_down=0x7f08014b;
    public static final int ddm_ic_arrow_up=0x7f08014c;
    /**
     * These two take 0x7f08014e and 0x7f08014f, the gap between design_fab_background and
     * design_password_eye declared near the top. As a result, design_ fields with adjacent values
     * are not adjacent in the source.
     */
    public static final int design_ic_visibility=0x7f08014e;
    public static final int design_ic_visibility_off=0x7f08014f;
    /**
     * 0x7f080153 follows design_snackbar_background at 0x7f080151, two steps apart, rather than
     * design_ic_visibility_off just above it at 0x7f08014f.
     */
    public static final int drawable_shape_tag_left_blue=0x7f080153;
    /**
     * The value jumps 26 from 0x7f080153 to 0x7f08016d. The next two fields step by 3 each, to
     * 0x7f080170 and then 0x7f080173.
     */
    public static final int ic_clock_black_24dp=0x7f08016d;
    public static final int ic_keyboard_black_24dp=0x7f080170;
    /**
     * Eight fields from here climb by one, 0x7f080173 through ic_scan_image at 0x7f08017a.
     */
    public static final int ic_m3_chip_check=0x7f080173;
    public static final int ic_m3_chip_checked_circle=0x7f080174;
    public static final int ic_m3_chip_close=0x7f080175;
    public static final int ic_mtrl_checked_circle=0x7f080176;
    public static final int ic_mtrl_chip_checked_black=0x7f080177;
    public static final int ic_mtrl_chip_checked_circle=0x7f080178;
    public static final int ic_mtrl_chip_close_circle=0x7f080179;
    public static final int ic_scan_image=0x7f08017a;
    /**
     * This is the largest jump in the class: from ic_scan_image at 0x7f08017a to 0x7f0802bc is
     * 0x142, or 322. The next field then steps by 4 to 0x7f0802c0.
     */
    public static final int m3_appbar_background=0x7f0802bc;
    public static final int m3_popupmenu_background_overlay=0x7f0802c0;
    /**
     * Twenty-five fields from here climb by one, 0x7f0802c1 through md_transparent at 0x7f0802d9,
     * 24 steps.
     */
    public static final int m3_radiobutton_ripple=0x7f0802c1;
    public static final int m3_selection_control_ripple=0x7f0802c2;
    public static final int m3_tabs_background=0x7f0802c3;
    public static final int m3_tabs_line_indicator=0x7f0802c4;
    public static final int m3_tabs_rounded_line_indicator=0x7f0802c5;
    public static final int m3_tabs_transparent_background=0x7f0802c6;
    public static final int material_cursor_drawable=0x7f0802c7;
    public static final int material_ic_calendar_black_24dp=0x7f0802c8;
    public static final int material_ic_clear_black_24dp=0x7f0802c9;
    public static final int material_ic_edit_black_24dp=0x7f0802ca;
    public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f0802cb;
    public static final int material_ic_keyboard_arrow_next_black_24dp=0x7f0802cc;
    public static final int material_ic_keyboard_arrow_previous_black_24dp=0x7f0802cd;
    public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f0802ce;
    public static final int material_ic_menu_arrow_down_black_24dp=0x7f0802cf;
    public static final int material_ic_menu_arrow_up_black_24dp=0x7f0802d0;
    public static final int md_btn_selected=0x7f0802d1;
    public static final int md_btn_selected_dark=0x7f0802d2;
    public static final int md_btn_selector=0x7f0802d3;
    public static final int md_btn_selector_dark=0x7f0802d4;
    public static final int md_item_selected=0x7f0802d5;
    public static final int md_item_selected_dark=0x7f0802d6;
    public static final int md_selector=0x7f0802d7;
    public static final int md_selector_dark=0x7f0802d8;
    public static final int md_transparent=0x7f0802d9;
    /**
     * These two fields step by two each: mlet_selector_bg is 0x7f0802db, two above md_transparent,
     * and ms_background_selector is 0x7f0802dd. The ms_ fields then climb by one to 0x7f0802e1.
     */
    public static final int mlet_selector_bg=0x7f0802db;
    public static final int ms_background_selector=0x7f0802dd;
    public static final int ms_drop_down_bg=0x7f0802de;
    public static final int ms_drop_down_bg_radius=0x7f0802df;
    public static final int ms_ic_arrow_down=0x7f0802e0;
    public static final int ms_ic_arrow_up=0x7f0802e1;
    /**
     * The value jumps 12, from 0x7f0802e1 to 0x7f0802ed. Five fields climb by one to
     * mtrl_ic_cancel at 0x7f0802f1, then mtrl_ic_error steps by 4 to 0x7f0802f5.
     */
    public static final int mtrl_dialog_background=0x7f0802ed;
    public static final int mtrl_dropdown_arrow=0x7f0802ee;
    public static final int mtrl_ic_arrow_drop_down=0x7f0802ef;
    public static final int mtrl_ic_arrow_drop_up=0x7f0802f0;
    public static final int mtrl_ic_cancel=0x7f0802f1;
    public static final int mtrl_ic_error=0x7f0802f5;
    /**
     * The value steps by two from mtrl_ic_error, to 0x7f0802f7, then the next two fields climb by
     * one to 0x7f0802f9.
     */
    public static final int mtrl_navigation_bar_item_background=0x7f0802f7;
    public static final int mtrl_popupmenu_background=0x7f0802f8;
    public static final int mtrl_popupmenu_background_overlay=0x7f0802f9;
    /**
     * The value jumps 13, from 0x7f0802f9 to 0x7f080306. This opens the longest unbroken run in
     * the class: 164 steps of one carry it to rb_bg_selector at 0x7f0803aa.
     */
    public static final int mtrl_tabs_default_indicator=0x7f080306;
    public static final int navigation_empty_icon=0x7f080307;
    public static final int notification_action_background=0x7f080308;
    public static final int notification_bg=0x7f080309;
    public static final int notification_bg_low=0x7f08030a;
    public static final int notification_bg_low_normal=0x7f08030b;
    public static final int notification_bg_low_pressed=0x7f08030c;
    public static final int notification_bg_normal=0x7f08030d;
    public static final int notification_bg_normal_pressed=0x7f08030e;
    public static final int notification_icon_background=0x7f08030f;
    public static final int notification_template_icon_bg=0x7f080310;
    public static final int notification_template_icon_low_bg=0x7f080311;
    public static final int notification_tile_bg=0x7f080312;
    public static final int notify_panel_notification_icon_bg=0x7f080313;
    public static final int pe_ic_remove=0x7f080314;
    public static final int pe_rounded_border_tv=0x7f080315;
    public static final int pet_icon_visibility_24dp=0x7f080316;
    public static final int pet_icon_visibility_off_24dp=0x7f080317;
    /**
     * The picture_ fields hold 82 consecutive values inside that run, from 0x7f080318 here to
     * picture_wechat_select_cb at 0x7f080369.
     */
    public static final int picture_album_bg=0x7f080318;
    public static final int picture_anim_progress=0x7f080319;
    public static final int picture_audio_placeholder=0x7f08031a;
    public static final int picture_btn_bottom_selector=0x7f08031b;
    public static final int picture_btn_left_bottom_selector=0x7f08031c;
    public static final int picture_btn_left_false=0x7f08031d;
    public static final int picture_btn_left_true=0x7f08031e;
    public static final int picture_btn_music_shape=0x7f08031f;
    public static final int picture_btn_right_bottom_selector=0x7f080320;
    public static final int picture_btn_right_false=0x7f080321;
    public static final int picture_btn_right_true=0x7f080322;
    public static final int picture_check_green=0x7f080323;
    public static final int picture_checkbox_num_selector=0x7f080324;
    public static final int picture_checkbox_selector=0x7f080325;
    public static final int picture_dialog_custom_bg=0x7f080326;
    public static final int picture_dialog_shadow=0x7f080327;
    public static final int picture_dot_oval=0x7f080328;
    public static final int picture_gif_tag=0x7f080329;
    public static final int picture_ic_camera=0x7f08032a;
    public static final int picture_ic_flash_auto=0x7f08032b;
    public static final int picture_ic_flash_off=0x7f08032c;
    public static final int picture_ic_flash_on=0x7f08032d;
    public static final int picture_icon_arrow_down=0x7f08032e;
    public static final int picture_icon_arrow_up=0x7f08032f;
    public static final int picture_icon_audio=0x7f080330;
    public static final int picture_icon_audio_bg=0x7f080331;
    public static final int picture_icon_back=0x7f080332;
    public static final int picture_icon_back_arrow=0x7f080333;
    public static final int picture_icon_black_delete=0x7f080334;
    public static final int picture_icon_blue_org_normal=0x7f080335;
    public static final int picture_icon_camera=0x7f080336;
    public static final int picture_icon_check=0x7f080337;
    public static final int picture_icon_checked=0x7f080338;
    public static final int picture_icon_close=0x7f080339;
    public static final int picture_icon_data_error=0x7f08033a;
    public static final int picture_icon_def=0x7f08033b;
    public static final int picture_icon_def_qq=0x7f08033c;
    public static final int picture_icon_delete=0x7f08033d;
    public static final int picture_icon_delete_photo=0x7f08033e;
    public static final int picture_icon_editor=0x7f08033f;
    public static final int picture_icon_grey_org_normal=0x7f080340;
    public static final int picture_icon_more=0x7f080341;
    public static final int picture_icon_no_data=0x7f080342;
    public static final int picture_icon_orange_arrow_down=0x7f080343;
    public static final int picture_icon_orange_arrow_up=0x7f080344;
    public static final int picture_icon_org_normal=0x7f080345;
    public static final int picture_icon_org_selected=0x7f080346;
    public static final int picture_icon_placeholder=0x7f080347;
    public static final int picture_icon_progress=0x7f080348;
    public static final int picture_icon_sel=0x7f080349;
    public static final int picture_icon_sel_qq=0x7f08034a;
    public static final int picture_icon_shadow_bg=0x7f08034b;
    public static final int picture_icon_video=0x7f08034c;
    public static final int picture_icon_video_play=0x7f08034d;
    public static final int picture_icon_warning=0x7f08034e;
    public static final int picture_icon_wechat_check=0x7f08034f;
    public static final int picture_icon_wechat_down=0x7f080350;
    public static final int picture_icon_wechat_up=0x7f080351;
    public static final int picture_image_placeholder=0x7f080352;
    public static final int picture_item_select_bg=0x7f080353;
    public static final int picture_layer_progress=0x7f080354;
    public static final int picture_num_oval=0x7f080355;
    public static final int picture_num_oval_blue=0x7f080356;
    public static final int picture_num_oval_blue_def=0x7f080357;
    public static final int picture_orange_oval=0x7f080358;
    public static final int picture_original_blue_checkbox=0x7f080359;
    public static final int picture_original_checkbox=0x7f08035a;
    public static final int picture_original_wechat_checkbox=0x7f08035b;
    public static final int picture_original_wechat_normal=0x7f08035c;
    public static final int picture_original_wechat_selected=0x7f08035d;
    public static final int picture_preview_gallery_border_bg=0x7f08035e;
    public static final int picture_sb_thumb=0x7f08035f;
    public static final int picture_seek_bar_thumb_normal=0x7f080360;
    public static final int picture_seek_bar_thumb_pressed=0x7f080361;
    public static final int picture_send_button_bg=0x7f080362;
    public static final int picture_send_button_default_bg=0x7f080363;
    public static final int picture_view_normal=0x7f080364;
    public static final int picture_view_press=0x7f080365;
    public static final int picture_wechat_num_oval_normal=0x7f080366;
    public static final int picture_wechat_num_oval_selected=0x7f080367;
    public static final int picture_wechat_num_selector=0x7f080368;
    public static final int picture_wechat_select_cb=0x7f080369;
    /**
     * The ps_ fields follow at once and hold 61 consecutive values, from 0x7f08036a to
     * ps_view_press at 0x7f0803a6. The four rb_ fields then close the run.
     */
    public static final int ps_album_bg=0x7f08036a;
    public static final int ps_anim_progress=0x7f08036b;
    public static final int ps_audio_placeholder=0x7f08036c;
    public static final int ps_btn_left_bottom_selector=0x7f08036d;
    public static final int ps_btn_left_normal=0x7f08036e;
    public static final int ps_btn_left_select=0x7f08036f;
    public static final int ps_btn_right_bottom_selector=0x7f080370;
    public static final int ps_btn_right_normal=0x7f080371;
    public static final int ps_btn_right_select=0x7f080372;
    public static final int ps_btn_selector=0x7f080373;
    public static final int ps_cancel_default_bg=0x7f080374;
    public static final int ps_checkbox_selector=0x7f080375;
    public static final int ps_default_num_oval_normal=0x7f080376;
    public static final int ps_default_num_oval_selected=0x7f080377;
    public static final int ps_default_num_selector=0x7f080378;
    public static final int ps_dialog_loading_bg=0x7f080379;
    public static final int ps_dialog_shadow=0x7f08037a;
    public static final int ps_gif_tag=0x7f08037b;
    public static final int ps_ic_audio=0x7f08037c;
    public static final int ps_ic_audio_placeholder=0x7f08037d;
    public static final int ps_ic_audio_play=0x7f08037e;
    public static final int ps_ic_audio_play_cover=0x7f08037f;
    public static final int ps_ic_audio_stop=0x7f080380;
    public static final int ps_ic_back=0x7f080381;
    public static final int ps_ic_black_back=0x7f080382;
    public static final int ps_ic_camera=0x7f080383;
    public static final int ps_ic_default_arrow=0x7f080384;
    public static final int ps_ic_delete=0x7f080385;
    public static final int ps_ic_editor=0x7f080386;
    public static final int ps_ic_fast_play=0x7f080387;
    public static final int ps_ic_grey_arrow=0x7f080388;
    public static final int ps_ic_no_data=0x7f080389;
    public static final int ps_ic_normal=0x7f08038a;
    public static final int ps_ic_normal_back=0x7f08038b;
    public static final int ps_ic_placeholder=0x7f08038c;
    public static final int ps_ic_preview_selected=0x7f08038d;
    public static final int ps_ic_progress=0x7f08038e;
    public static final int ps_ic_seek_bar_thumb=0x7f08038f;
    public static final int ps_ic_selected=0x7f080390;
    public static final int ps_ic_shadow_bg=0x7f080391;
    public static final int ps_ic_slow_audio=0x7f080392;
    public static final int ps_ic_trans_1px=0x7f080393;
    public static final int ps_ic_video=0x7f080394;
    public static final int ps_ic_video_play=0x7f080395;
    public static final int ps_image_placeholder=0x7f080396;
    public static final int ps_item_select_bg=0x7f080397;
    public static final int ps_layer_progress=0x7f080398;
    public static final int ps_num_oval=0x7f080399;
    public static final int ps_orange_oval=0x7f08039a;
    public static final int ps_original_checkbox=0x7f08039b;
    public static final int ps_original_wechat_normal=0x7f08039c;
    public static final int ps_original_wechat_selected=0x7f08039d;
    public static final int ps_preview_checkbox_selector=0x7f08039e;
    public static final int ps_preview_gallery_bg=0x7f08039f;
    public static final int ps_preview_gallery_frame=0x7f0803a0;
    public static final int ps_seek_bar_thumb_normal=0x7f0803a1;
    public static final int ps_seek_bar_thumb_pressed=0x7f0803a2;
    public static final int ps_select_complete_bg=0x7f0803a3;
    public static final int ps_select_complete_normal_bg=0x7f0803a4;
    public static final int ps_view_normal=0x7f0803a5;
    public static final int ps_view_press=0x7f0803a6;
    public static final int rb_bg_disabled=0x7f0803a7;
    public static final int rb_bg_normal=0x7f0803a8;
    public static final int rb_bg_pressed=0x7f0803a9;
    public static final int rb_bg_selector=0x7f0803aa;
    /**
     * The value steps by 3 after rb_bg_selector at 0x7f0803aa. The ten sdl_ fields then climb by
     * one, 0x7f0803ad through 0x7f0803b6.
     */
    public static final int sdl_background=0x7f0803ad;
    public static final int sdl_background_dark=0x7f0803ae;
    public static final int sdl_button=0x7f0803af;
    public static final int sdl_button_normal=0x7f0803b0;
    public static final int sdl_button_pressed=0x7f0803b1;
    public static final int sdl_button_selector=0x7f0803b2;
    public static final int sdl_list=0x7f0803b3;
    public static final int sdl_list_normal=0x7f0803b4;
    public static final int sdl_list_pressed=0x7f0803b5;
    public static final int sdl_list_selector=0x7f0803b6;
    /**
     * The value jumps 0x91 (145), from 0x7f0803b6 to 0x7f080447. Eight fields then climb by one to
     * swb_md_thumb at 0x7f08044e.
     */
    public static final int srb_ic_empty=0x7f080447;
    public static final int srb_ic_filled=0x7f080448;
    public static final int stf_ic_empty=0x7f080449;
    public static final int stf_ic_error=0x7f08044a;
    public static final int stf_ic_location_off=0x7f08044b;
    public static final int stf_ic_offline=0x7f08044c;
    public static final int stv_btn_selector_white=0x7f08044d;
    public static final int swb_md_thumb=0x7f08044e;
    /**
     * The value steps by 4, to 0x7f080452, and the six tcv_ fields climb by one to 0x7f080457.
     */
    public static final int tcv_left_option=0x7f080452;
    public static final int tcv_left_option_selected=0x7f080453;
    public static final int tcv_middle_option=0x7f080454;
    public static final int tcv_middle_option_selected=0x7f080455;
    public static final int tcv_right_option=0x7f080456;
    public static final int tcv_right_option_selected=0x7f080457;
    /**
     * The value skips one after tcv_right_option_selected. The next three fields take 0x7f080459,
     * 0x7f08045a and, for ucrop_crop, 0x7f08045b.
     */
    public static final int tooltip_frame_dark=0x7f080459;
    public static final int tooltip_frame_light=0x7f08045a;
    public static final int ucrop_crop=0x7f08045b;
    /**
     * The value steps by 3 from ucrop_crop, to 0x7f08045e. From here 21 fields climb by one to
     * ucrop_wrapper_controls_shape at 0x7f080472.
     */
    public static final int ucrop_gif_bg=0x7f08045e;
    public static final int ucrop_ic_angle=0x7f08045f;
    public static final int ucrop_ic_crop=0x7f080460;
    public static final int ucrop_ic_crop_unselected=0x7f080461;
    public static final int ucrop_ic_cross=0x7f080462;
    public static final int ucrop_ic_default_video=0x7f080463;
    public static final int ucrop_ic_done=0x7f080464;
    public static final int ucrop_ic_next=0x7f080465;
    public static final int ucrop_ic_reset=0x7f080466;
    public static final int ucrop_ic_rotate=0x7f080467;
    public static final int ucrop_ic_rotate_unselected=0x7f080468;
    public static final int ucrop_ic_scale=0x7f080469;
    public static final int ucrop_ic_scale_unselected=0x7f08046a;
    public static final int ucrop_oval_true=0x7f08046b;
    public static final int ucrop_rotate=0x7f08046c;
    public static final int ucrop_scale=0x7f08046d;
    public static final int ucrop_shadow_upside=0x7f08046e;
    public static final int ucrop_vector_ic_crop=0x7f08046f;
    public static final int ucrop_vector_loader=0x7f080470;
    public static final int ucrop_vector_loader_animated=0x7f080471;
    public static final int ucrop_wrapper_controls_shape=0x7f080472;
    /**
     * The value skips 0x7f080473, and the three vcet_ fields take 0x7f080474 to 0x7f080476.
     */
    public static final int vcet_shape_bg_focus=0x7f080474;
    public static final int vcet_shape_bg_normal=0x7f080475;
    public static final int vcet_shape_divider=0x7f080476;
    /**
     * The value steps by 3 to 0x7f080479 and opens the final run, which climbs by one through
     * every remaining field to 0x7f0804c8.
     */
    public static final int xqrcode_ic_scan_light=0x7f080479;
    public static final int xtoast_frame=0x7f08047a;
    public static final int xtoast_ic_check_white_24dp=0x7f08047b;
    public static final int xtoast_ic_clear_white_24dp=0x7f08047c;
    public static final int xtoast_ic_error_outline_white_24dp=0x7f08047d;
    public static final int xtoast_ic_info_outline_white_24dp=0x7f08047e;
    /**
     * The xui_ fields hold 73 consecutive values inside that final run, 0x7f08047f through
     * xui_tips_point at 0x7f0804c7.
     */
    public static final int xui_bg_bubble_blue=0x7f08047f;
    public static final int xui_bg_center_popwindow=0x7f080480;
    public static final int xui_config_bg_blue_btn=0x7f080481;
    public static final int xui_config_bg_button_corner_black=0x7f080482;
    public static final int xui_config_bg_button_corner_white=0x7f080483;
    public static final int xui_config_bg_dialog_radius_black=0x7f080484;
    public static final int xui_config_bg_dialog_radius_white=0x7f080485;
    public static final int xui_config_bg_edittext=0x7f080486;
    public static final int xui_config_bg_primary_btn=0x7f080487;
    public static final int xui_config_bg_spinner=0x7f080488;
    public static final int xui_config_bg_spinner_normal=0x7f080489;
    public static final int xui_config_bg_spinner_touch=0x7f08048a;
    public static final int xui_config_bg_splash=0x7f08048b;
    public static final int xui_config_border_separator_light=0x7f08048c;
    public static final int xui_config_color_blue_btn_disable=0x7f08048d;
    public static final int xui_config_color_blue_btn_normal=0x7f08048e;
    public static final int xui_config_color_blue_btn_touch=0x7f08048f;
    public static final int xui_config_color_edittext_disable=0x7f080490;
    public static final int xui_config_color_edittext_error=0x7f080491;
    public static final int xui_config_color_edittext_normal=0x7f080492;
    public static final int xui_config_color_edittext_touch=0x7f080493;
    public static final int xui_config_color_primary_btn_normal=0x7f080494;
    public static final int xui_config_color_primary_btn_touch=0x7f080495;
    public static final int xui_config_list_divider=0x7f080496;
    public static final int xui_config_list_item_selector=0x7f080497;
    public static final int xui_config_popup_divider=0x7f080498;
    public static final int xui_config_preview_window=0x7f080499;
    public static final int xui_config_selectable_item_selector=0x7f08049a;
    public static final int xui_default_flow_tag_bg_rect_round=0x7f08049b;
    public static final int xui_divider=0x7f08049c;
    public static final int xui_divider_top_bitmap=0x7f08049d;
    public static final int xui_ic_action_navigation_arrow_back=0x7f08049e;
    public static final int xui_ic_action_navigation_clear=0x7f08049f;
    public static final int xui_ic_action_voice_search=0x7f0804a0;
    public static final int xui_ic_arrow_down_black=0x7f0804a1;
    public static final int xui_ic_default_clear_btn=0x7f0804a2;
    public static final int xui_ic_default_img=0x7f0804a3;
    public static final int xui_ic_default_tip_btn=0x7f0804a4;
    public static final int xui_ic_expand_arrow_down=0x7f0804a5;
    public static final int xui_ic_expand_arrow_up=0x7f0804a6;
    public static final int xui_ic_expand_less_black_12dp=0x7f0804a7;
    public static final int xui_ic_expand_more_black_12dp=0x7f0804a8;
    public static final int xui_ic_navigation_back_white=0x7f0804a9;
    public static final int xui_ic_no_img=0x7f0804aa;
    public static final int xui_ic_slider_icon=0x7f0804ab;
    public static final int xui_ic_suggestion=0x7f0804ac;
    public static final int xui_icon_check_mark=0x7f0804ad;
    public static final int xui_icon_checkbox=0x7f0804ae;
    public static final int xui_icon_checkbox_checked=0x7f0804af;
    public static final int xui_icon_checkbox_checked_white=0x7f0804b0;
    public static final int xui_icon_checkbox_normal=0x7f0804b1;
    public static final int xui_icon_checkbox_white=0x7f0804b2;
    public static final int xui_icon_chevron=0x7f0804b3;
    public static final int xui_icon_switch_off=0x7f0804b4;
    public static final int xui_icon_switch_on=0x7f0804b5;
    public static final int xui_icon_switch_selector=0x7f0804b6;
    public static final int xui_icon_tip_new=0x7f0804b7;
    public static final int xui_icon_video=0x7f0804b8;
    public static final int xui_list_item_bg_with_border_bottom=0x7f0804b9;
    public static final int xui_list_item_bg_with_border_bottom_pressed=0x7f0804ba;
    public static final int xui_list_item_bg_with_border_bottom_selector=0x7f0804bb;
    public static final int xui_list_item_bg_with_border_double=0x7f0804bc;
    public static final int xui_list_item_bg_with_border_double_pressed=0x7f0804bd;
    public static final int xui_list_item_bg_with_border_double_selector=0x7f0804be;
    public static final int xui_list_item_bg_with_border_none_selector=0x7f0804bf;
    public static final int xui_list_item_bg_with_border_top=0x7f0804c0;
    public static final int xui_list_item_bg_with_border_top_pressed=0x7f0804c1;
    public static final int xui_list_item_bg_with_border_top_selector=0x7f0804c2;
    public static final int xui_popup_arrow_down=0x7f0804c3;
    public static final int xui_popup_arrow_up=0x7f0804c4;
    public static final int xui_popup_bg=0x7f0804c5;
    public static final int xui_sign_count_view_bg=0x7f0804c6;
    public static final int xui_tips_point=0x7f0804c7;
    /**
     * This is the highest value in the class, 0x7f0804c8. Every field lies between 0x7f080029 and
     * this value. All of them share the 0x7f08 prefix and stay below 0x7fffffff, so each is a
     * positive int.
     */
    public static final int xutil_bg_black_circular_10=0x7f0804c8;
    /**
     * The private constructor blocks instantiation; the class carries no instance state, and every
     * field is reached statically.
     */
    private R$drawable() {}
}
