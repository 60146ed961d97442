/*
 * Holds one public static final int constant per drawable name, grouped in a single final class
 * that other code reads as R$drawable.name. Each field is set from an int literal, so each is a
 * compile-time constant: javac copies its value into every class that reads it instead of loading
 * it from here at run time. The only constructor is private and the class is final, so the table
 * is used only through its static fields. Fields are not listed in numeric order, so neighbouring
 * lines need not hold neighbouring values.
 */
package com.pelvelix.butler.common;

/**
 * The dollar sign is a legal identifier character, and this is a top-level class, so callers must
 * import and name it exactly as R$drawable; a reference written as R.drawable would look for a
 * nested class and would not resolve to this one.
 */
public final class R$drawable {

    /**
     * Declaration order is not value order. This first field holds 2131230981, which is larger
     * than the 2131230959 on the next line. Code that walks these fields by reflection and needs
     * them ordered must sort by value itself.
     */
    public static final int common_icon_more_gray = 2131230981;
    /**
     * The normal and selected checkbox entries hold 2131230959 and 2131230960, one apart. Nothing
     * in this class links them by arithmetic, so callers must name each field rather than derive
     * one from the other by adding or subtracting one.
     */
    public static final int common_icon_checkbox_normal = 2131230959;
    public static final int common_icon_checkbox_selected = 2131230960;
    public static final int common_icon_delete_circle = 2131230975;
    public static final int common_expand_icon = 2131230930;
    public static final int common_corner_color_primary_hollow = 2131230917;
    public static final int common_collapse_icon = 2131230915;
    public static final int common_shape_circle_stroke_white = 2131231031;
    public static final int common_step_icon_chose_white = 2131231040;
    public static final int common_picture_custom_blue_oval = 2131231021;
    public static final int common_picture_custom_checkbox_selector = 2131231022;
    public static final int common_picture_custom_num_oval = 2131231023;
    /**
     * Two picture_ entries appear here among the common_ names, holding 2131231570 and 2131231514.
     * The name prefix does not decide where an entry sits in the source, so a search for a name
     * should not rely on grouping.
     */
    public static final int picture_image_placeholder = 2131231570;
    public static final int picture_audio_placeholder = 2131231514;
    public static final int common_place_holder = 2131231024;
    public static final int common_circle_add_blue = 2131230910;
    public static final int common_circle_color_white = 2131230911;
    public static final int common_circle_delete = 2131230912;
    public static final int common_circle_edit = 2131230913;
    public static final int common_close_white_fill = 2131230914;
    public static final int common_icon_filter = 2131230978;
    /**
     * Because each value is a constant expression, any field such as this one (2131230892) can
     * serve as a case label in a switch or as an annotation element value. A switch that lists two
     * fields sharing a value would fail to compile.
     */
    public static final int common_add_img = 2131230892;
    public static final int common_bg_circle_rect_primary_color = 2131230893;
    public static final int common_bg_circle_rect_stroke_ff5a68_small = 2131230894;
    public static final int common_bg_circle_rect_stroke_ffad2b_small = 2131230895;
    public static final int common_bg_circle_rect_stroke_gray = 2131230896;
    public static final int common_bg_circle_rect_stroke_primary_color_small = 2131230897;
    public static final int common_bg_corner_gradient_blue_white = 2131230898;
    public static final int common_bg_rect_circle_tag_btn = 2131230899;
    public static final int common_bg_rect_circle_tag_btn_stroke = 2131230900;
    public static final int common_bg_rect_round_tag_btn = 2131230901;
    public static final int common_bg_white_click = 2131230902;
    public static final int common_bottom_corner_cute_bg = 2131230903;
    public static final int common_bubble_bg = 2131230904;
    public static final int common_certification_alert = 2131230905;
    public static final int common_certification_backside = 2131230906;
    public static final int common_certification_frontside = 2131230907;
    public static final int common_checkbox_button = 2131230908;
    public static final int common_checkbox_button_multi = 2131230909;
    /**
     * The form divider entry, 2131230931, is declared between the dash line (2131230918) and the
     * plain divider (2131230920). It sits out of value order, like several entries in this table.
     */
    public static final int common_dash_line_bg = 2131230918;
    public static final int common_form_divider_drawable = 2131230931;
    public static final int common_divider = 2131230920;
    public static final int common_divider_margin = 2131230921;
    public static final int common_dot_light_green = 2131230922;
    public static final int common_dot_oval = 2131230923;
    public static final int common_down_arrow_big = 2131230924;
    public static final int common_down_line_arrow_blue = 2131230925;
    public static final int common_edit_underline = 2131230926;
    public static final int common_edit_underline_select = 2131230927;
    public static final int common_edit_underline_unselect = 2131230928;
    public static final int common_empty_icon = 2131230929;
    public static final int common_head_more = 2131230932;
    public static final int common_ic_add_image = 2131230933;
    public static final int common_ic_pic_delete = 2131230934;
    public static final int common_icon_3_dot_more = 2131230935;
    public static final int common_icon_account = 2131230936;
    public static final int common_icon_add = 2131230937;
    public static final int common_icon_add_circle = 2131230938;
    public static final int common_icon_add_transparent = 2131230939;
    /**
     * The transparent add icon with the trailing 1 holds 2131230940, one above the 2131230939 on
     * the previous line. The suffix is part of the name only, and both remain independent
     * constants.
     */
    public static final int common_icon_add_transparent1 = 2131230940;
    public static final int common_icon_arrow_down = 2131230941;
    public static final int common_icon_arrow_down_style_fill = 2131230942;
    public static final int common_icon_arrow_up = 2131230943;
    public static final int common_icon_calendar = 2131230944;
    public static final int common_icon_check_no = 2131230945;
    public static final int common_icon_check_no_big = 2131230946;
    public static final int common_icon_check_no_big_disable = 2131230947;
    public static final int common_icon_check_part_no_big = 2131230948;
    public static final int common_icon_check_part_no_big_disable = 2131230949;
    public static final int common_icon_check_part_no_small = 2131230950;
    public static final int common_icon_check_part_no_small_disable = 2131230951;
    public static final int common_icon_check_part_yes_big = 2131230952;
    public static final int common_icon_check_part_yes_big_disable = 2131230953;
    public static final int common_icon_check_part_yes_small = 2131230954;
    public static final int common_icon_check_part_yes_small_disable = 2131230955;
    public static final int common_icon_check_yes = 2131230956;
    public static final int common_icon_check_yes_big = 2131230957;
    public static final int common_icon_check_yes_big_disable = 2131230958;
    public static final int common_icon_checkicon_s = 2131230961;
    public static final int common_icon_choose_n_big = 2131230962;
    public static final int common_icon_choose_s_big = 2131230963;
    public static final int common_icon_circle_add_blue = 2131230964;
    public static final int common_icon_circle_add_gray = 2131230965;
    public static final int common_icon_circle_sub_blue = 2131230966;
    public static final int common_icon_circle_sub_gray = 2131230967;
    public static final int common_icon_close = 2131230968;
    public static final int common_icon_close_dark = 2131230969;
    public static final int common_icon_close_trans_white_circle = 2131230970;
    public static final int common_icon_collect_selected = 2131230971;
    public static final int common_icon_collect_unselected = 2131230972;
    public static final int common_icon_copy_gray = 2131230973;
    public static final int common_icon_delete = 2131230974;
    public static final int common_icon_delete_gray = 2131230976;
    public static final int common_icon_delete_red_circle = 2131230977;
    public static final int common_icon_ios_thumb = 2131230979;
    public static final int common_icon_ios_thumb_disable = 2131230980;
    public static final int common_icon_more_gray_small = 2131230982;
    public static final int common_icon_multi_selected = 2131230983;
    public static final int common_icon_multi_unselected = 2131230984;
    public static final int common_icon_password = 2131230985;
    public static final int common_icon_password_invisible = 2131230986;
    public static final int common_icon_password_visible = 2131230987;
    public static final int common_icon_rect_add = 2131230988;
    public static final int common_icon_save = 2131230989;
    public static final int common_icon_scan_code = 2131230990;
    public static final int common_icon_search = 2131230991;
    public static final int common_icon_search_big = 2131230992;
    public static final int common_icon_search_big_black = 2131230993;
    public static final int common_icon_search_small = 2131230994;
    public static final int common_icon_select_location = 2131230995;
    public static final int common_icon_select_photo = 2131230996;
    public static final int common_icon_select_position = 2131230997;
    public static final int common_icon_state_already_close_account = 2131230998;
    public static final int common_icon_state_close = 2131230999;
    public static final int common_icon_state_lock = 2131231000;
    public static final int common_icon_state_open = 2131231001;
    public static final int common_icon_state_todo = 2131231002;
    public static final int common_icon_tick = 2131231003;
    public static final int common_icon_tick_leaf_color = 2131231004;
    public static final int common_icon_verifycode = 2131231005;
    public static final int common_ios_back_drawable = 2131231006;
    public static final int common_ios_thumb_selector = 2131231007;
    public static final int common_left_arrow_big = 2131231008;
    public static final int common_left_row = 2131231009;
    /**
     * The "on" entry is declared first but holds the higher value, 2131231011, against 2131231010
     * for "off". Code that treats the lower value as the first of a pair would swap them.
     */
    public static final int common_light_on = 2131231011;
    public static final int common_light_off = 2131231010;
    public static final int common_map_marker = 2131231013;
    public static final int common_no_data = 2131231014;
    public static final int common_no_net = 2131231015;
    /**
     * The same reversal occurs here: the white back icon holds 2131231017 and is declared before
     * the plain back icon, which holds 2131231016.
     */
    public static final int common_page_back_white = 2131231017;
    public static final int common_page_back = 2131231016;
    public static final int common_page_close = 2131231018;
    public static final int common_page_white_close = 2131231019;
    public static final int common_photo_icon = 2131231020;
    public static final int common_place_holder_old = 2131231025;
    public static final int common_place_holder_small = 2131231026;
    public static final int common_retry = 2131231027;
    public static final int common_right_arrow_big = 2131231028;
    public static final int common_select_tag = 2131231029;
    public static final int common_shape_card_top_corner = 2131231030;
    public static final int common_shape_solid_ffffffff_r_20_tlr = 2131231032;
    public static final int common_shape_tab_indicator = 2131231033;
    public static final int common_shape_vertical_corner_bold_line = 2131231034;
    public static final int common_share_page_icon = 2131231036;
    public static final int common_state_icon_already_agree = 2131231037;
    public static final int common_state_icon_reject = 2131231038;
    public static final int common_state_icon_wait_audit = 2131231039;
    public static final int common_tag_bg_blue = 2131231041;
    public static final int common_tag_bg_light_green = 2131231042;
    public static final int common_tip_icon_primary = 2131231043;
    public static final int common_up_arrow_big = 2131231047;
    public static final int common_workbench_edit_list_check = 2131231048;
    public static final int common_workbench_edit_list_delete = 2131231049;
    public static final int common_workbench_edit_list_uncheck = 2131231050;
    /**
     * The value inlining applies across the whole table. For example, a class compiled against
     * ddm_ic_arrow_down stores 2131231051 in its own bytecode. If this line is changed, that class
     * keeps using 2131231051 until it is recompiled, so a changed value needs a rebuild of every
     * reader.
     */
    public static final int ddm_ic_arrow_down = 2131231051;
    public static final int ddm_ic_arrow_up = 2131231052;
    public static final int design_fab_background = 2131231053;
    public static final int design_ic_visibility = 2131231054;
    public static final int design_ic_visibility_off = 2131231055;
    public static final int design_password_eye = 2131231056;
    public static final int design_snackbar_background = 2131231057;
    public static final int drawable_shape_tag_left_blue = 2131231059;
    public static final int ic_mtrl_checked_circle = 2131231094;
    public static final int ic_mtrl_chip_checked_black = 2131231095;
    public static final int ic_mtrl_chip_checked_circle = 2131231096;
    public static final int ic_mtrl_chip_close_circle = 2131231097;
    public static final int ic_scan_image = 2131231098;
    public static final int material_ic_calendar_black_24dp = 2131231432;
    public static final int material_ic_clear_black_24dp = 2131231433;
    public static final int material_ic_edit_black_24dp = 2131231434;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231435;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231438;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231439;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231440;
    public static final int md_btn_selected = 2131231441;
    public static final int md_btn_selected_dark = 2131231442;
    public static final int md_btn_selector = 2131231443;
    public static final int md_btn_selector_dark = 2131231444;
    public static final int md_item_selected = 2131231445;
    public static final int md_item_selected_dark = 2131231446;
    public static final int md_selector = 2131231447;
    public static final int md_selector_dark = 2131231448;
    public static final int md_transparent = 2131231449;
    public static final int mlet_selector_bg = 2131231451;
    public static final int ms_background_selector = 2131231453;
    public static final int ms_drop_down_bg = 2131231454;
    public static final int ms_drop_down_bg_radius = 2131231455;
    public static final int ms_ic_arrow_down = 2131231456;
    public static final int ms_ic_arrow_up = 2131231457;
    public static final int mtrl_dialog_background = 2131231469;
    public static final int mtrl_dropdown_arrow = 2131231470;
    public static final int mtrl_ic_arrow_drop_down = 2131231471;
    public static final int mtrl_ic_arrow_drop_up = 2131231472;
    public static final int mtrl_ic_cancel = 2131231473;
    public static final int mtrl_ic_error = 2131231477;
    public static final int mtrl_popupmenu_background = 2131231480;
    public static final int mtrl_tabs_default_indicator = 2131231494;
    public static final int navigation_empty_icon = 2131231495;
    public static final int pe_ic_remove = 2131231508;
    public static final int pe_rounded_border_tv = 2131231509;
    public static final int pet_icon_visibility_24dp = 2131231510;
    public static final int pet_icon_visibility_off_24dp = 2131231511;
    public static final int picture_album_bg = 2131231512;
    public static final int picture_anim_progress = 2131231513;
    public static final int picture_btn_bottom_selector = 2131231515;
    public static final int picture_btn_left_bottom_selector = 2131231516;
    public static final int picture_btn_left_false = 2131231517;
    public static final int picture_btn_left_true = 2131231518;
    public static final int picture_btn_music_shape = 2131231519;
    public static final int picture_btn_right_bottom_selector = 2131231520;
    public static final int picture_btn_right_false = 2131231521;
    public static final int picture_btn_right_true = 2131231522;
    public static final int picture_check_green = 2131231523;
    public static final int picture_checkbox_num_selector = 2131231524;
    public static final int picture_checkbox_selector = 2131231525;
    public static final int picture_dialog_custom_bg = 2131231526;
    public static final int picture_dialog_shadow = 2131231527;
    public static final int picture_dot_oval = 2131231528;
    public static final int picture_gif_tag = 2131231529;
    public static final int picture_ic_camera = 2131231530;
    public static final int picture_ic_flash_auto = 2131231531;
    public static final int picture_ic_flash_off = 2131231532;
    public static final int picture_ic_flash_on = 2131231533;
    public static final int picture_icon_arrow_down = 2131231534;
    public static final int picture_icon_arrow_up = 2131231535;
    public static final int picture_icon_audio = 2131231536;
    public static final int picture_icon_audio_bg = 2131231537;
    public static final int picture_icon_back = 2131231538;
    public static final int picture_icon_black_delete = 2131231540;
    public static final int picture_icon_blue_org_normal = 2131231541;
    public static final int picture_icon_camera = 2131231542;
    public static final int picture_icon_check = 2131231543;
    public static final int picture_icon_checked = 2131231544;
    public static final int picture_icon_close = 2131231545;
    public static final int picture_icon_data_error = 2131231546;
    public static final int picture_icon_def = 2131231547;
    public static final int picture_icon_def_qq = 2131231548;
    public static final int picture_icon_delete = 2131231549;
    public static final int picture_icon_delete_photo = 2131231550;
    public static final int picture_icon_editor = 2131231551;
    public static final int picture_icon_grey_org_normal = 2131231552;
    /**
     * The progress icon, 2131231560, is declared between the grey entry (2131231552) and the more
     * entry (2131231553). Ordering by value would place it several lines further down.
     */
    public static final int picture_icon_progress = 2131231560;
    public static final int picture_icon_more = 2131231553;
    public static final int picture_icon_no_data = 2131231554;
    public static final int picture_icon_orange_arrow_down = 2131231555;
    public static final int picture_icon_orange_arrow_up = 2131231556;
    public static final int picture_icon_org_normal = 2131231557;
    public static final int picture_icon_org_selected = 2131231558;
    public static final int picture_icon_placeholder = 2131231559;
    public static final int picture_icon_sel = 2131231561;
    public static final int picture_icon_back_arrow = 2131231539;
    public static final int picture_icon_sel_qq = 2131231562;
    public static final int picture_icon_shadow_bg = 2131231563;
    public static final int picture_icon_video = 2131231564;
    public static final int picture_icon_video_play = 2131231565;
    public static final int picture_icon_warning = 2131231566;
    public static final int picture_icon_wechat_check = 2131231567;
    public static final int picture_icon_wechat_down = 2131231568;
    public static final int picture_icon_wechat_up = 2131231569;
    public static final int picture_item_select_bg = 2131231571;
    public static final int picture_layer_progress = 2131231572;
    public static final int picture_num_oval = 2131231573;
    public static final int picture_num_oval_blue = 2131231574;
    public static final int picture_num_oval_blue_def = 2131231575;
    public static final int picture_orange_oval = 2131231576;
    public static final int picture_original_blue_checkbox = 2131231577;
    public static final int picture_original_checkbox = 2131231578;
    public static final int picture_original_wechat_checkbox = 2131231579;
    public static final int picture_original_wechat_normal = 2131231580;
    public static final int picture_original_wechat_selected = 2131231581;
    public static final int picture_preview_gallery_border_bg = 2131231582;
    public static final int picture_sb_thumb = 2131231583;
    public static final int picture_seek_bar_thumb_normal = 2131231584;
    public static final int picture_seek_bar_thumb_pressed = 2131231585;
    public static final int picture_send_button_bg = 2131231586;
    public static final int picture_send_button_default_bg = 2131231587;
    public static final int picture_view_normal = 2131231588;
    public static final int picture_view_press = 2131231589;
    public static final int picture_wechat_num_oval_normal = 2131231590;
    public static final int picture_wechat_num_oval_selected = 2131231591;
    public static final int picture_wechat_num_selector = 2131231592;
    public static final int picture_wechat_select_cb = 2131231593;
    public static final int ps_album_bg = 2131231594;
    public static final int ps_anim_progress = 2131231595;
    public static final int ps_audio_placeholder = 2131231596;
    public static final int ps_btn_left_bottom_selector = 2131231597;
    public static final int ps_btn_left_normal = 2131231598;
    public static final int ps_btn_left_select = 2131231599;
    public static final int ps_btn_right_bottom_selector = 2131231600;
    public static final int ps_btn_right_normal = 2131231601;
    public static final int ps_btn_right_select = 2131231602;
    public static final int ps_btn_selector = 2131231603;
    public static final int ps_cancel_default_bg = 2131231604;
    public static final int ps_checkbox_selector = 2131231605;
    public static final int ps_default_num_oval_normal = 2131231606;
    public static final int ps_default_num_oval_selected = 2131231607;
    public static final int ps_default_num_selector = 2131231608;
    public static final int ps_dialog_loading_bg = 2131231609;
    public static final int ps_dialog_shadow = 2131231610;
    public static final int ps_gif_tag = 2131231611;
    public static final int ps_ic_audio = 2131231612;
    public static final int ps_ic_audio_placeholder = 2131231613;
    public static final int ps_ic_audio_play = 2131231614;
    public static final int ps_ic_audio_play_cover = 2131231615;
    public static final int ps_ic_audio_stop = 2131231616;
    public static final int ps_ic_back = 2131231617;
    public static final int ps_ic_black_back = 2131231618;
    public static final int ps_ic_camera = 2131231619;
    public static final int ps_ic_default_arrow = 2131231620;
    public static final int ps_ic_delete = 2131231621;
    public static final int ps_ic_editor = 2131231622;
    public static final int ps_ic_fast_play = 2131231623;
    public static final int ps_ic_grey_arrow = 2131231624;
    public static final int ps_ic_no_data = 2131231625;
    public static final int ps_ic_normal = 2131231626;
    public static final int ps_ic_normal_back = 2131231627;
    public static final int ps_ic_placeholder = 2131231628;
    public static final int ps_ic_preview_selected = 2131231629;
    public static final int ps_ic_progress = 2131231630;
    public static final int ps_ic_seek_bar_thumb = 2131231631;
    public static final int ps_ic_selected = 2131231632;
    public static final int ps_ic_shadow_bg = 2131231633;
    public static final int ps_ic_slow_audio = 2131231634;
    public static final int ps_ic_trans_1px = 2131231635;
    public static final int ps_ic_video = 2131231636;
    public static final int ps_ic_video_play = 2131231637;
    public static final int ps_image_placeholder = 2131231638;
    public static final int ps_item_select_bg = 2131231639;
    public static final int ps_layer_progress = 2131231640;
    public static final int ps_num_oval = 2131231641;
    public static final int ps_orange_oval = 2131231642;
    public static final int ps_original_checkbox = 2131231643;
    public static final int ps_original_wechat_normal = 2131231644;
    public static final int ps_original_wechat_selected = 2131231645;
    public static final int ps_preview_checkbox_selector = 2131231646;
    public static final int ps_preview_gallery_bg = 2131231647;
    public static final int ps_preview_gallery_frame = 2131231648;
    public static final int ps_seek_bar_thumb_normal = 2131231649;
    public static final int ps_seek_bar_thumb_pressed = 2131231650;
    public static final int ps_select_complete_bg = 2131231651;
    public static final int ps_select_complete_normal_bg = 2131231652;
    public static final int ps_view_normal = 2131231653;
    public static final int ps_view_press = 2131231654;
    /**
     * The rb_ entries hold consecutive values from 2131231655 to 2131231658, with the selector
     * last. The order of these four lines matches their values.
     */
    public static final int rb_bg_disabled = 2131231655;
    public static final int rb_bg_normal = 2131231656;
    public static final int rb_bg_pressed = 2131231657;
    public static final int rb_bg_selector = 2131231658;
    public static final int sdl_background = 2131231661;
    public static final int sdl_background_dark = 2131231662;
    public static final int sdl_button = 2131231663;
    public static final int sdl_button_normal = 2131231664;
    public static final int sdl_button_pressed = 2131231665;
    public static final int sdl_button_selector = 2131231666;
    public static final int sdl_list = 2131231667;
    public static final int sdl_list_normal = 2131231668;
    public static final int sdl_list_pressed = 2131231669;
    public static final int sdl_list_selector = 2131231670;
    /**
     * From the sdl_ entries, which end at 2131231670, values jump to 2131231815 here. Adjacent
     * lines in the source can differ by large amounts as well as by one.
     */
    public static final int srb_ic_empty = 2131231815;
    public static final int srb_ic_filled = 2131231816;
    public static final int stf_ic_empty = 2131231817;
    public static final int stf_ic_error = 2131231818;
    public static final int stf_ic_location_off = 2131231819;
    public static final int stf_ic_offline = 2131231820;
    public static final int stv_btn_selector_white = 2131231821;
    public static final int swb_md_thumb = 2131231822;
    public static final int tcv_left_option = 2131231826;
    public static final int tcv_left_option_selected = 2131231827;
    public static final int tcv_middle_option = 2131231828;
    public static final int tcv_middle_option_selected = 2131231829;
    public static final int tcv_right_option = 2131231830;
    public static final int tcv_right_option_selected = 2131231831;
    public static final int ucrop_crop = 2131231835;
    public static final int ucrop_gif_bg = 2131231838;
    public static final int ucrop_ic_angle = 2131231839;
    public static final int ucrop_ic_crop = 2131231840;
    public static final int ucrop_ic_crop_unselected = 2131231841;
    public static final int ucrop_ic_cross = 2131231842;
    public static final int ucrop_ic_default_video = 2131231843;
    public static final int ucrop_ic_done = 2131231844;
    public static final int ucrop_ic_next = 2131231845;
    public static final int ucrop_ic_reset = 2131231846;
    public static final int ucrop_ic_rotate = 2131231847;
    public static final int ucrop_ic_rotate_unselected = 2131231848;
    public static final int ucrop_ic_scale = 2131231849;
    public static final int ucrop_ic_scale_unselected = 2131231850;
    public static final int ucrop_oval_true = 2131231851;
    public static final int ucrop_rotate = 2131231852;
    public static final int ucrop_scale = 2131231853;
    public static final int ucrop_shadow_upside = 2131231854;
    public static final int ucrop_vector_ic_crop = 2131231855;
    public static final int ucrop_vector_loader = 2131231856;
    public static final int ucrop_vector_loader_animated = 2131231857;
    public static final int ucrop_wrapper_controls_shape = 2131231858;
    public static final int vcet_shape_bg_focus = 2131231860;
    public static final int vcet_shape_bg_normal = 2131231861;
    public static final int vcet_shape_divider = 2131231862;
    public static final int xqrcode_ic_scan_light = 2131231865;
    public static final int xtoast_frame = 2131231866;
    public static final int xtoast_ic_check_white_24dp = 2131231867;
    public static final int xtoast_ic_clear_white_24dp = 2131231868;
    public static final int xtoast_ic_error_outline_white_24dp = 2131231869;
    public static final int xtoast_ic_info_outline_white_24dp = 2131231870;
    public static final int xui_bg_bubble_blue = 2131231871;
    public static final int xui_bg_center_popwindow = 2131231872;
    public static final int xui_config_bg_blue_btn = 2131231873;
    public static final int xui_config_bg_button_corner_black = 2131231874;
    public static final int xui_config_bg_button_corner_white = 2131231875;
    public static final int xui_config_bg_dialog_radius_black = 2131231876;
    public static final int xui_config_bg_dialog_radius_white = 2131231877;
    public static final int xui_config_bg_edittext = 2131231878;
    public static final int xui_config_bg_primary_btn = 2131231879;
    public static final int xui_config_bg_spinner = 2131231880;
    public static final int xui_config_bg_spinner_normal = 2131231881;
    public static final int xui_config_bg_spinner_touch = 2131231882;
    public static final int xui_config_bg_splash = 2131231883;
    public static final int xui_config_border_separator_light = 2131231884;
    public static final int xui_config_color_blue_btn_disable = 2131231885;
    public static final int xui_config_color_blue_btn_normal = 2131231886;
    public static final int xui_config_color_blue_btn_touch = 2131231887;
    public static final int xui_config_color_edittext_disable = 2131231888;
    public static final int xui_config_color_edittext_error = 2131231889;
    public static final int xui_config_color_edittext_normal = 2131231890;
    public static final int xui_config_color_edittext_touch = 2131231891;
    public static final int xui_config_color_primary_btn_normal = 2131231892;
    public static final int xui_config_color_primary_btn_touch = 2131231893;
    public static final int xui_config_list_divider = 2131231894;
    public static final int xui_config_list_item_selector = 2131231895;
    public static final int xui_config_popup_divider = 2131231896;
    public static final int xui_config_preview_window = 2131231897;
    public static final int xui_config_selectable_item_selector = 2131231898;
    public static final int xui_default_flow_tag_bg_rect_round = 2131231899;
    public static final int xui_divider = 2131231900;
    public static final int xui_divider_top_bitmap = 2131231901;
    public static final int xui_ic_action_navigation_arrow_back = 2131231902;
    public static final int xui_ic_action_navigation_clear = 2131231903;
    public static final int xui_ic_action_voice_search = 2131231904;
    public static final int xui_ic_arrow_down_black = 2131231905;
    public static final int xui_ic_default_clear_btn = 2131231906;
    public static final int xui_ic_default_img = 2131231907;
    public static final int xui_ic_default_tip_btn = 2131231908;
    public static final int xui_ic_expand_arrow_down = 2131231909;
    public static final int xui_ic_expand_arrow_up = 2131231910;
    public static final int xui_ic_expand_less_black_12dp = 2131231911;
    public static final int xui_ic_expand_more_black_12dp = 2131231912;
    public static final int xui_ic_navigation_back_white = 2131231913;
    public static final int xui_ic_no_img = 2131231914;
    public static final int xui_ic_slider_icon = 2131231915;
    public static final int xui_ic_suggestion = 2131231916;
    public static final int xui_icon_check_mark = 2131231917;
    public static final int xui_icon_checkbox = 2131231918;
    public static final int xui_icon_checkbox_checked = 2131231919;
    public static final int xui_icon_checkbox_checked_white = 2131231920;
    public static final int xui_icon_checkbox_normal = 2131231921;
    public static final int xui_icon_checkbox_white = 2131231922;
    public static final int xui_icon_chevron = 2131231923;
    public static final int xui_icon_switch_off = 2131231924;
    public static final int xui_icon_switch_on = 2131231925;
    public static final int xui_icon_switch_selector = 2131231926;
    public static final int xui_icon_tip_new = 2131231927;
    public static final int xui_icon_video = 2131231928;
    public static final int xui_list_item_bg_with_border_bottom = 2131231929;
    public static final int xui_list_item_bg_with_border_bottom_pressed = 2131231930;
    public static final int xui_list_item_bg_with_border_bottom_selector = 2131231931;
    public static final int xui_list_item_bg_with_border_double = 2131231932;
    public static final int xui_list_item_bg_with_border_double_pressed = 2131231933;
    public static final int xui_list_item_bg_with_border_double_selector = 2131231934;
    public static final int xui_list_item_bg_with_border_none_selector = 2131231935;
    public static final int xui_list_item_bg_with_border_top = 2131231936;
    public static final int xui_list_item_bg_with_border_top_pressed = 2131231937;
    public static final int xui_list_item_bg_with_border_top_selector = 2131231938;
    public static final int xui_popup_arrow_down = 2131231939;
    public static final int xui_popup_arrow_up = 2131231940;
    public static final int xui_popup_bg = 2131231941;
    public static final int xui_sign_count_view_bg = 2131231942;
    public static final int xui_tips_point = 2131231943;
    public static final int xutil_bg_black_circular_10 = 2131231944;
    public static final int abc_ic_clear_material = 2131230784;
    public static final int abc_ic_go_search_api_material = 2131230786;
    public static final int abc_ic_ab_back_material = 2131230782;
    public static final int abc_ic_search_api_material = 2131230793;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230785;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230788;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230783;
    public static final int btn_checkbox_checked_mtrl = 2131230879;
    public static final int abc_ic_voice_search_api_material = 2131230794;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230790;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230787;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230792;
    public static final int abc_star_black_48dp = 2131230824;
    public static final int btn_radio_off_mtrl = 2131230887;
    public static final int abc_star_half_black_48dp = 2131230825;
    public static final int btn_checkbox_unchecked_mtrl = 2131230881;
    public static final int btn_radio_on_mtrl = 2131230889;
    public static final int abc_ic_menu_overflow_material = 2131230789;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230791;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230814;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230817;
    public static final int abc_list_focused_holo = 2131230799;
    public static final int abc_item_background_holo_dark = 2131230795;
    public static final int abc_btn_default_mtrl_shape = 2131230769;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230834;
    public static final int abc_list_pressed_holo_light = 2131230802;
    public static final int abc_list_pressed_holo_dark = 2131230801;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230809;
    public static final int abc_textfield_default_mtrl_alpha = 2131230835;
    public static final int abc_edit_text_material = 2131230781;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230778;
    public static final int abc_text_cursor_material = 2131230830;
    public static final int abc_cab_background_internal_bg = 2131230776;
    public static final int abc_switch_track_mtrl_alpha = 2131230827;
    public static final int abc_dialog_material_background = 2131230780;
    public static final int abc_list_selector_background_transition_holo_light = 2131230804;
    public static final int abc_text_select_handle_middle_mtrl = 2131230832;
    public static final int abc_item_background_holo_light = 2131230796;
    public static final int abc_text_select_handle_right_mtrl = 2131230833;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230816;
    public static final int abc_spinner_mtrl_am_alpha = 2131230822;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230837;
    public static final int abc_list_divider_mtrl_alpha = 2131230798;
    public static final int abc_btn_borderless_material = 2131230763;
    public static final int abc_btn_colored_material = 2131230768;
    public static final int abc_tab_indicator_material = 2131230828;
    public static final int abc_ratingbar_indicator_material = 2131230811;
    public static final int abc_list_selector_holo_light = 2131230808;
    public static final int abc_ratingbar_small_material = 2131230813;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230772;
    public static final int abc_seekbar_tick_mark_material = 2131230820;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230766;
    public static final int abc_seekbar_track_material = 2131230821;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230818;
    public static final int abc_ratingbar_material = 2131230812;
    public static final int abc_list_selector_disabled_holo_dark = 2131230805;
    public static final int abc_btn_radio_material = 2131230770;
    public static final int abc_text_select_handle_left_mtrl = 2131230831;
    public static final int abc_seekbar_thumb_material = 2131230819;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230836;
    public static final int abc_list_selector_holo_dark = 2131230807;
    public static final int abc_control_background_material = 2131230779;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230775;
    public static final int abc_list_divider_material = 2131230797;
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230761;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230774;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230767;
    public static final int abc_list_longpressed_holo = 2131230800;
    public static final int abc_popup_background_mtrl_mult = 2131230810;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230773;
    public static final int abc_list_selector_disabled_holo_light = 2131230806;
    public static final int abc_action_bar_item_background_material = 2131230762;
    public static final int abc_btn_check_material = 2131230764;
    public static final int abc_btn_check_material_anim = 2131230765;
    public static final int abc_btn_radio_material_anim = 2131230771;
    public static final int abc_cab_background_top_material = 2131230777;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230803;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230815;
    public static final int abc_spinner_textfield_background_material = 2131230823;
    public static final int abc_switch_thumb_material = 2131230826;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230829;
    public static final int abc_textfield_search_material = 2131230838;
    /**
     * Renaming or removing any field, this one included, breaks every source file that refers to
     * it at compile time. Classes already compiled keep their inlined value and show no error
     * until they are rebuilt.
     */
    public static final int abc_vector_test = 2131230839;
    public static final int agentweb_error_data = 2131230840;
    public static final int avd_hide_password = 2131230847;
    public static final int avd_show_password = 2131230848;
    public static final int base_empty = 2131230849;
    public static final int base_error = 2131230850;
    public static final int base_timeout = 2131230851;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230880;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230882;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230888;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230890;
    public static final int tooltip_frame_light = 2131231834;
    /**
     * The notification entries hold values from 2131231496 to 2131231507, but they are listed out
     * of order; notification_bg, at 2131231497, appears near the end of the group.
     */
    public static final int notification_template_icon_bg = 2131231504;
    public static final int notification_bg_normal_pressed = 2131231502;
    public static final int notify_panel_notification_icon_bg = 2131231507;
    public static final int notification_tile_bg = 2131231506;
    public static final int notification_icon_background = 2131231503;
    public static final int notification_action_background = 2131231496;
    public static final int notification_bg = 2131231497;
    public static final int notification_bg_low_pressed = 2131231500;
    public static final int notification_bg_normal = 2131231501;
    public static final int notification_template_icon_low_bg = 2131231505;
    public static final int notification_bg_low_normal = 2131231499;
    public static final int notification_bg_low = 2131231498;
    public static final int tooltip_frame_dark = 2131231833;

    /**
     * As the only constructor, and a private one, this prevents any instance from being created
     * outside the class. Since every field is static, no instance is ever needed to read them.
     */
    private R$drawable() {}
}
