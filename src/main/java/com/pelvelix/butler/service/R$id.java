/*
 * Defines a table of named int constants and nothing else: no method runs and no state changes.
 * Each field is static final with a literal initializer, so it is a compile-time constant, and
 * javac copies its number into every class that reads it. A new value here therefore reaches those
 * classes only after they are recompiled too. The fields appear in the order of their names
 * compared code unit by code unit, so capitals come before lowercase letters. The values climb in
 * that same order, which keeps each one unique. The private constructor means the class only
 * groups the constants and is never instantiated.
 */
package com.pelvelix.butler.service;

/**
 * Being final with only a private constructor, the class can be neither subclassed nor
 * instantiated from outside, so its fields are reached only statically. The dollar sign is an
 * ordinary identifier character in Java. R$id is therefore the simple name of this top-level
 * class, and source that wants these fields must spell it exactly that way. Adding a field changes
 * nothing for existing callers, but its name must not repeat an existing one, and the compiler
 * rejects a duplicate.
 */
public final class R$id {
    /**
     * 2131296260 is the smallest value here, and year, at the end, holds the largest, 2131298045.
     * The span is 1785, yet the class has 1013 fields, so the numbers are not consecutive.
     * Arithmetic on one constant therefore does not reliably land on another. In hexadecimal the
     * two ends are 0x7F090004 and 0x7F0906FD, so the upper sixteen bits are the same for the whole
     * range.
     */
    public static final int AccelerateDecelerateInterpolator = 2131296260;
    /**
     * Because these are constant variables, any of them can serve as a case label in a switch
     * statement. Two labels with equal values in one switch would not compile. The strictly rising
     * values here keep any pair of these constants legal together, for example
     * AccelerateInterpolator at 2131296261 beside DecelerateInterpolator at 2131296277.
     */
    public static final int AccelerateInterpolator = 2131296261;
    /**
     * BL_TR, BR_TL, TL_BR and TR_BL are four separate constants: 2131296262, 2131296268,
     * 2131296312 and 2131296317. A caller that swaps two of these names still compiles and
     * silently gets a different valid int. The compiler checks only that the field exists, not
     * that it is the intended one.
     */
    public static final int BL_TR = 2131296262;
    /**
     * A name that is a prefix of another sorts first, so BOLD at 2131296263 comes just before
     * BOLD_ITALIC at 2131296264. The same rule puts line before line1, Scale before Scale2, and
     * title_bar before title_bar_line further down. The values follow that order as well.
     */
    public static final int BOLD = 2131296263;
    public static final int BOLD_ITALIC = 2131296264;
    public static final int BOTTOM_END = 2131296265;
    public static final int BOTTOM_START = 2131296266;
    public static final int BOTTOM_TOP = 2131296267;
    public static final int BR_TL = 2131296268;
    /**
     * Names are compared one character at a time by code unit.
     * BaseQuickAdapter_databinding_support follows BR_TL because at the second character 'a' (97)
     * is above 'R' (82). It precedes CENTER because 'B' (66) is below 'C' (67). Its value,
     * 2131296269, sits between BR_TL at 2131296268 and the next name in order.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131296269;
    public static final int BaseQuickAdapter_dragging_support = 2131296270;
    public static final int BaseQuickAdapter_swiping_support = 2131296271;
    public static final int BaseQuickAdapter_viewholder_support = 2131296272;
    /**
     * CENTER (2131296273) and center (2131296516) differ only in letter case. Java identifiers are
     * case-sensitive, so these are two distinct fields with distinct values. ITALIC/italic,
     * LEFT/left, NORMAL/normal, None/none, RIGHT/right, Scale/scale and Flip/flip behave the same
     * way. A caller must match the exact spelling to get the number it expects.
     */
    public static final int CENTER = 2131296273;
    public static final int CORNER_RECTANGLE = 2131296274;
    /**
     * No field holds 2131296275, the number between CORNER_RECTANGLE at 2131296274 and
     * DRAWABLE_RESOURCE at 2131296276. Stepping by one from a known constant can therefore yield
     * an int that names nothing in this class. The same kind of hole appears after
     * DecelerateInterpolator, where 2131296278 to 2131296280 are absent.
     */
    public static final int DRAWABLE_RESOURCE = 2131296276;
    public static final int DecelerateInterpolator = 2131296277;
    /**
     * FixedBehind (2131296281) precedes FixedFront (2131296282) because 'B' is 66 and 'F' is 70.
     * Both precede Flip (2131296283) because at the second character 'i' (105) is below 'l' (108).
     * The values keep that order, so reading down the listing also reads upward through the
     * numbers.
     */
    public static final int FixedBehind = 2131296281;
    public static final int FixedFront = 2131296282;
    /**
     * Flip here is 2131296283, while flip further down is 2131296726. The 443 between them shows
     * that case-only twins can land far apart. One cannot be derived from the other by any fixed
     * offset, and a caller can tell them apart only by spelling.
     */
    public static final int Flip = 2131296283;
    /**
     * ITALIC holds 2131296285 and italic holds 2131296832, a difference of 547. The number
     * 2131296284 between Flip and ITALIC belongs to no field, so the uppercase names also leave
     * holes among themselves.
     */
    public static final int ITALIC = 2131296285;
    public static final int Jump = 2131296286;
    public static final int LEFT = 2131296287;
    public static final int LEFT_BOTTOM = 2131296288;
    public static final int LEFT_RIGHT = 2131296289;
    public static final int LEFT_TOP = 2131296290;
    public static final int LinearInterpolator = 2131296291;
    public static final int MatchLayout = 2131296293;
    /**
     * NORMAL sorts before NO_DEBUG because the first two characters match and then 'R' (82) is
     * below '_' (95). The values are 2131296294 and 2131296295. The lowercase normal further down
     * holds 2131297136, 842 above this one.
     */
    public static final int NORMAL = 2131296294;
    public static final int NO_DEBUG = 2131296295;
    /**
     * None follows NO_DEBUG because at the second character 'O' (79) is below 'o' (111). Its value
     * is 2131296296, while the lowercase none holds 2131297135, a difference of 839.
     */
    public static final int None = 2131296296;
    public static final int OvershootInterpolator = 2131296297;
    public static final int RIGHT = 2131296298;
    public static final int RIGHT_BOTTOM = 2131296299;
    public static final int RIGHT_LEFT = 2131296300;
    public static final int RIGHT_TOP = 2131296301;
    public static final int Rotate = 2131296302;
    public static final int SHOW_ALL = 2131296305;
    public static final int SHOW_PATH = 2131296306;
    public static final int SHOW_PROGRESS = 2131296307;
    /**
     * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS come before Scale because at the second character 'H'
     * (72) is below 'c' (99). Scale holds 2131296310, Scale2 holds 2131296311, and lowercase scale
     * holds 2131297302. The last is 992 above the first.
     */
    public static final int Scale = 2131296310;
    public static final int Scale2 = 2131296311;
    public static final int TL_BR = 2131296312;
    public static final int TOP_BOTTOM = 2131296313;
    public static final int TOP_END = 2131296314;
    public static final int TOP_START = 2131296315;
    public static final int TR_BL = 2131296317;
    /**
     * Translate, at 2131296318, is the last capitalised name. It still comes before accelerate at
     * 2131296320, although a case-insensitive order would put accelerate first. No field here
     * holds 2131296319, so the move from uppercase to lowercase names also skips a value.
     */
    public static final int Translate = 2131296318;
    public static final int accelerate = 2131296320;
    public static final int accessibility_action_clickable_span = 2131296321;
    /**
     * Numeric suffixes sort as text, not as numbers. After accessibility_custom_action_0
     * (2131296322) and _1 (2131296323) come _10 through _19, then _2 at 2131296334, _20 through
     * _29, then _3, _30, _31, and finally _4 to _9. _9 ends at 2131296353. So _2 is 12 above _0,
     * not 2, and a value cannot be found by adding the suffix to the value of _0.
     */
    public static final int accessibility_custom_action_0 = 2131296322;
    public static final int accessibility_custom_action_1 = 2131296323;
    public static final int accessibility_custom_action_10 = 2131296324;
    public static final int accessibility_custom_action_11 = 2131296325;
    public static final int accessibility_custom_action_12 = 2131296326;
    public static final int accessibility_custom_action_13 = 2131296327;
    public static final int accessibility_custom_action_14 = 2131296328;
    public static final int accessibility_custom_action_15 = 2131296329;
    public static final int accessibility_custom_action_16 = 2131296330;
    public static final int accessibility_custom_action_17 = 2131296331;
    public static final int accessibility_custom_action_18 = 2131296332;
    public static final int accessibility_custom_action_19 = 2131296333;
    public static final int accessibility_custom_action_2 = 2131296334;
    public static final int accessibility_custom_action_20 = 2131296335;
    public static final int accessibility_custom_action_21 = 2131296336;
    public static final int accessibility_custom_action_22 = 2131296337;
    public static final int accessibility_custom_action_23 = 2131296338;
    public static final int accessibility_custom_action_24 = 2131296339;
    public static final int accessibility_custom_action_25 = 2131296340;
    public static final int accessibility_custom_action_26 = 2131296341;
    public static final int accessibility_custom_action_27 = 2131296342;
    public static final int accessibility_custom_action_28 = 2131296343;
    public static final int accessibility_custom_action_29 = 2131296344;
    public static final int accessibility_custom_action_3 = 2131296345;
    public static final int accessibility_custom_action_30 = 2131296346;
    public static final int accessibility_custom_action_31 = 2131296347;
    public static final int accessibility_custom_action_4 = 2131296348;
    public static final int accessibility_custom_action_5 = 2131296349;
    public static final int accessibility_custom_action_6 = 2131296350;
    public static final int accessibility_custom_action_7 = 2131296351;
    public static final int accessibility_custom_action_8 = 2131296352;
    public static final int accessibility_custom_action_9 = 2131296353;
    public static final int accordion = 2131296354;
    /**
     * action0 (2131296355) comes before action_bar (2131296356) because '0' is 48 and '_' is 95.
     * The rule that digits sort below the underscore also explains why line1 and line3 land before
     * linear further on.
     */
    public static final int action0 = 2131296355;
    public static final int action_bar = 2131296356;
    public static final int action_bar_activity_content = 2131296357;
    public static final int action_bar_container = 2131296358;
    public static final int action_bar_root = 2131296359;
    public static final int action_bar_spinner = 2131296360;
    public static final int action_bar_subtitle = 2131296361;
    public static final int action_bar_title = 2131296362;
    public static final int action_clear_btn = 2131296363;
    public static final int action_container = 2131296364;
    public static final int action_context_bar = 2131296365;
    public static final int action_divider = 2131296366;
    public static final int action_image = 2131296367;
    public static final int action_menu_divider = 2131296368;
    public static final int action_menu_presenter = 2131296369;
    public static final int action_mode_bar = 2131296370;
    public static final int action_mode_bar_stub = 2131296371;
    public static final int action_mode_close_button = 2131296372;
    public static final int action_text = 2131296373;
    public static final int action_up_btn = 2131296374;
    public static final int action_voice_btn = 2131296375;
    public static final int actions = 2131296376;
    public static final int activity_chooser_view_content = 2131296377;
    public static final int add = 2131296378;
    public static final int after = 2131296379;
    public static final int agentweb_webview_id = 2131296380;
    public static final int alertTitle = 2131296381;
    public static final int aligned = 2131296382;
    /**
     * animateToEnd holds 2131296385 and aligned, just before it, holds 2131296382. Two numbers in
     * between belong to no field. Likewise no field uses 2131296387 or 2131296388 between
     * animateToStart and arc_loading_view.
     */
    public static final int animateToEnd = 2131296385;
    public static final int animateToStart = 2131296386;
    public static final int arc_loading_view = 2131296389;
    public static final int arrow_down = 2131296390;
    public static final int arrow_up = 2131296391;
    public static final int asConfigured = 2131296392;
    public static final int async = 2131296393;
    public static final int auto = 2131296394;
    public static final int autoComplete = 2131296395;
    public static final int autoCompleteToEnd = 2131296396;
    public static final int autoCompleteToStart = 2131296397;
    public static final int auto_focus = 2131296398;
    public static final int background = 2131296400;
    public static final int banner = 2131296401;
    public static final int baseline = 2131296406;
    public static final int before = 2131296407;
    public static final int beginning = 2131296409;
    public static final int bezierBannerView = 2131296410;
    public static final int bg_avatar = 2131296411;
    /**
     * blocking holds 2131296435, while bg_avatar just before it holds 2131296411. The 23 numbers
     * in between name no field, which is one of the widest holes near the start of the range. Code
     * that counts the fields and maps a count to a value would miscount here.
     */
    public static final int blocking = 2131296435;
    public static final int both = 2131296438;
    public static final int bottom = 2131296439;
    public static final int bottomLine = 2131296440;
    public static final int bottom_dialog_list_item_img = 2131296442;
    public static final int bottom_dialog_list_item_mark = 2131296443;
    public static final int bottom_dialog_list_item_mark_view_stub = 2131296444;
    public static final int bottom_dialog_list_item_point = 2131296445;
    public static final int bottom_dialog_list_item_title = 2131296446;
    public static final int bottom_line = 2131296447;
    public static final int bottom_nar_bar = 2131296448;
    public static final int bottom_sheet_button_container = 2131296449;
    public static final int bottom_sheet_close_button = 2131296450;
    public static final int bottom_sheet_first_linear_layout = 2131296451;
    public static final int bottom_sheet_second_linear_layout = 2131296452;
    public static final int bounce = 2131296453;
    public static final int box = 2131296454;
    /**
     * btnCancel at 2131296457 and btn_cancel at 2131296466 are different fields with different
     * values. The camel-case forms btnCancel through btnVideo all come before btn_action because
     * their fourth characters are capitals (at most 90), below '_' (95). Picking the wrong form
     * still compiles.
     */
    public static final int btnCancel = 2131296457;
    public static final int btnCheck = 2131296458;
    public static final int btnConfirm = 2131296459;
    public static final int btnOk = 2131296460;
    public static final int btnSubmit = 2131296461;
    public static final int btnVideo = 2131296462;
    public static final int btn_action = 2131296463;
    public static final int btn_action_with_icon = 2131296464;
    public static final int btn_bottom = 2131296465;
    public static final int btn_cancel = 2131296466;
    public static final int btn_change_role = 2131296467;
    public static final int btn_commit = 2131296468;
    public static final int btn_login_password = 2131296472;
    public static final int btn_login_verifycode = 2131296473;
    public static final int btn_logout = 2131296474;
    public static final int btn_onebutton = 2131296475;
    public static final int btn_pay = 2131296476;
    public static final int btn_save = 2131296479;
    public static final int btn_send_verify = 2131296482;
    public static final int btn_single_sure = 2131296483;
    public static final int btn_start_experience = 2131296484;
    public static final int btn_submit = 2131296485;
    public static final int btn_sure = 2131296486;
    public static final int btn_update = 2131296487;
    public static final int buttonPanel = 2131296488;
    public static final int bvp_layout_indicator = 2131296489;
    /**
     * The names starting with a lowercase c followed by a capital sort after bvp_layout_indicator
     * because 'c' (99) is above 'b' (98). Among them, cRightTopTextId (2131296501) comes before
     * c_layout_content (2131296502) because 'R' is below '_'.
     */
    public static final int cCenterBaseLineId = 2131296490;
    public static final int cCenterBottomTextId = 2131296491;
    public static final int cCenterTextId = 2131296492;
    public static final int cCenterTopTextId = 2131296493;
    public static final int cLeftBottomTextId = 2131296494;
    public static final int cLeftImageViewId = 2131296495;
    public static final int cLeftTextId = 2131296496;
    public static final int cLeftTopTextId = 2131296497;
    public static final int cRightBottomTextId = 2131296498;
    public static final int cRightImageViewId = 2131296499;
    public static final int cRightTextId = 2131296500;
    public static final int cRightTopTextId = 2131296501;
    public static final int c_layout_content = 2131296502;
    public static final int calligraphy_tag_id = 2131296504;
    public static final int cameraPreviewView = 2131296505;
    public static final int cameraView = 2131296506;
    public static final int cancel_action = 2131296508;
    public static final int cancel_button = 2131296509;
    public static final int capture_layout = 2131296510;
    public static final int cb_original = 2131296514;
    /**
     * center holds 2131296516. The ten numbers from 2131296506 up to it include only
     * cancel_action, cancel_button, capture_layout and cb_original. The others, for example
     * 2131296507, 2131296511 and 2131296515, belong to no field.
     */
    public static final int center = 2131296516;
    public static final int chain = 2131296521;
    public static final int check = 2131296523;
    public static final int check_box_container_sex = 2131296524;
    public static final int checkbox = 2131296525;
    public static final int checked = 2131296526;
    public static final int chevron = 2131296527;
    public static final int china = 2131296528;
    public static final int chronometer = 2131296529;
    public static final int circle = 2131296530;
    public static final int circular = 2131296532;
    public static final int clayout_bottom = 2131296549;
    public static final int clayout_content = 2131296550;
    public static final int clayout_empty = 2131296554;
    public static final int clayout_error = 2131296555;
    public static final int clayout_head = 2131296556;
    public static final int clayout_login_by_account = 2131296557;
    public static final int clayout_login_by_verifycode = 2131296558;
    public static final int clayout_photo = 2131296560;
    public static final int clayout_progress = 2131296562;
    public static final int clear = 2131296565;
    public static final int clear_text = 2131296566;
    public static final int clockwise = 2131296569;
    public static final int closeAccountAgree = 2131296570;
    public static final int column = 2131296572;
    public static final int column_reverse = 2131296573;
    public static final int common_badage = 2131296574;
    public static final int compatible = 2131296575;
    public static final int confirm_button = 2131296577;
    public static final int constraintLayout_verification_code = 2131296578;
    public static final int container = 2131296579;
    public static final int content = 2131296580;
    public static final int contentPanel = 2131296581;
    public static final int content_container = 2131296582;
    public static final int content_view = 2131296583;
    public static final int controls_shadow = 2131296585;
    public static final int controls_wrapper = 2131296586;
    public static final int cookie = 2131296587;
    public static final int coordinator = 2131296588;
    public static final int cos = 2131296589;
    public static final int crop_overlay_view = 2131296594;
    public static final int custom = 2131296596;
    public static final int customPanel = 2131296597;
    public static final int cut = 2131296598;
    public static final int dash = 2131296599;
    public static final int dataBinding = 2131296600;
    public static final int date = 2131296601;
    public static final int date_picker_actions = 2131296602;
    public static final int date_time = 2131296603;
    public static final int day = 2131296604;
    public static final int decelerate = 2131296605;
    public static final int decelerateAndComplete = 2131296606;
    public static final int decode = 2131296607;
    public static final int decode_failed = 2131296608;
    public static final int decode_succeeded = 2131296609;
    public static final int decor_content_parent = 2131296610;
    public static final int default_activity_button = 2131296613;
    public static final int deltaRelative = 2131296614;
    public static final int depth = 2131296616;
    public static final int design_bottom_sheet = 2131296617;
    public static final int design_menu_item_action_area = 2131296618;
    public static final int design_menu_item_action_area_stub = 2131296619;
    public static final int design_menu_item_text = 2131296620;
    public static final int design_navigation_view = 2131296621;
    public static final int dialog_button = 2131296622;
    public static final int dialog_view = 2131296624;
    public static final int display = 2131296631;
    public static final int doubleRipple = 2131296632;
    public static final int dragDown = 2131296633;
    public static final int dragEnd = 2131296634;
    public static final int dragLeft = 2131296635;
    public static final int dragRight = 2131296636;
    public static final int dragStart = 2131296637;
    public static final int dragUp = 2131296638;
    public static final int dropdown_menu = 2131296642;
    public static final int dynamic = 2131296643;
    public static final int easeIn = 2131296644;
    public static final int easeInOut = 2131296645;
    public static final int easeOut = 2131296646;
    public static final int edit_password = 2131296648;
    public static final int edit_password_old = 2131296649;
    public static final int edit_query = 2131296650;
    public static final int edit_spinner_arrow = 2131296651;
    public static final int edit_spinner_edit = 2131296652;
    public static final int edit_sure_password = 2131296653;
    public static final int email = 2131296655;
    public static final int empty_view = 2131296657;
    public static final int empty_view_tv = 2131296658;
    public static final int encode_failed = 2131296659;
    public static final int encode_succeeded = 2131296660;
    public static final int end = 2131296661;
    public static final int end_padder = 2131296664;
    public static final int english = 2131296665;
    public static final int english_and_number = 2131296666;
    public static final int error_view = 2131296669;
    public static final int error_view_tv = 2131296670;
    public static final int etNickName = 2131296671;
    public static final int et_account = 2131296672;
    public static final int et_content = 2131296676;
    public static final int et_input = 2131296679;
    public static final int et_name = 2131296681;
    public static final int et_password = 2131296685;
    public static final int et_phone = 2131296686;
    public static final int et_phone_number = 2131296687;
    public static final int et_search = 2131296689;
    public static final int et_verifycode = 2131296692;
    public static final int expand_activities_button = 2131296695;
    public static final int expand_collapse = 2131296696;
    public static final int expandable_text = 2131296697;
    public static final int expanded_menu = 2131296698;
    public static final int fade = 2131296699;
    public static final int fifty = 2131296700;
    public static final int fill = 2131296702;
    public static final int fillCenter = 2131296703;
    public static final int fillEnd = 2131296704;
    public static final int fillStart = 2131296705;
    /**
     * fill_parent (2131296707) and match_parent (2131297033) are separate constants 326 apart.
     * fill_parent sorts after fillStart because 'S' (83) is below '_' (95), and filled follows it
     * because '_' is below 'e' (101).
     */
    public static final int fill_parent = 2131296707;
    public static final int filled = 2131296709;
    public static final int filter = 2131296710;
    public static final int first_image = 2131296712;
    public static final int fitCenter = 2131296713;
    public static final int fitEnd = 2131296714;
    public static final int fitStart = 2131296715;
    public static final int fixed = 2131296718;
    public static final int fl_border = 2131296719;
    public static final int fl_zxing_container = 2131296723;
    public static final int flex_end = 2131296724;
    public static final int flex_start = 2131296725;
    /**
     * flip is 2131296726, the lowercase counterpart of Flip at 2131296283. A switch can carry both
     * as separate case labels, because their values differ.
     */
    public static final int flip = 2131296726;
    public static final int floating = 2131296727;
    public static final int folder_list = 2131296729;
    public static final int forever = 2131296730;
    /**
     * forty holds 2131296753 and forever, before it, holds 2131296730. The 22 numbers in between
     * name no field here. This is another place where the count of fields and the spread of values
     * diverge.
     */
    public static final int forty = 2131296753;
    public static final int fragment_container = 2131296754;
    public static final int fragment_container_view_tag = 2131296755;
    public static final int gcv_img = 2131296759;
    public static final int gcv_title = 2131296760;
    public static final int ghost_view = 2131296762;
    public static final int ghost_view_holder = 2131296763;
    public static final int giv_head = 2131296764;
    public static final int glide_custom_view_target_tag = 2131296765;
    public static final int gone = 2131296766;
    public static final int grid = 2131296770;
    public static final int grid_item_image = 2131296771;
    public static final int grid_item_subscript = 2131296772;
    public static final int grid_item_title = 2131296773;
    public static final int group_divider = 2131296776;
    public static final int group_list_item_accessoryView = 2131296778;
    public static final int group_list_item_detailTextView = 2131296779;
    public static final int group_list_item_imageView = 2131296780;
    public static final int group_list_item_space = 2131296781;
    public static final int group_list_item_textContainer = 2131296782;
    public static final int group_list_item_textView = 2131296783;
    public static final int group_list_item_tips_dot = 2131296784;
    public static final int group_list_item_tips_new = 2131296785;
    public static final int group_list_section_header_textView = 2131296786;
    public static final int guideline_login_content_bottom = 2131296789;
    public static final int head = 2131296790;
    public static final int head_view = 2131296791;
    public static final int highlight = 2131296794;
    public static final int home = 2131296795;
    public static final int honorRequest = 2131296797;
    public static final int horizontal = 2131296798;
    public static final int hour = 2131296799;
    public static final int hundred = 2131296801;
    public static final int ib_close = 2131296802;
    public static final int ib_delete = 2131296803;
    public static final int icon = 2131296805;
    public static final int icon_group = 2131296806;
    public static final int id_recycler = 2131296807;
    public static final int ignore = 2131296809;
    public static final int ignoreRequest = 2131296810;
    public static final int image = 2131296811;
    public static final int image_flash = 2131296813;
    public static final int image_preview = 2131296814;
    public static final int image_switch = 2131296815;
    public static final int image_view_crop = 2131296816;
    public static final int image_view_logo = 2131296818;
    public static final int image_view_state_aspect_ratio = 2131296819;
    public static final int image_view_state_rotate = 2131296820;
    public static final int image_view_state_scale = 2131296821;
    public static final int immersion_fits_layout_overlap = 2131296823;
    public static final int immersion_navigation_bar_view = 2131296824;
    public static final int immersion_status_bar_view = 2131296825;
    public static final int info = 2131296829;
    public static final int invisible = 2131296830;
    /**
     * italic holds 2131296832, against 2131296285 for ITALIC. It follows invisible (2131296830)
     * with 2131296831 left unused by any field here.
     */
    public static final int italic = 2131296832;
    public static final int item_image_key = 2131296833;
    public static final int item_touch_helper_previous_elevation = 2131296834;
    /**
     * iv sorts first among the names that start with iv because it is a prefix of the rest.
     * ivArrow (2131296836) then comes before iv_add (2131296841) because the capital 'A' (65) is
     * below '_' (95). All the camel-case iv names therefore sit ahead of all the underscore ones.
     */
    public static final int iv = 2131296835;
    public static final int ivArrow = 2131296836;
    public static final int ivEditor = 2131296837;
    public static final int ivImage = 2131296838;
    public static final int ivPicture = 2131296839;
    public static final int ivPlay = 2131296840;
    public static final int iv_add = 2131296841;
    public static final int iv_add_pic = 2131296844;
    public static final int iv_arrow = 2131296847;
    public static final int iv_avatar = 2131296848;
    public static final int iv_avatar_arrow = 2131296849;
    public static final int iv_back = 2131296851;
    public static final int iv_bg = 2131296852;
    public static final int iv_check = 2131296856;
    public static final int iv_close = 2131296858;
    public static final int iv_content = 2131296859;
    public static final int iv_delete = 2131296861;
    public static final int iv_dot = 2131296863;
    public static final int iv_editor_close = 2131296866;
    public static final int iv_editor_image = 2131296867;
    public static final int iv_finish = 2131296869;
    public static final int iv_icon = 2131296874;
    public static final int iv_icon_error = 2131296875;
    public static final int iv_indicator = 2131296879;
    public static final int iv_left = 2131296880;
    public static final int iv_light = 2131296881;
    public static final int iv_more = 2131296886;
    public static final int iv_password_visible = 2131296893;
    public static final int iv_photo = 2131296894;
    public static final int iv_play = 2131296895;
    public static final int iv_play_back = 2131296896;
    public static final int iv_play_fast = 2131296897;
    public static final int iv_play_video = 2131296898;
    public static final int iv_right = 2131296913;
    public static final int iv_right1 = 2131296914;
    public static final int iv_select = 2131296920;
    public static final int iv_select_pic = 2131296923;
    public static final int iv_select_position = 2131296924;
    public static final int iv_sub = 2131296926;
    public static final int iv_toggle = 2131296934;
    public static final int iv_video = 2131296938;
    public static final int jumpToEnd = 2131296939;
    public static final int jumpToStart = 2131296940;
    public static final int kbView = 2131296941;
    public static final int labeled = 2131296942;
    public static final int launch_product_query = 2131296943;
    public static final int layout = 2131296944;
    public static final int layout_aspect_ratio = 2131296945;
    public static final int layout_department = 2131296946;
    public static final int layout_floating = 2131296947;
    public static final int layout_icon = 2131296948;
    public static final int layout_job = 2131296949;
    public static final int layout_nickname = 2131296950;
    public static final int layout_real_name = 2131296951;
    public static final int layout_rotate_wheel = 2131296952;
    public static final int layout_scale_wheel = 2131296953;
    public static final int layout_select_photo_left = 2131296954;
    public static final int layout_select_photo_right = 2131296955;
    public static final int layout_tab = 2131296956;
    /**
     * left holds 2131296957 and LEFT holds 2131296287, 670 apart. LEFT_BOTTOM, LEFT_RIGHT and
     * LEFT_TOP follow LEFT by the prefix rule but have no lowercase counterparts. left_back and
     * left_center instead follow left.
     */
    public static final int left = 2131296957;
    public static final int left_back = 2131296959;
    public static final int left_center = 2131296960;
    /**
     * line (2131296961), line1 (2131296962) and line3 (2131296963) are consecutive, with no field
     * named line2 between them. linear comes next at 2131296967 because the digits sort below 'a',
     * and 2131296964 to 2131296966 belong to no field.
     */
    public static final int line = 2131296961;
    public static final int line1 = 2131296962;
    public static final int line3 = 2131296963;
    public static final int linear = 2131296967;
    public static final int listMode = 2131296968;
    public static final int list_item = 2131296969;
    public static final int listview = 2131296970;
    /**
     * Every ll_ name comes before every llayout name because '_' (95) is below 'a' (97) at the
     * third character. ll_container holds 2131296977, while llayout_add holds 2131297007, after
     * ll_timeout at 2131297002.
     */
    public static final int ll_container = 2131296977;
    public static final int ll_content = 2131296978;
    public static final int ll_empty = 2131296982;
    public static final int ll_error = 2131296983;
    public static final int ll_loading = 2131296986;
    public static final int ll_placeholder = 2131296993;
    public static final int ll_play_menu = 2131296994;
    public static final int ll_timeout = 2131297002;
    public static final int llayout_add = 2131297007;
    public static final int llayout_center_view = 2131297010;
    public static final int llayout_content = 2131297011;
    public static final int llayout_fragment = 2131297015;
    public static final int llayut_content = 2131297016;
    public static final int load_more_load_complete_view = 2131297017;
    public static final int load_more_load_end_view = 2131297018;
    public static final int load_more_load_fail_view = 2131297019;
    public static final int load_more_loading_view = 2131297020;
    public static final int loading = 2131297021;
    public static final int loading_progress = 2131297022;
    public static final int loading_text = 2131297023;
    public static final int loading_view = 2131297024;
    public static final int loading_view_tv = 2131297025;
    public static final int longImg = 2131297026;
    public static final int magical = 2131297028;
    public static final int mainframe_error_container_id = 2131297029;
    public static final int mainframe_error_viewsub_id = 2131297030;
    public static final int masked = 2131297032;
    /**
     * match_parent holds 2131297033 and the next field, md_buttonDefaultNegative, holds
     * 2131297055. The 21 numbers in between name no field here. The md_ names then run
     * consecutively up to md_titleFrame at 2131297070.
     */
    public static final int match_parent = 2131297033;
    public static final int md_buttonDefaultNegative = 2131297055;
    public static final int md_buttonDefaultNeutral = 2131297056;
    public static final int md_buttonDefaultPositive = 2131297057;
    public static final int md_content = 2131297058;
    public static final int md_contentListViewFrame = 2131297059;
    public static final int md_contentRecyclerView = 2131297060;
    public static final int md_contentScrollView = 2131297061;
    public static final int md_control = 2131297062;
    public static final int md_customViewFrame = 2131297063;
    public static final int md_icon = 2131297064;
    public static final int md_label = 2131297065;
    public static final int md_minMax = 2131297066;
    public static final int md_promptCheckbox = 2131297067;
    public static final int md_root = 2131297068;
    public static final int md_title = 2131297069;
    public static final int md_titleFrame = 2131297070;
    public static final int media_actions = 2131297071;
    public static final int menu_crop = 2131297072;
    public static final int menu_loader = 2131297074;
    public static final int message = 2131297075;
    public static final int middle = 2131297076;
    public static final int min = 2131297077;
    public static final int mini = 2131297078;
    public static final int mini_loading_view = 2131297079;
    public static final int mlet_input = 2131297080;
    public static final int mlet_number = 2131297081;
    public static final int month = 2131297084;
    public static final int month_grid = 2131297085;
    public static final int month_navigation_bar = 2131297086;
    public static final int month_navigation_fragment_toggle = 2131297087;
    public static final int month_navigation_next = 2131297088;
    public static final int month_navigation_previous = 2131297089;
    public static final int month_title = 2131297090;
    public static final int motion_base = 2131297091;
    public static final int mtrl_calendar_day_selector_frame = 2131297093;
    public static final int mtrl_calendar_days_of_week = 2131297094;
    public static final int mtrl_calendar_frame = 2131297095;
    public static final int mtrl_calendar_main_pane = 2131297096;
    public static final int mtrl_calendar_months = 2131297097;
    public static final int mtrl_calendar_selection_frame = 2131297098;
    public static final int mtrl_calendar_text_input_frame = 2131297099;
    public static final int mtrl_calendar_year_selector_frame = 2131297100;
    public static final int mtrl_card_checked_layer_id = 2131297101;
    public static final int mtrl_child_content_container = 2131297102;
    public static final int mtrl_internal_children_alpha_tag = 2131297103;
    public static final int mtrl_motion_snapshot_view = 2131297104;
    public static final int mtrl_picker_fullscreen = 2131297105;
    public static final int mtrl_picker_header = 2131297106;
    public static final int mtrl_picker_header_selection_text = 2131297107;
    public static final int mtrl_picker_header_title_and_selection = 2131297108;
    public static final int mtrl_picker_header_toggle = 2131297109;
    public static final int mtrl_picker_text_input_date = 2131297110;
    public static final int mtrl_picker_text_input_range_end = 2131297111;
    public static final int mtrl_picker_text_input_range_start = 2131297112;
    public static final int mtrl_picker_title_text = 2131297113;
    public static final int multi = 2131297115;
    public static final int multi_line = 2131297116;
    public static final int multi_page = 2131297117;
    public static final int multi_page_overlap = 2131297118;
    public static final int multi_page_scale = 2131297119;
    public static final int multiply = 2131297120;
    public static final int musicSeekBar = 2131297121;
    public static final int music_seek_bar = 2131297122;
    public static final int nav_controller_view_tag = 2131297123;
    public static final int navigation_header_container = 2131297130;
    public static final int no_network_view = 2131297133;
    public static final int no_network_view_tv = 2131297134;
    /**
     * none (2131297135) and normal (2131297136) are adjacent values. Their capitalised twins None
     * (2131296296) and NORMAL (2131296294) are two apart and in the opposite order, because
     * uppercase 'R' sorts below lowercase-bound 'O'-then-'n' only in the uppercase pairing.
     */
    public static final int none = 2131297135;
    public static final int normal = 2131297136;
    public static final int notification_background = 2131297138;
    public static final int notification_main_column = 2131297139;
    public static final int notification_main_column_container = 2131297140;
    public static final int nowrap = 2131297141;
    public static final int np_bar = 2131297142;
    public static final int number = 2131297145;
    public static final int number_decimal = 2131297146;
    public static final int off = 2131297147;
    public static final int on = 2131297148;
    public static final int onAttachStateChangeListener = 2131297149;
    public static final int onDateChanged = 2131297150;
    public static final int onTouch = 2131297151;
    public static final int one_line = 2131297152;
    public static final int one_line_vertical = 2131297153;
    public static final int options1 = 2131297154;
    public static final int options2 = 2131297155;
    public static final int options3 = 2131297156;
    public static final int options_picker = 2131297157;
    public static final int outline = 2131297158;
    public static final int outmost_container = 2131297159;
    public static final int oval = 2131297161;
    public static final int packed = 2131297163;
    public static final int parallax = 2131297166;
    public static final int parent = 2131297167;
    public static final int parentPanel = 2131297168;
    public static final int parentRelative = 2131297169;
    public static final int parent_matrix = 2131297170;
    public static final int password = 2131297171;
    public static final int password_toggle = 2131297172;
    public static final int path = 2131297173;
    public static final int pathRelative = 2131297174;
    public static final int pb = 2131297175;
    public static final int percent = 2131297177;
    public static final int performance = 2131297178;
    public static final int phone = 2131297179;
    public static final int photoView = 2131297180;
    public static final int pictureLeftBack = 2131297181;
    public static final int picture_id_editor = 2131297182;
    public static final int picture_id_preview = 2131297183;
    public static final int picture_recycler = 2131297184;
    public static final int picture_right = 2131297185;
    public static final int picture_title = 2131297186;
    public static final int picture_tv_cancel = 2131297187;
    public static final int picture_tv_ok = 2131297188;
    public static final int picture_tv_photo = 2131297189;
    public static final int picture_tv_video = 2131297190;
    public static final int pin = 2131297191;
    public static final int position = 2131297192;
    public static final int postLayout = 2131297193;
    public static final int preview_image = 2131297195;
    public static final int preview_pager = 2131297196;
    public static final int preview_view = 2131297197;
    public static final int progress = 2131297200;
    public static final int progress_circular = 2131297202;
    public static final int progress_horizontal = 2131297203;
    public static final int protocal = 2131297204;
    public static final int ps_complete_select = 2131297205;
    public static final int ps_iv_arrow = 2131297206;
    public static final int ps_iv_delete = 2131297207;
    public static final int ps_iv_left_back = 2131297208;
    public static final int ps_rl_album_bg = 2131297209;
    public static final int ps_rl_album_click = 2131297210;
    public static final int ps_tv_cancel = 2131297211;
    public static final int ps_tv_complete = 2131297212;
    public static final int ps_tv_editor = 2131297213;
    public static final int ps_tv_photo = 2131297214;
    public static final int ps_tv_preview = 2131297215;
    public static final int ps_tv_select_num = 2131297216;
    public static final int ps_tv_selected = 2131297217;
    public static final int ps_tv_selected_word = 2131297218;
    public static final int ps_tv_title = 2131297219;
    public static final int ps_tv_video = 2131297220;
    public static final int quit = 2131297221;
    public static final int radial = 2131297222;
    public static final int radio = 2131297223;
    public static final int rb_plate_1 = 2131297225;
    public static final int rb_plate_2 = 2131297226;
    public static final int rb_plate_3 = 2131297227;
    public static final int rb_plate_4 = 2131297228;
    public static final int rb_plate_5 = 2131297229;
    public static final int rb_plate_6 = 2131297230;
    public static final int rb_plate_7 = 2131297231;
    public static final int rb_plate_8 = 2131297232;
    public static final int rectangle = 2131297234;
    public static final int rectangles = 2131297235;
    public static final int recycler = 2131297236;
    public static final int refreshLayout = 2131297241;
    public static final int refresh_list = 2131297243;
    public static final int restart_preview = 2131297244;
    public static final int return_scan_result = 2131297245;
    public static final int reverseSawtooth = 2131297246;
    public static final int rg_plate = 2131297247;
    /**
     * right holds 2131297248 and RIGHT holds 2131296298, 950 apart. No field uses 2131297249
     * between right and right_center, so neighbouring names do not always have neighbouring
     * values.
     */
    public static final int right = 2131297248;
    public static final int right_center = 2131297250;
    public static final int right_icon = 2131297251;
    public static final int right_side = 2131297252;
    public static final int ring = 2131297253;
    public static final int rlAlbum = 2131297254;
    public static final int rlSeekBar = 2131297255;
    public static final int rl_root = 2131297256;
    public static final int rl_title_bar = 2131297257;
    public static final int rlayout_content = 2131297258;
    public static final int rlayout_recyclerview_container = 2131297259;
    public static final int rootView = 2131297260;
    public static final int rootViewBg = 2131297261;
    public static final int rotate_scroll_wheel = 2131297262;
    public static final int round = 2131297263;
    public static final int round_group = 2131297264;
    public static final int round_rect = 2131297265;
    public static final int rounded = 2131297266;
    public static final int row = 2131297267;
    public static final int row_index_key = 2131297268;
    public static final int row_reverse = 2131297269;
    public static final int rv_content = 2131297270;
    public static final int rv_gallery = 2131297271;
    public static final int rv_imgs = 2131297272;
    public static final int rv_left = 2131297273;
    public static final int rv_list = 2131297274;
    public static final int rv_right = 2131297278;
    public static final int rv_tags = 2131297279;
    public static final int rv_titles = 2131297280;
    public static final int sCenterEditTextId = 2131297281;
    public static final int sCenterViewId = 2131297282;
    public static final int sLeftImgId = 2131297283;
    public static final int sLeftViewId = 2131297284;
    public static final int sRightCheckBoxId = 2131297285;
    public static final int sRightImgId = 2131297286;
    public static final int sRightSwitchId = 2131297287;
    public static final int sRightViewId = 2131297288;
    public static final int save_non_transition_alpha = 2131297289;
    public static final int save_overlay_view = 2131297290;
    public static final int sawtooth = 2131297291;
    public static final int sb_ios = 2131297295;
    /**
     * scale is 2131297302, against 2131296310 for Scale and 2131296311 for Scale2. Between sb_ios
     * at 2131297295 and scale, six numbers name no field.
     */
    public static final int scale = 2131297302;
    public static final int scale_in = 2131297303;
    public static final int scale_scroll_wheel = 2131297304;
    public static final int scb_agree = 2131297305;
    public static final int scb_alipay = 2131297306;
    public static final int scb_check = 2131297307;
    public static final int scb_female = 2131297308;
    public static final int scb_male = 2131297309;
    public static final int scb_new_energy = 2131297310;
    public static final int scb_wechat = 2131297311;
    public static final int screen = 2131297312;
    public static final int scrollIndicatorDown = 2131297314;
    public static final int scrollIndicatorUp = 2131297315;
    public static final int scrollView = 2131297316;
    public static final int scroll_content = 2131297317;
    public static final int scrollable = 2131297318;
    public static final int sdl_button_divider = 2131297319;
    public static final int sdl_button_negative = 2131297320;
    public static final int sdl_button_negative_stacked = 2131297321;
    public static final int sdl_button_neutral = 2131297322;
    public static final int sdl_button_neutral_stacked = 2131297323;
    public static final int sdl_button_positive = 2131297324;
    public static final int sdl_button_positive_stacked = 2131297325;
    public static final int sdl_buttons_bottom_space = 2131297326;
    public static final int sdl_buttons_default = 2131297327;
    public static final int sdl_buttons_default_right = 2131297328;
    public static final int sdl_buttons_stacked = 2131297329;
    public static final int sdl_custom = 2131297330;
    public static final int sdl_datepicker = 2131297331;
    public static final int sdl_list = 2131297332;
    public static final int sdl_message = 2131297333;
    public static final int sdl_message_scrollview = 2131297334;
    public static final int sdl_progress = 2131297335;
    public static final int sdl_text = 2131297336;
    public static final int sdl_title = 2131297337;
    public static final int search = 2131297338;
    public static final int searchTextView = 2131297339;
    public static final int search_badge = 2131297340;
    public static final int search_bar = 2131297341;
    public static final int search_book_contents_failed = 2131297343;
    public static final int search_book_contents_succeeded = 2131297344;
    public static final int search_button = 2131297345;
    public static final int search_close_btn = 2131297346;
    public static final int search_edit_frame = 2131297347;
    public static final int search_go_btn = 2131297348;
    public static final int search_layout = 2131297349;
    public static final int search_mag_icon = 2131297350;
    public static final int search_plate = 2131297351;
    public static final int search_src_text = 2131297352;
    public static final int search_top_bar = 2131297353;
    /**
     * search_voice_btn holds 2131297367, while search_top_bar just before it holds 2131297353. The
     * 13 numbers in between name no field. This is the largest hole among the search names, so
     * values cannot be assumed to cluster tightly by prefix.
     */
    public static final int search_voice_btn = 2131297367;
    public static final int second = 2131297368;
    public static final int seek_bar = 2131297369;
    public static final int select_bar_layout = 2131297370;
    public static final int select_click_area = 2131297371;
    public static final int select_dialog_listview = 2131297372;
    public static final int select_list = 2131297373;
    public static final int select_multi_list = 2131297374;
    public static final int selected = 2131297375;
    public static final int setting_cache = 2131297377;
    public static final int setting_message = 2131297378;
    public static final int sgb = 2131297379;
    public static final int shortcut = 2131297380;
    public static final int sidebar = 2131297384;
    public static final int simpleRipple = 2131297385;
    public static final int sin = 2131297386;
    public static final int single = 2131297387;
    public static final int slide = 2131297389;
    public static final int smooth = 2131297390;
    public static final int snackbar_action = 2131297391;
    public static final int snackbar_text = 2131297392;
    public static final int space_around = 2131297395;
    public static final int space_between = 2131297396;
    public static final int spacer = 2131297397;
    public static final int special_effects_controller_view_tag = 2131297398;
    public static final int spinner = 2131297399;
    public static final int spinner_item = 2131297400;
    public static final int spline = 2131297401;
    public static final int split_action_bar = 2131297402;
    public static final int spread = 2131297403;
    public static final int spread_inside = 2131297404;
    public static final int square = 2131297406;
    public static final int src_atop = 2131297407;
    public static final int src_in = 2131297408;
    public static final int src_over = 2131297409;
    public static final int srl_classics_arrow = 2131297410;
    public static final int srl_classics_center = 2131297411;
    public static final int srl_classics_progress = 2131297412;
    public static final int srl_classics_title = 2131297413;
    public static final int srl_classics_update = 2131297414;
    public static final int srl_tag = 2131297415;
    public static final int stButton = 2131297416;
    public static final int stContainer = 2131297417;
    public static final int stImage = 2131297418;
    public static final int stMessage = 2131297419;
    public static final int stProgress = 2131297420;
    public static final int stack = 2131297421;
    public static final int standard = 2131297422;
    public static final int start = 2131297423;
    public static final int startHorizontal = 2131297424;
    public static final int startVertical = 2131297426;
    public static final int state_aspect_ratio = 2131297428;
    public static final int state_rotate = 2131297429;
    public static final int state_scale = 2131297430;
    public static final int staticLayout = 2131297431;
    public static final int staticPostLayout = 2131297432;
    public static final int status_bar_latest_event_content = 2131297434;
    public static final int stop = 2131297437;
    public static final int stretch = 2131297438;
    public static final int subTitle = 2131297439;
    public static final int submenuarrow = 2131297440;
    public static final int submit_area = 2131297441;
    public static final int suggestion_icon = 2131297442;
    public static final int suggestion_list = 2131297443;
    public static final int suggestion_text = 2131297444;
    public static final int support_container = 2131297445;
    public static final int sweep = 2131297446;
    public static final int switchBtn = 2131297448;
    public static final int switcher = 2131297449;
    public static final int tabLayout = 2131297450;
    public static final int tabMode = 2131297451;
    public static final int tab_laout = 2131297452;
    public static final int tag_accessibility_actions = 2131297455;
    public static final int tag_accessibility_clickable_spans = 2131297456;
    public static final int tag_accessibility_heading = 2131297457;
    public static final int tag_accessibility_pane_title = 2131297458;
    public static final int tag_on_apply_window_listener = 2131297459;
    public static final int tag_on_receive_content_listener = 2131297460;
    public static final int tag_on_receive_content_mime_types = 2131297461;
    public static final int tag_screen_reader_focusable = 2131297462;
    public static final int tag_state_description = 2131297463;
    public static final int tag_transition_group = 2131297464;
    public static final int tag_unhandled_key_event_manager = 2131297465;
    public static final int tag_unhandled_key_listeners = 2131297466;
    public static final int tag_window_insets_animation_callback = 2131297467;
    public static final int ten = 2131297470;
    public static final int text = 2131297471;
    public static final int text2 = 2131297472;
    public static final int textSpacerNoButtons = 2131297475;
    public static final int textSpacerNoTitle = 2131297476;
    public static final int textWatcher = 2131297479;
    public static final int text_input_end_icon = 2131297481;
    public static final int text_input_start_icon = 2131297483;
    public static final int text_password = 2131297484;
    public static final int text_view_crop = 2131297485;
    public static final int text_view_rotate = 2131297486;
    public static final int text_view_scale = 2131297487;
    public static final int textinput_counter = 2131297488;
    public static final int textinput_error = 2131297489;
    public static final int textinput_helper_text = 2131297490;
    public static final int textinput_placeholder = 2131297491;
    public static final int textinput_prefix_text = 2131297492;
    public static final int textinput_suffix_text = 2131297493;
    public static final int time = 2131297494;
    public static final int time_picker = 2131297495;
    /**
     * Five similar names sort by the character after title. titleBar (2131297497) comes first
     * because 'B' is 66, then titleDividerNoCustom because 'D' is 68. title_bar (2131297499) and
     * title_bar_line follow because '_' is 95, then title_template. titlebar (2131297502) comes
     * last because 'b' is 98. Each is a distinct value, so the names cannot be swapped.
     */
    public static final int title = 2131297496;
    public static final int titleBar = 2131297497;
    public static final int titleDividerNoCustom = 2131297498;
    public static final int title_bar = 2131297499;
    public static final int title_bar_line = 2131297500;
    public static final int title_template = 2131297501;
    public static final int titlebar = 2131297502;
    public static final int toast_icon = 2131297504;
    public static final int toast_root = 2131297505;
    public static final int toast_text = 2131297506;
    public static final int toolbar = 2131297509;
    public static final int toolbar_title = 2131297510;
    public static final int top = 2131297511;
    public static final int topPanel = 2131297512;
    public static final int top_line = 2131297514;
    public static final int top_status_bar = 2131297515;
    public static final int touch_outside = 2131297516;
    public static final int transition_current_scene = 2131297519;
    public static final int transition_layout_save = 2131297520;
    public static final int transition_position = 2131297521;
    public static final int transition_scene_layoutid_cache = 2131297522;
    public static final int transition_transform = 2131297523;
    public static final int transparent_view = 2131297524;
    public static final int triangle = 2131297525;
    /**
     * tv is a prefix of every name after it in this group, so it sorts first at 2131297526. The
     * camel-case forms tvCamera through tvTitle follow, then tv_PlayPause, tv_Quit and tv_Stop,
     * because capitals sort below lowercase. Only then does tv_alert come, at 2131297551, 17 above
     * tv_Stop at 2131297534.
     */
    public static final int tv = 2131297526;
    public static final int tvCamera = 2131297527;
    public static final int tvCheck = 2131297528;
    public static final int tvTips = 2131297530;
    public static final int tvTitle = 2131297531;
    public static final int tv_PlayPause = 2131297532;
    public static final int tv_Quit = 2131297533;
    public static final int tv_Stop = 2131297534;
    public static final int tv_alert = 2131297551;
    public static final int tv_alert_error = 2131297552;
    public static final int tv_alert_top = 2131297553;
    public static final int tv_alipay = 2131297558;
    public static final int tv_audio_name = 2131297561;
    public static final int tv_cancel = 2131297577;
    public static final int tv_center_title = 2131297579;
    public static final int tv_child_name = 2131297582;
    public static final int tv_choose = 2131297583;
    public static final int tv_confirm = 2131297591;
    public static final int tv_contact_customer_service = 2131297593;
    public static final int tv_content = 2131297594;
    public static final int tv_content_title = 2131297596;
    public static final int tv_corner_top_title = 2131297599;
    public static final int tv_count = 2131297600;
    public static final int tv_current_data_time = 2131297610;
    public static final int tv_current_letter = 2131297611;
    public static final int tv_current_time = 2131297613;
    public static final int tv_data_empty = 2131297616;
    public static final int tv_description = 2131297624;
    public static final int tv_divider = 2131297629;
    public static final int tv_divider_bottom = 2131297630;
    public static final int tv_divider_top = 2131297631;
    public static final int tv_divider_vertical = 2131297632;
    public static final int tv_duration = 2131297637;
    public static final int tv_editor_text = 2131297643;
    public static final int tv_email_stop_use = 2131297645;
    public static final int tv_empty = 2131297647;
    public static final int tv_end = 2131297648;
    public static final int tv_field1 = 2131297654;
    public static final int tv_folder_name = 2131297661;
    public static final int tv_forget_password = 2131297662;
    public static final int tv_found_new = 2131297665;
    public static final int tv_gif = 2131297670;
    public static final int tv_group_name = 2131297682;
    public static final int tv_has_account = 2131297686;
    public static final int tv_home = 2131297689;
    public static final int tv_image_mime_type = 2131297694;
    public static final int tv_img_note = 2131297698;
    public static final int tv_immer = 2131297699;
    public static final int tv_index = 2131297700;
    public static final int tv_info = 2131297703;
    public static final int tv_input_length = 2131297704;
    public static final int tv_item = 2131297707;
    public static final int tv_jump = 2131297710;
    public static final int tv_light_state = 2131297718;
    public static final int tv_line = 2131297719;
    public static final int tv_line_left = 2131297720;
    public static final int tv_line_right = 2131297721;
    public static final int tv_login_rightnow = 2131297726;
    public static final int tv_long_chart = 2131297729;
    public static final int tv_media_num = 2131297733;
    public static final int tv_media_tag = 2131297734;
    public static final int tv_message = 2131297736;
    public static final int tv_money = 2131297745;
    public static final int tv_money_title = 2131297746;
    public static final int tv_more = 2131297747;
    public static final int tv_musicStatus = 2131297753;
    public static final int tv_musicTime = 2131297754;
    public static final int tv_musicTotal = 2131297755;
    public static final int tv_name = 2131297757;
    public static final int tv_operation = 2131297765;
    public static final int tv_order = 2131297766;
    public static final int tv_pay_success = 2131297775;
    public static final int tv_pay_success_alert = 2131297776;
    public static final int tv_prompt = 2131297807;
    public static final int tv_protocal = 2131297808;
    public static final int tv_register_new_account = 2131297825;
    public static final int tv_rent_title = 2131297827;
    public static final int tv_right = 2131297829;
    public static final int tv_select_tag = 2131297849;
    public static final int tv_selected = 2131297850;
    public static final int tv_send_verifycode = 2131297852;
    public static final int tv_setting_title = 2131297855;
    public static final int tv_sign = 2131297862;
    public static final int tv_size = 2131297863;
    public static final int tv_start = 2131297872;
    public static final int tv_state = 2131297874;
    public static final int tv_subtitle = 2131297881;
    public static final int tv_sure = 2131297885;
    public static final int tv_tag = 2131297891;
    public static final int tv_tag_item = 2131297892;
    public static final int tv_tag_title = 2131297893;
    public static final int tv_text = 2131297895;
    public static final int tv_text1 = 2131297896;
    public static final int tv_text2 = 2131297897;
    public static final int tv_tinted_spinner = 2131297914;
    public static final int tv_tip_message = 2131297915;
    public static final int tv_tips = 2131297916;
    /**
     * tv_title (2131297917) and tvTitle (2131297531) are different fields 386 apart. tv_title also
     * differs from tv_tips just before it at 2131297916. Similar spellings in a caller resolve to
     * different numbers without any compile error.
     */
    public static final int tv_title = 2131297917;
    public static final int tv_toggle = 2131297928;
    public static final int tv_total_duration = 2131297931;
    public static final int tv_value = 2131297938;
    public static final int tv_version = 2131297944;
    public static final int tv_wechat = 2131297952;
    public static final int twenty = 2131297963;
    public static final int ucrop = 2131297965;
    public static final int ucrop_frame = 2131297966;
    public static final int ucrop_photobox = 2131297968;
    public static final int unchecked = 2131297970;
    public static final int uniform = 2131297971;
    public static final int unlabeled = 2131297972;
    public static final int up = 2131297973;
    public static final int user_account = 2131297975;
    public static final int v_line = 2131297981;
    public static final int v_top_bg = 2131297982;
    /**
     * vertical (2131297983) and verticle (2131297984) are separate fields with adjacent values.
     * Both resolve, so a caller gets one or the other depending on the exact spelling used.
     */
    public static final int vertical = 2131297983;
    public static final int verticle = 2131297984;
    public static final int video = 2131297985;
    public static final int video_line = 2131297986;
    public static final int video_play_preview = 2131297987;
    public static final int video_view = 2131297988;
    public static final int viewBorder = 2131297989;
    public static final int viewClickMask = 2131297990;
    public static final int viewPager = 2131297991;
    public static final int view_count_tag = 2131297992;
    public static final int view_index_tag = 2131297995;
    public static final int view_offset_helper = 2131297997;
    public static final int view_overlay = 2131297998;
    /**
     * viewPager (2131297991) comes before view_count_tag and view_pager (2131298000) because the
     * capital 'P' (80) is below '_' (95) at the fifth character. The two spellings give values
     * nine apart.
     */
    public static final int view_pager = 2131298000;
    public static final int view_tag = 2131298003;
    public static final int view_tree_lifecycle_owner = 2131298006;
    public static final int view_tree_saved_state_registry_owner = 2131298007;
    public static final int view_tree_view_model_store_owner = 2131298008;
    public static final int viewfinder_view = 2131298009;
    public static final int viewpump_layout_res = 2131298010;
    public static final int viewpump_tag_id = 2131298011;
    public static final int visible = 2131298012;
    public static final int visible_removing_fragment_view_tag = 2131298013;
    public static final int vp_main = 2131298014;
    public static final int vpager_record = 2131298016;
    public static final int webView = 2131298017;
    public static final int web_parent_layout_id = 2131298018;
    public static final int withinBounds = 2131298033;
    public static final int worm = 2131298034;
    public static final int wrap = 2131298035;
    public static final int wrap_content = 2131298037;
    public static final int wrap_reverse = 2131298038;
    public static final int wrapper_controls = 2131298039;
    public static final int wrapper_reset_rotate = 2131298040;
    public static final int wrapper_rotate_by_angle = 2131298041;
    public static final int wrapper_states = 2131298042;
    public static final int xui_tab_segment_item_id = 2131298043;
    public static final int xui_view_can_not_cache_tag = 2131298044;
    /**
     * year holds the largest value here, 2131298045. That leaves 16185602 below Integer.MAX_VALUE
     * (2147483647). Adding a larger offset to any of these constants in int arithmetic would wrap
     * to a negative number rather than fail.
     */
    public static final int year = 2131298045;

    /**
     * Declaring this constructor stops javac from adding a public no-argument one. Since it is the
     * only constructor and private, no other class can create an instance. The body is empty
     * because every field is static and already set by its initializer.
     */
    private R$id() {
    }
}
