/*
 * Declares a holder of 684 named int constants with no methods and no mutable state. The values
 * run from 2131296257 to 2131296994 and rise strictly in declaration order, so no two fields share
 * a value. Declaration order follows the ASCII order of the field names: uppercase letters sort
 * before the underscore, and the underscore sorts before lowercase letters. The span holds 738
 * integers, so 54 values inside it belong to no field here. Every field is a compile-time
 * constant, so code that reads one gets the literal copied into its own compiled form instead of
 * reading it here at run time.
 */
package com.zalnerex.mbti.heart;

/**
 * The class is final and its only constructor is private, so it cannot be subclassed or created
 * from outside, and the fields are reached through the class name alone. Each field is a static
 * final int set to a literal, which makes it a constant variable in Java. It may therefore label a
 * switch case. Code compiled against it keeps the literal itself, so a changed value here reaches
 * such code only when that code is recompiled as well.
 */
public final class R$id {
    /**
     * This is the smallest value in the class. The twelve names that begin with an uppercase
     * letter come first, ending at TOP_START, because uppercase letters sort below lowercase ones
     * in ASCII; BOTTOM_START precedes BaseQuickAdapter_databinding_support because 'O' (79) is
     * below 'a' (97).
     */
    public static final int BOTTOM_END = 2131296257;
    public static final int BOTTOM_START = 2131296258;
    /**
     * The four BaseQuickAdapter_ fields take the consecutive values 2131296259 to 2131296262,
     * ordered by the word after the prefix: databinding, dragging, swiping, viewholder.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131296259;
    public static final int BaseQuickAdapter_dragging_support = 2131296260;
    public static final int BaseQuickAdapter_swiping_support = 2131296261;
    public static final int BaseQuickAdapter_viewholder_support = 2131296262;
    /**
     * This is the first gap. After 2131296262 the next value is 2131296266, so 2131296263,
     * 2131296264 and 2131296265 have no field in this class. A loop stepping by one from the first
     * value would land on them.
     */
    public static final int NO_DEBUG = 2131296266;
    /**
     * One unused value, 2131296267, sits between NO_DEBUG and SHOW_ALL. SHOW_ALL, SHOW_PATH and
     * SHOW_PROGRESS then take 2131296268 to 2131296270, in the order of their suffixes.
     */
    public static final int SHOW_ALL = 2131296268;
    public static final int SHOW_PATH = 2131296269;
    public static final int SHOW_PROGRESS = 2131296270;
    /**
     * 2131296271 is skipped before TOP_END. TOP_END and TOP_START (2131296273) close the uppercase
     * block.
     */
    public static final int TOP_END = 2131296272;
    public static final int TOP_START = 2131296273;
    /**
     * Lowercase names begin here at 2131296274, directly after TOP_START with no gap.
     */
    public static final int accelerate = 2131296274;
    public static final int accessibility_action_clickable_span = 2131296275;
    /**
     * The 32 numbered accessibility_custom_action fields, 0 to 31, fill 2131296276 to 2131296307
     * without gaps, but in string order rather than numeric order. For example, _1 is 2131296277,
     * _10 is 2131296278 and _2 is 2131296288. Adding n to the value of _0 reaches the field
     * numbered n only for n equal to 0 or 1; n = 2 gives 2131296278, which is _10, so mapping a
     * number to its field has to go through the name.
     */
    public static final int accessibility_custom_action_0 = 2131296276;
    public static final int accessibility_custom_action_1 = 2131296277;
    public static final int accessibility_custom_action_10 = 2131296278;
    public static final int accessibility_custom_action_11 = 2131296279;
    public static final int accessibility_custom_action_12 = 2131296280;
    public static final int accessibility_custom_action_13 = 2131296281;
    public static final int accessibility_custom_action_14 = 2131296282;
    public static final int accessibility_custom_action_15 = 2131296283;
    public static final int accessibility_custom_action_16 = 2131296284;
    public static final int accessibility_custom_action_17 = 2131296285;
    public static final int accessibility_custom_action_18 = 2131296286;
    public static final int accessibility_custom_action_19 = 2131296287;
    /**
     * Worked example of the string order: _2 (2131296288) follows _19 (2131296287) because the
     * first differing characters compare '2' with '1'. It precedes _20 (2131296289) because the
     * shorter name sorts first.
     */
    public static final int accessibility_custom_action_2 = 2131296288;
    public static final int accessibility_custom_action_20 = 2131296289;
    public static final int accessibility_custom_action_21 = 2131296290;
    public static final int accessibility_custom_action_22 = 2131296291;
    public static final int accessibility_custom_action_23 = 2131296292;
    public static final int accessibility_custom_action_24 = 2131296293;
    public static final int accessibility_custom_action_25 = 2131296294;
    public static final int accessibility_custom_action_26 = 2131296295;
    public static final int accessibility_custom_action_27 = 2131296296;
    public static final int accessibility_custom_action_28 = 2131296297;
    public static final int accessibility_custom_action_29 = 2131296298;
    public static final int accessibility_custom_action_3 = 2131296299;
    public static final int accessibility_custom_action_30 = 2131296300;
    public static final int accessibility_custom_action_31 = 2131296301;
    public static final int accessibility_custom_action_4 = 2131296302;
    public static final int accessibility_custom_action_5 = 2131296303;
    public static final int accessibility_custom_action_6 = 2131296304;
    public static final int accessibility_custom_action_7 = 2131296305;
    public static final int accessibility_custom_action_8 = 2131296306;
    /**
     * _9 at 2131296307 ends the numbered run and falls after _31, because '9' sorts after '3'.
     */
    public static final int accessibility_custom_action_9 = 2131296307;
    /**
     * From action_bar at 2131296308, the values run without a gap to aligned at 2131296338. That
     * run covers every action_ field and also actions, activity_chooser_view_content,
     * ad_container, add and alertTitle.
     */
    public static final int action_bar = 2131296308;
    public static final int action_bar_activity_content = 2131296309;
    public static final int action_bar_container = 2131296310;
    public static final int action_bar_root = 2131296311;
    public static final int action_bar_spinner = 2131296312;
    public static final int action_bar_subtitle = 2131296313;
    public static final int action_bar_title = 2131296314;
    public static final int action_container = 2131296315;
    public static final int action_context_bar = 2131296316;
    public static final int action_divider = 2131296317;
    public static final int action_image = 2131296318;
    /**
     * The action_X_to_Y fields sort among the other action_ names by the letters after the prefix.
     * mainfragment and mbtiResultFragment begin with "ma" and "mb", so they fall between
     * action_image and action_menu_divider ("me").
     */
    public static final int action_mainfragment_to_historyFragment = 2131296319;
    public static final int action_mainfragment_to_mbtiResultFragment = 2131296320;
    public static final int action_mainfragment_to_professionResultFragment = 2131296321;
    public static final int action_mainfragment_to_topicDetailFragment = 2131296322;
    public static final int action_mbtiResultFragment_to_payFragment = 2131296323;
    public static final int action_menu_divider = 2131296324;
    public static final int action_menu_presenter = 2131296325;
    public static final int action_mode_bar = 2131296326;
    public static final int action_mode_bar_stub = 2131296327;
    public static final int action_mode_close_button = 2131296328;
    public static final int action_professResultFragment_to_payFragment = 2131296329;
    public static final int action_text = 2131296330;
    /**
     * The action_topicHistoryFragment_ fields follow action_text because "to" sorts after "te".
     * Both precede actions because '_' (95) sorts below 's' (115).
     */
    public static final int action_topicHistoryFragment_to_mbtiResultFragment = 2131296331;
    public static final int action_topicHistoryFragment_to_professionFragment = 2131296332;
    public static final int actions = 2131296333;
    public static final int activity_chooser_view_content = 2131296334;
    public static final int ad_container = 2131296335;
    public static final int add = 2131296336;
    public static final int alertTitle = 2131296337;
    public static final int aligned = 2131296338;
    /**
     * Two values, 2131296339 and 2131296340, are skipped between aligned and animateToEnd.
     */
    public static final int animateToEnd = 2131296341;
    public static final int animateToStart = 2131296342;
    public static final int app_check_error_vip_order = 2131296343;
    public static final int app_check_error_vip_order_line = 2131296344;
    public static final int app_mime_ad_mark_tips = 2131296345;
    public static final int app_mime_ad_mark_tips_tb = 2131296346;
    public static final int app_mime_tab_app_privacy = 2131296347;
    public static final int app_mime_tab_feed_back = 2131296348;
    public static final int app_mime_tab_user_privacy = 2131296349;
    /**
     * asConfigured follows the app_ names because 's' sorts after 'p'.
     */
    public static final int asConfigured = 2131296350;
    public static final int async = 2131296351;
    public static final int auto = 2131296352;
    /**
     * A name that extends another sorts after it, so auto (2131296352) precedes autoComplete
     * (2131296353). Among the camel-case extensions the letter after the shared part decides the
     * order, so autoCompleteToEnd comes before autoCompleteToStart.
     */
    public static final int autoComplete = 2131296353;
    public static final int autoCompleteToEnd = 2131296354;
    public static final int autoCompleteToStart = 2131296355;
    public static final int backId = 2131296356;
    public static final int barrier = 2131296357;
    public static final int baseline = 2131296358;
    /**
     * Two more unused values, 2131296359 and 2131296360, lie between baseline and bidirectional.
     */
    public static final int bidirectional = 2131296361;
    public static final int blocking = 2131296362;
    public static final int bottom = 2131296363;
    public static final int bounce = 2131296364;
    public static final int buttonPanel = 2131296365;
    /**
     * 2131296366 is skipped before cancel_button. Further gaps follow at 2131296369 and 2131296370
     * before chain, and at 2131296372 before character_srl.
     */
    public static final int cancel_button = 2131296367;
    public static final int center = 2131296368;
    public static final int chain = 2131296371;
    public static final int character_srl = 2131296373;
    public static final int character_tv = 2131296374;
    public static final int checkbox = 2131296375;
    public static final int checked = 2131296376;
    public static final int chip = 2131296377;
    /**
     * chip, chip1, chip2, chip3 and chip_group take 2131296377 to 2131296381. The bare name comes
     * first, then the digit forms, then the underscore form, because '1' (49) sorts below '_'
     * (95).
     */
    public static final int chip1 = 2131296378;
    public static final int chip2 = 2131296379;
    public static final int chip3 = 2131296380;
    public static final int chip_group = 2131296381;
    public static final int chronometer = 2131296382;
    public static final int circle = 2131296383;
    public static final int circle_center = 2131296384;
    public static final int circular = 2131296385;
    public static final int clear_text = 2131296386;
    /**
     * Three values, 2131296387 to 2131296389, are unused between clear_text and
     * common_character_tv.
     */
    public static final int common_character_tv = 2131296390;
    public static final int common_job_tv = 2131296391;
    public static final int confirm_button = 2131296392;
    public static final int container = 2131296393;
    public static final int content = 2131296394;
    public static final int contentPanel = 2131296395;
    public static final int contribution_organization_tv = 2131296396;
    public static final int coordinator = 2131296397;
    public static final int cos = 2131296398;
    public static final int custom = 2131296399;
    public static final int customPanel = 2131296400;
    public static final int cut = 2131296401;
    public static final int dataBinding = 2131296402;
    public static final int date_picker_actions = 2131296403;
    public static final int decelerate = 2131296404;
    public static final int decelerateAndComplete = 2131296405;
    public static final int decor_content_parent = 2131296406;
    public static final int default_activity_button = 2131296407;
    public static final int deltaRelative = 2131296408;
    /**
     * 2131296409 is skipped between deltaRelative and design_bottom_sheet.
     */
    public static final int design_bottom_sheet = 2131296410;
    public static final int design_menu_item_action_area = 2131296411;
    public static final int design_menu_item_action_area_stub = 2131296412;
    public static final int design_menu_item_text = 2131296413;
    public static final int design_navigation_view = 2131296414;
    public static final int develop_advice_root = 2131296415;
    public static final int develop_advice_tv = 2131296416;
    public static final int dialog_button = 2131296417;
    public static final int dialog_common_close_iv = 2131296418;
    public static final int dialog_common_content_tv = 2131296419;
    public static final int dialog_common_left_btn = 2131296420;
    public static final int dialog_common_right_btn = 2131296421;
    public static final int dialog_common_title_tv = 2131296422;
    public static final int dialog_free_use_qq = 2131296423;
    /**
     * Five consecutive values, 2131296424 to 2131296428, have no field here, between
     * dialog_free_use_qq and dragDown. This is the widest gap in the class.
     */
    public static final int dragDown = 2131296429;
    public static final int dragEnd = 2131296430;
    public static final int dragLeft = 2131296431;
    public static final int dragRight = 2131296432;
    public static final int dragStart = 2131296433;
    public static final int dragUp = 2131296434;
    public static final int dropdown_menu = 2131296435;
    public static final int easeIn = 2131296436;
    public static final int easeInOut = 2131296437;
    public static final int easeOut = 2131296438;
    public static final int edit_query = 2131296439;
    public static final int end = 2131296440;
    /**
     * Two values (2131296441 and 2131296442) go unused after end, and one (2131296444) after
     * error_text.
     */
    public static final int error_text = 2131296443;
    public static final int expand_activities_button = 2131296445;
    public static final int expanded_menu = 2131296446;
    public static final int fade = 2131296447;
    public static final int feed_back_btn_commit = 2131296448;
    public static final int feed_back_fb_text = 2131296449;
    public static final int feed_back_go_qq_qun = 2131296450;
    public static final int feed_back_toolbar = 2131296451;
    public static final int fill = 2131296452;
    /**
     * filled is 2131296455, three above fill at 2131296452, so the two values between them are
     * unused. 2131296456 is likewise skipped before fixed.
     */
    public static final int filled = 2131296455;
    public static final int fixed = 2131296457;
    public static final int flip = 2131296458;
    public static final int floating = 2131296459;
    public static final int forever = 2131296460;
    /**
     * The frag_ names precede fragment_container_view_tag because '_' (95) sorts below 'm' (109).
     * Together the four fields take 2131296461 to 2131296464.
     */
    public static final int frag_character_rlv = 2131296461;
    public static final int frag_me_history = 2131296462;
    public static final int frag_profession_rlv = 2131296463;
    public static final int fragment_container_view_tag = 2131296464;
    public static final int free_user_close = 2131296465;
    public static final int free_user_content = 2131296466;
    public static final int free_user_text = 2131296467;
    public static final int ghost_view = 2131296468;
    public static final int ghost_view_holder = 2131296469;
    public static final int glide_custom_view_target_tag = 2131296470;
    public static final int gone = 2131296471;
    /**
     * group_divider at 2131296474 is three above gone, skipping 2131296472 and 2131296473.
     * guideline at 2131296477 then skips 2131296475 and 2131296476.
     */
    public static final int group_divider = 2131296474;
    public static final int guideline = 2131296477;
    public static final int header_title = 2131296478;
    /**
     * Single values are skipped around here: 2131296479 before historyFragment, 2131296482 before
     * honorRequest, and 2131296487 before ignore.
     */
    public static final int historyFragment = 2131296480;
    public static final int home = 2131296481;
    public static final int honorRequest = 2131296483;
    public static final int host_fragment = 2131296484;
    public static final int icon = 2131296485;
    public static final int icon_group = 2131296486;
    /**
     * From ignore at 2131296488, 130 fields take 130 consecutive values with no gap, up to
     * navigation_header_container at 2131296617.
     */
    public static final int ignore = 2131296488;
    public static final int ignoreRequest = 2131296489;
    public static final int image = 2131296490;
    public static final int include_recyclerview = 2131296491;
    public static final int incoming = 2131296492;
    public static final int indicator_container = 2131296493;
    public static final int info = 2131296494;
    public static final int invisible = 2131296495;
    public static final int italic = 2131296496;
    /**
     * The item_history_ fields sort by their suffixes pay_state, root, test_time and title, taking
     * 2131296497 to 2131296500. test_time precedes title because "te" sorts before "ti".
     */
    public static final int item_history_pay_state = 2131296497;
    public static final int item_history_root = 2131296498;
    public static final int item_history_test_time = 2131296499;
    public static final int item_history_title = 2131296500;
    public static final int item_list = 2131296501;
    public static final int item_topic_item = 2131296502;
    public static final int item_touch_helper_previous_elevation = 2131296503;
    public static final int jumpToEnd = 2131296504;
    public static final int jumpToStart = 2131296505;
    public static final int labelGroup = 2131296506;
    public static final int labeled = 2131296507;
    public static final int largeLabel = 2131296508;
    public static final int layout = 2131296509;
    public static final int leader_mode_tv = 2131296510;
    public static final int learn_mode_tv = 2131296511;
    public static final int learn_propensity_tv = 2131296512;
    public static final int left = 2131296513;
    public static final int line1 = 2131296514;
    public static final int line3 = 2131296515;
    public static final int linear = 2131296516;
    public static final int listMode = 2131296517;
    public static final int list_item = 2131296518;
    /**
     * ll_empty, ll_error and ll_loading take 2131296519 to 2131296521. "em" sorts before "er", and
     * both sort before "lo".
     */
    public static final int ll_empty = 2131296519;
    public static final int ll_error = 2131296520;
    public static final int ll_loading = 2131296521;
    public static final int load_more_load_end_view = 2131296522;
    public static final int load_more_load_fail_view = 2131296523;
    public static final int load_more_loading_view = 2131296524;
    public static final int loading_emptyimg = 2131296525;
    public static final int loading_errorimg = 2131296526;
    public static final int loading_progress = 2131296527;
    public static final int loading_text = 2131296528;
    public static final int loading_view = 2131296529;
    /**
     * The twelve login_ fields fill 2131296530 to 2131296541 in name order. login_back_iv comes
     * first, and login_title comes last because 't' is the highest starting letter among the
     * suffixes.
     */
    public static final int login_back_iv = 2131296530;
    public static final int login_btn_guest = 2131296531;
    public static final int login_btn_login = 2131296532;
    public static final int login_btn_register = 2131296533;
    public static final int login_cb_select = 2131296534;
    public static final int login_et_account = 2131296535;
    public static final int login_et_pwd = 2131296536;
    public static final int login_page_way_login_account = 2131296537;
    public static final int login_page_way_register_account = 2131296538;
    public static final int login_privacy_policy_02 = 2131296539;
    public static final int login_privacy_policy_03 = 2131296540;
    public static final int login_title = 2131296541;
    public static final int magic_indicator = 2131296542;
    public static final int magic_indicator_tv = 2131296543;
    public static final int magic_indicator_view = 2131296544;
    /**
     * mainBottom, mainViewpager and main_navation take 2131296545 to 2131296547. The capitalised
     * forms come first and the underscore form last, since 'B' and 'V' sort below '_'.
     */
    public static final int mainBottom = 2131296545;
    public static final int mainViewpager = 2131296546;
    public static final int main_navation = 2131296547;
    public static final int masked = 2131296548;
    /**
     * The material_ fields fill 2131296549 to 2131296567 in one unbroken run. material_clock_
     * names lead because 'c' is the lowest letter after the prefix.
     */
    public static final int material_clock_display = 2131296549;
    public static final int material_clock_face = 2131296550;
    public static final int material_clock_hand = 2131296551;
    public static final int material_clock_period_am_button = 2131296552;
    public static final int material_clock_period_pm_button = 2131296553;
    public static final int material_clock_period_toggle = 2131296554;
    public static final int material_hour_text_input = 2131296555;
    public static final int material_hour_tv = 2131296556;
    public static final int material_label = 2131296557;
    public static final int material_minute_text_input = 2131296558;
    public static final int material_minute_tv = 2131296559;
    public static final int material_textinput_timepicker = 2131296560;
    public static final int material_timepicker_cancel_button = 2131296561;
    public static final int material_timepicker_container = 2131296562;
    public static final int material_timepicker_edit_text = 2131296563;
    public static final int material_timepicker_mode_button = 2131296564;
    public static final int material_timepicker_ok_button = 2131296565;
    public static final int material_timepicker_view = 2131296566;
    public static final int material_value_index = 2131296567;
    /**
     * mbtiResultFragment (2131296568) sorts before mbti_topic_guide_view because 'R' (82) is below
     * '_' (95). Both precede mbti_unlock_ because 't' is below 'u'.
     */
    public static final int mbtiResultFragment = 2131296568;
    public static final int mbti_topic_guide_view = 2131296569;
    public static final int mbti_unlock_four_type_desc = 2131296570;
    public static final int mbti_unlock_four_type_score = 2131296571;
    public static final int mbti_unlock_four_weidu_word_desc = 2131296572;
    public static final int mbti_unlock_four_word_desc = 2131296573;
    public static final int mbti_unlock_radar = 2131296574;
    public static final int mbti_unlock_user_analytics = 2131296575;
    public static final int mbti_unlock_weidu_detail = 2131296576;
    public static final int me_advice = 2131296577;
    public static final int me_advice_line = 2131296578;
    public static final int menu_character = 2131296579;
    public static final int menu_me = 2131296580;
    public static final int menu_profess = 2131296581;
    public static final int message = 2131296582;
    public static final int middle = 2131296583;
    public static final int mini = 2131296584;
    public static final int month_grid = 2131296585;
    public static final int month_navigation_bar = 2131296586;
    public static final int month_navigation_fragment_toggle = 2131296587;
    public static final int month_navigation_next = 2131296588;
    public static final int month_navigation_previous = 2131296589;
    public static final int month_title = 2131296590;
    public static final int motion_base = 2131296591;
    /**
     * The 22 mtrl_ fields fill 2131296592 to 2131296613 in name order, with no value skipped.
     */
    public static final int mtrl_calendar_day_selector_frame = 2131296592;
    public static final int mtrl_calendar_days_of_week = 2131296593;
    public static final int mtrl_calendar_frame = 2131296594;
    public static final int mtrl_calendar_main_pane = 2131296595;
    public static final int mtrl_calendar_months = 2131296596;
    public static final int mtrl_calendar_selection_frame = 2131296597;
    public static final int mtrl_calendar_text_input_frame = 2131296598;
    public static final int mtrl_calendar_year_selector_frame = 2131296599;
    public static final int mtrl_card_checked_layer_id = 2131296600;
    public static final int mtrl_child_content_container = 2131296601;
    public static final int mtrl_internal_children_alpha_tag = 2131296602;
    public static final int mtrl_motion_snapshot_view = 2131296603;
    public static final int mtrl_picker_fullscreen = 2131296604;
    public static final int mtrl_picker_header = 2131296605;
    public static final int mtrl_picker_header_selection_text = 2131296606;
    public static final int mtrl_picker_header_title_and_selection = 2131296607;
    public static final int mtrl_picker_header_toggle = 2131296608;
    public static final int mtrl_picker_text_input_date = 2131296609;
    public static final int mtrl_picker_text_input_range_end = 2131296610;
    public static final int mtrl_picker_text_input_range_start = 2131296611;
    public static final int mtrl_picker_title_text = 2131296612;
    public static final int mtrl_view_tag_bottom_padding = 2131296613;
    public static final int multiply = 2131296614;
    public static final int nav_controller_view_tag = 2131296615;
    public static final int nav_host_fragment_container = 2131296616;
    public static final int navigation_header_container = 2131296617;
    /**
     * 2131296618 is skipped before noId and 2131296620 before none. noId sorts first because 'I'
     * (73) is below 'n' (110).
     */
    public static final int noId = 2131296619;
    public static final int none = 2131296621;
    public static final int normal = 2131296622;
    public static final int noteMainFragment = 2131296623;
    /**
     * From notification_background at 2131296624, 68 fields run without a gap to pay_way_wx_select
     * at 2131296691.
     */
    public static final int notification_background = 2131296624;
    public static final int notification_main_column = 2131296625;
    public static final int notification_main_column_container = 2131296626;
    public static final int off = 2131296627;
    public static final int on = 2131296628;
    public static final int onAttachStateChangeListener = 2131296629;
    public static final int onDateChanged = 2131296630;
    public static final int outgoing = 2131296631;
    public static final int outline = 2131296632;
    public static final int packed = 2131296633;
    public static final int parallax = 2131296634;
    public static final int parent = 2131296635;
    public static final int parentPanel = 2131296636;
    public static final int parentRelative = 2131296637;
    public static final int parent_matrix = 2131296638;
    public static final int password_toggle = 2131296639;
    public static final int path = 2131296640;
    public static final int pathId = 2131296641;
    public static final int pathRelative = 2131296642;
    /**
     * payFragment (2131296643) sorts before every pay_ field because 'F' is below '_'. The pay_
     * names then run up to pay_way_wx_select.
     */
    public static final int payFragment = 2131296643;
    public static final int pay_acquire_red_package_coupons_close_iv = 2131296644;
    public static final int pay_activity_back_iv = 2131296645;
    public static final int pay_activity_const_average_tv = 2131296646;
    public static final int pay_activity_const_curr_price_tv = 2131296647;
    public static final int pay_activity_const_pre_price_tv = 2131296648;
    public static final int pay_activity_const_price_root = 2131296649;
    public static final int pay_activity_const_price_tv = 2131296650;
    public static final int pay_activity_const_symbol_tv = 2131296651;
    public static final int pay_activity_count_down_tv = 2131296652;
    public static final int pay_activity_month_date_tv = 2131296653;
    public static final int pay_activity_month_price_root = 2131296654;
    public static final int pay_activity_month_price_tv = 2131296655;
    public static final int pay_activity_month_symbol_tv = 2131296656;
    public static final int pay_activity_open_btn = 2131296657;
    public static final int pay_activity_quanyi_rl = 2131296658;
    public static final int pay_activity_second_price_root = 2131296659;
    public static final int pay_activity_select_curr_price_tv = 2131296660;
    public static final int pay_activity_select_pre_price_tv = 2131296661;
    public static final int pay_activity_vip_user_comment_rl = 2131296662;
    public static final int pay_activity_way_ali_rl = 2131296663;
    public static final int pay_activity_way_wx_rl = 2131296664;
    public static final int pay_activity_year_date_tv = 2131296665;
    public static final int pay_activity_year_price_root = 2131296666;
    public static final int pay_activity_year_price_tv = 2131296667;
    public static final int pay_activity_year_symbol_tv = 2131296668;
    public static final int pay_dialog_acquire_red_package_coupons_tv = 2131296669;
    public static final int pay_dialog_acuqire_red_package_use_close_iv = 2131296670;
    public static final int pay_dialog_re_back_cancel_btn = 2131296671;
    public static final int pay_dialog_re_back_count_quanyi_tv = 2131296672;
    public static final int pay_dialog_re_back_open_btn = 2131296673;
    public static final int pay_dialog_red_package_count_down_tv = 2131296674;
    public static final int pay_dialog_tip_guest_login_cancel = 2131296675;
    public static final int pay_dialog_tip_guest_login_sure = 2131296676;
    public static final int pay_dialog_tip_register_tip_account = 2131296677;
    public static final int pay_dialog_tip_register_tip_cancel = 2131296678;
    public static final int pay_dialog_tip_register_tip_pwd = 2131296679;
    public static final int pay_dialog_tip_register_tip_sure = 2131296680;
    public static final int pay_item_layout_vip_user_comment_iv_head = 2131296681;
    public static final int pay_item_layout_vip_user_comment_tv_tips = 2131296682;
    public static final int pay_item_layout_vip_user_comment_user_age = 2131296683;
    public static final int pay_item_layout_vip_user_comment_user_name = 2131296684;
    public static final int pay_view_red_package_count_down_root = 2131296685;
    public static final int pay_view_red_package_count_down_tv = 2131296686;
    public static final int pay_way_ali = 2131296687;
    public static final int pay_way_ali_select = 2131296688;
    public static final int pay_way_btn = 2131296689;
    public static final int pay_way_wx = 2131296690;
    public static final int pay_way_wx_select = 2131296691;
    /**
     * 2131296692 is unused between pay_way_wx_select and percent.
     */
    public static final int percent = 2131296693;
    public static final int pin = 2131296694;
    public static final int polygon = 2131296695;
    public static final int position = 2131296696;
    public static final int postLayout = 2131296697;
    public static final int potential_weakness_root = 2131296698;
    public static final int potential_weakness_tv = 2131296699;
    public static final int problem_solve_mode_root = 2131296700;
    public static final int problem_solve_mode_tv = 2131296701;
    public static final int professionResultFragment = 2131296702;
    public static final int profession_result_scrollView = 2131296703;
    public static final int profession_srl = 2131296704;
    public static final int profession_top_analytics_view = 2131296705;
    public static final int profession_top_score_view = 2131296706;
    public static final int profession_topic_guide_view = 2131296707;
    /**
     * profession_type_a, c, e, i and s take the consecutive values 2131296708 to 2131296712 in
     * suffix order.
     */
    public static final int profession_type_a = 2131296708;
    public static final int profession_type_c = 2131296709;
    public static final int profession_type_e = 2131296710;
    public static final int profession_type_i = 2131296711;
    public static final int profession_type_s = 2131296712;
    public static final int profession_unlock_radar = 2131296713;
    public static final int profession_unlock_user_analytics = 2131296714;
    public static final int profession_unlock_weidu_desc = 2131296715;
    public static final int profession_unlock_weidu_intro = 2131296716;
    public static final int profession_unlock_weidu_qushi = 2131296717;
    public static final int profession_unlock_weidu_score = 2131296718;
    public static final int profession_user_content1 = 2131296719;
    public static final int progress_bar = 2131296720;
    public static final int progress_circular = 2131296721;
    public static final int progress_horizontal = 2131296722;
    /**
     * The qizhi_pb_ and qizhi_tv_ groups each hold ten fields with the same suffixes in the same
     * order: a, c, e, i, nf, nt, r, s, sj, sp. For each of the ten suffixes, the qizhi_tv_ value
     * is 12 above the qizhi_pb_ value; for example, qizhi_pb_a is 2131296723 and qizhi_tv_a is
     * 2131296735. Ten of those steps are the pb group itself, and the other two are
     * qizhi_profession_result and qizhi_result, which sort between "pb" and "tv".
     */
    public static final int qizhi_pb_a = 2131296723;
    public static final int qizhi_pb_c = 2131296724;
    public static final int qizhi_pb_e = 2131296725;
    public static final int qizhi_pb_i = 2131296726;
    public static final int qizhi_pb_nf = 2131296727;
    public static final int qizhi_pb_nt = 2131296728;
    public static final int qizhi_pb_r = 2131296729;
    public static final int qizhi_pb_s = 2131296730;
    public static final int qizhi_pb_sj = 2131296731;
    public static final int qizhi_pb_sp = 2131296732;
    public static final int qizhi_profession_result = 2131296733;
    public static final int qizhi_result = 2131296734;
    public static final int qizhi_tv_a = 2131296735;
    public static final int qizhi_tv_c = 2131296736;
    public static final int qizhi_tv_e = 2131296737;
    public static final int qizhi_tv_i = 2131296738;
    public static final int qizhi_tv_nf = 2131296739;
    public static final int qizhi_tv_nt = 2131296740;
    public static final int qizhi_tv_r = 2131296741;
    public static final int qizhi_tv_s = 2131296742;
    public static final int qizhi_tv_sj = 2131296743;
    public static final int qizhi_tv_sp = 2131296744;
    /**
     * radarView (2131296745) sorts before radio because 'V' is below 'i'. 2131296747 is then
     * skipped before rectangles.
     */
    public static final int radarView = 2131296745;
    public static final int radio = 2131296746;
    public static final int rectangles = 2131296748;
    public static final int recyclerView = 2131296749;
    public static final int result_screen_shot = 2131296750;
    public static final int result_scrollView = 2131296751;
    public static final int result_top_analytics_view = 2131296752;
    public static final int result_top_score_view = 2131296753;
    public static final int result_user_type = 2131296754;
    public static final int result_user_type_desc_iv = 2131296755;
    public static final int result_user_type_desc_tv = 2131296756;
    public static final int reverseSawtooth = 2131296757;
    public static final int right = 2131296758;
    public static final int right_icon = 2131296759;
    public static final int right_side = 2131296760;
    public static final int rounded = 2131296761;
    public static final int row_index_key = 2131296762;
    public static final int save_non_transition_alpha = 2131296763;
    public static final int save_overlay_view = 2131296764;
    public static final int sawtooth = 2131296765;
    public static final int scale = 2131296766;
    /**
     * The fourteen score_ fields fill 2131296767 to 2131296780 in name order without a gap.
     */
    public static final int score_chuantong = 2131296767;
    public static final int score_ganjue = 2131296768;
    public static final int score_ganzhi = 2131296769;
    public static final int score_neixiang = 2131296770;
    public static final int score_panduan = 2131296771;
    public static final int score_qinggan = 2131296772;
    public static final int score_qiye = 2131296773;
    public static final int score_shehui = 2131296774;
    public static final int score_sikao = 2131296775;
    public static final int score_waixiang = 2131296776;
    public static final int score_xianshi = 2131296777;
    public static final int score_yanjiu = 2131296778;
    public static final int score_yishu = 2131296779;
    public static final int score_zhijue = 2131296780;
    public static final int screen = 2131296781;
    /**
     * 2131296782 is skipped before scrollIndicatorDown. The scroll names then run
     * scrollIndicatorDown, scrollIndicatorUp, scrollView, scroll_view, scrollable, because 'I' <
     * 'V' < '_' < 'a' in ASCII.
     */
    public static final int scrollIndicatorDown = 2131296783;
    public static final int scrollIndicatorUp = 2131296784;
    public static final int scrollView = 2131296785;
    public static final int scroll_view = 2131296786;
    public static final int scrollable = 2131296787;
    public static final int search_badge = 2131296788;
    public static final int search_bar = 2131296789;
    public static final int search_button = 2131296790;
    public static final int search_close_btn = 2131296791;
    public static final int search_edit_frame = 2131296792;
    public static final int search_go_btn = 2131296793;
    public static final int search_mag_icon = 2131296794;
    public static final int search_plate = 2131296795;
    public static final int search_src_text = 2131296796;
    public static final int search_voice_btn = 2131296797;
    public static final int select_dialog_listview = 2131296798;
    public static final int selected = 2131296799;
    public static final int selection_type = 2131296800;
    public static final int shortcut = 2131296801;
    /**
     * Three values (2131296802 to 2131296804) go unused before sin, one (2131296806) before slide,
     * and two (2131296811 and 2131296812) before spacer.
     */
    public static final int sin = 2131296805;
    public static final int slide = 2131296807;
    public static final int smallLabel = 2131296808;
    public static final int snackbar_action = 2131296809;
    public static final int snackbar_text = 2131296810;
    public static final int spacer = 2131296813;
    public static final int special_effects_controller_view_tag = 2131296814;
    public static final int spline = 2131296815;
    public static final int split_action_bar = 2131296816;
    public static final int spread = 2131296817;
    public static final int spread_inside = 2131296818;
    public static final int square = 2131296819;
    public static final int src_atop = 2131296820;
    public static final int src_in = 2131296821;
    public static final int src_over = 2131296822;
    public static final int standard = 2131296823;
    public static final int start = 2131296824;
    public static final int startHorizontal = 2131296825;
    public static final int startVertical = 2131296826;
    public static final int staticLayout = 2131296827;
    public static final int staticPostLayout = 2131296828;
    public static final int statusbarutil_fake_status_bar_view = 2131296829;
    public static final int statusbarutil_translucent_view = 2131296830;
    public static final int stop = 2131296831;
    public static final int stretch = 2131296832;
    public static final int submenuarrow = 2131296833;
    public static final int submit_area = 2131296834;
    public static final int suitable_field_root = 2131296835;
    public static final int suitable_field_tv = 2131296836;
    public static final int suitable_job_root = 2131296837;
    public static final int suitable_job_tv = 2131296838;
    public static final int swipe_content = 2131296839;
    public static final int swipe_left = 2131296840;
    public static final int swipe_right = 2131296841;
    public static final int tabMode = 2131296842;
    public static final int tag_accessibility_actions = 2131296843;
    public static final int tag_accessibility_clickable_spans = 2131296844;
    public static final int tag_accessibility_heading = 2131296845;
    public static final int tag_accessibility_pane_title = 2131296846;
    public static final int tag_screen_reader_focusable = 2131296847;
    public static final int tag_transition_group = 2131296848;
    public static final int tag_unhandled_key_event_manager = 2131296849;
    public static final int tag_unhandled_key_listeners = 2131296850;
    public static final int test_checkbox_android_button_tint = 2131296851;
    public static final int test_checkbox_app_button_tint = 2131296852;
    public static final int test_radiobutton_android_button_tint = 2131296853;
    public static final int test_radiobutton_app_button_tint = 2131296854;
    /**
     * text, text2 and textSpacerNoButtons sort by what follows the shared prefix: the shorter name
     * first, then '2', then 'S'. 2131296857 is skipped before textSpacerNoButtons, and 2131296860
     * and 2131296861 before textWatcher.
     */
    public static final int text = 2131296855;
    public static final int text2 = 2131296856;
    public static final int textSpacerNoButtons = 2131296858;
    public static final int textSpacerNoTitle = 2131296859;
    public static final int textWatcher = 2131296862;
    public static final int text_input_end_icon = 2131296863;
    public static final int text_input_error_icon = 2131296864;
    public static final int text_input_start_icon = 2131296865;
    public static final int textinput_counter = 2131296866;
    public static final int textinput_error = 2131296867;
    public static final int textinput_helper_text = 2131296868;
    public static final int textinput_placeholder = 2131296869;
    public static final int textinput_prefix_text = 2131296870;
    public static final int textinput_suffix_text = 2131296871;
    public static final int time = 2131296872;
    /**
     * After bare title at 2131296873 come titleDividerNoCustom, titleId, titleLayoutId,
     * title_container and title_template, ordered by 'D' < 'I' < 'L' < '_'. 2131296879 is skipped
     * before toolbar.
     */
    public static final int title = 2131296873;
    public static final int titleDividerNoCustom = 2131296874;
    public static final int titleId = 2131296875;
    public static final int titleLayoutId = 2131296876;
    public static final int title_container = 2131296877;
    public static final int title_template = 2131296878;
    public static final int toolbar = 2131296880;
    /**
     * top (2131296881) sits after toolbar because "too" sorts before "top". topPanel precedes
     * topicDetailFragment since 'P' is below 'i', and topicDetailFragment precedes
     * topic_detail_all_count since 'D' is below '_'.
     */
    public static final int top = 2131296881;
    public static final int topPanel = 2131296882;
    public static final int topicDetailFragment = 2131296883;
    public static final int topic_detail_all_count = 2131296884;
    public static final int topic_detail_current_count = 2131296885;
    public static final int topic_detail_option_tv = 2131296886;
    public static final int topic_detail_pb = 2131296887;
    public static final int topic_detail_rlv = 2131296888;
    public static final int topic_detail_time = 2131296889;
    public static final int topic_detail_title_tv = 2131296890;
    public static final int topic_go_last_btn = 2131296891;
    public static final int topic_guide_view = 2131296892;
    public static final int topic_last_question_btn = 2131296893;
    public static final int topic_mbti_pay_view = 2131296894;
    public static final int topic_pay_count = 2131296895;
    public static final int topic_pay_name = 2131296896;
    public static final int topic_pay_view = 2131296897;
    public static final int touch_outside = 2131296898;
    /**
     * Two values, 2131296899 and 2131296900, are unused between touch_outside and
     * transition_current_scene.
     */
    public static final int transition_current_scene = 2131296901;
    public static final int transition_layout_save = 2131296902;
    public static final int transition_position = 2131296903;
    public static final int transition_scene_layoutid_cache = 2131296904;
    public static final int transition_transform = 2131296905;
    public static final int triangle = 2131296906;
    public static final int tv_load_more_message = 2131296907;
    public static final int tv_message = 2131296908;
    public static final int tv_privacy_policy_01 = 2131296909;
    public static final int tv_privacy_policy_04 = 2131296910;
    public static final int tv_prompt = 2131296911;
    public static final int unchecked = 2131296912;
    public static final int uniform = 2131296913;
    public static final int unlabeled = 2131296914;
    public static final int up = 2131296915;
    /**
     * 2131296916 is skipped before view_offset_helper. From there, 68 fields run unbroken to
     * voice_webview_root_rl at 2131296984.
     */
    public static final int view_offset_helper = 2131296917;
    public static final int view_pager = 2131296918;
    /**
     * The view_topic_ fields take 2131296919 to 2131296925. view_topic_type_name and
     * view_topic_type_name_root follow view_topic_type because a name that extends another sorts
     * after it.
     */
    public static final int view_topic_question_number = 2131296919;
    public static final int view_topic_start_btn = 2131296920;
    public static final int view_topic_test_number = 2131296921;
    public static final int view_topic_title = 2131296922;
    public static final int view_topic_type = 2131296923;
    public static final int view_topic_type_name = 2131296924;
    public static final int view_topic_type_name_root = 2131296925;
    public static final int view_tree_lifecycle_owner = 2131296926;
    public static final int view_tree_saved_state_registry_owner = 2131296927;
    public static final int view_tree_view_model_store_owner = 2131296928;
    public static final int viewpager_linear = 2131296929;
    public static final int visible = 2131296930;
    public static final int visible_removing_fragment_view_tag = 2131296931;
    public static final int voice_activity_author_msg_back_rl = 2131296932;
    public static final int voice_activity_vip_open_content_desc_tv = 2131296933;
    public static final int voice_activity_vip_open_pre_price_tv = 2131296934;
    public static final int voice_activity_vip_open_trigger_coupons_tv = 2131296935;
    public static final int voice_activity_vip_open_trigger_date_tv = 2131296936;
    public static final int voice_activity_vip_open_trigger_price_tv = 2131296937;
    public static final int voice_activity_vip_user_comment_root = 2131296938;
    public static final int voice_activity_web_ad_container = 2131296939;
    public static final int voice_activity_web_back_iv = 2131296940;
    public static final int voice_activity_web_back_root = 2131296941;
    public static final int voice_activity_web_title_iv = 2131296942;
    public static final int voice_default_wb = 2131296943;
    public static final int voice_dialog_acquire_red_package_success_coupons_desc_tv = 2131296944;
    public static final int voice_dialog_acquire_red_package_success_coupons_tv = 2131296945;
    public static final int voice_dialog_acuqire_red_package_use_tv = 2131296946;
    public static final int voice_dialog_free_use_btn = 2131296947;
    public static final int voice_dialog_free_use_content = 2131296948;
    public static final int voice_dialog_free_use_content2 = 2131296949;
    public static final int voice_dialog_privacy_remind_app_iv = 2131296950;
    public static final int voice_dialog_privacy_remind_app_tv = 2131296951;
    public static final int voice_dialog_privacy_remind_user_iv = 2131296952;
    public static final int voice_dialog_privacy_remind_user_tv = 2131296953;
    public static final int voice_dialog_request_loading_close_iv = 2131296954;
    public static final int voice_dialog_request_loading_ll = 2131296955;
    public static final int voice_dialog_request_loading_tv = 2131296956;
    public static final int voice_dialog_save_dialog_success_root = 2131296957;
    /**
     * The star fields are ordered by spelling, not by count: five (2131296958), four, one, three,
     * two (2131296962). The value order therefore says nothing about the number in the name.
     */
    public static final int voice_dialog_star_five = 2131296958;
    public static final int voice_dialog_star_four = 2131296959;
    public static final int voice_dialog_star_one = 2131296960;
    public static final int voice_dialog_star_three = 2131296961;
    public static final int voice_dialog_star_two = 2131296962;
    public static final int voice_dialog_voice_privacy_remind_cancel_tv = 2131296963;
    public static final int voice_dialog_voice_privacy_remind_sure_tv = 2131296964;
    public static final int voice_dialog_voice_privacy_tips_cancel_tv = 2131296965;
    public static final int voice_dialog_voice_privacy_tips_desc_tv = 2131296966;
    public static final int voice_dialog_voice_privacy_tips_sure_tv = 2131296967;
    public static final int voice_item_layout_vip_user_comment_line = 2131296968;
    public static final int voice_item_vip_function_root = 2131296969;
    public static final int voice_item_vip_open_super_view = 2131296970;
    public static final int voice_item_vip_open_title_icon = 2131296971;
    public static final int voice_item_vip_open_title_tv = 2131296972;
    public static final int voice_mime_cancel_privacy = 2131296973;
    public static final int voice_mime_cancel_privacy_line = 2131296974;
    public static final int voice_mime_tab_msg_user_icon_decoration = 2131296975;
    public static final int voice_mime_tab_update = 2131296976;
    public static final int voice_mime_unregister_login = 2131296977;
    public static final int voice_mime_unregister_login_line = 2131296978;
    public static final int voice_network_bad_tip_ll = 2131296979;
    public static final int voice_network_bad_tip_tv = 2131296980;
    public static final int voice_web_container = 2131296981;
    public static final int voice_webview_loading_view = 2131296982;
    public static final int voice_webview_loading_wv = 2131296983;
    public static final int voice_webview_root_rl = 2131296984;
    /**
     * This is the last gap: 2131296985 is unused before withinBounds.
     */
    public static final int withinBounds = 2131296986;
    public static final int work_propensity_root = 2131296987;
    public static final int work_propensity_tv = 2131296988;
    public static final int wrap = 2131296989;
    public static final int wrap_content = 2131296990;
    public static final int wx_text = 2131296991;
    public static final int xuhua_view = 2131296992;
    public static final int yesId = 2131296993;
    /**
     * This is the largest value. It is 16186653 below 2147483647, so every value here fits a Java
     * int and none is negative.
     */
    public static final int zero_corner_chip = 2131296994;

    /**
     * This private no-argument constructor replaces the default public one, so code outside the
     * class cannot create an instance. The class has no instance fields or methods for an instance
     * to use.
     */
    private R$id() {}
}
