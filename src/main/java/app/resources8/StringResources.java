/*
 * Maps several hundred names to fixed 32-bit int values and does nothing else: the class has no
 * methods, no instance fields and nothing that changes after initialization. Most fields are
 * constant variables with a hexadecimal literal on the declaration, so javac copies the number
 * into each class that reads them. A smaller set is declared blank final and gets its value in the
 * static initializer at the end, so readers fetch those from this class at run time. The only
 * ordering rule is that the static initializer runs before a blank final is read, and the JVM
 * enforces that on first access.
 */
package app.resources8;

/**
 * Declared abstract so no instance can be created with new. Every member is static, so callers
 * write StringResources.name and never need an object. The implicit no-argument constructor still
 * exists, but nothing here calls it.
 */
public abstract class StringResources {

    /**
     * As a constant variable, this literal, 0x7f140002 (2132017154 in decimal, the form a debugger
     * or log usually prints), is inlined into callers' bytecode. Changing it here without
     * recompiling those callers leaves them using the old number. Each literal in the class stays
     * below 0x7fffffff, so every value is a positive int.
     */
    public static final int abc_action_bar_home_description = 0x7f140002;
    public static final int abc_action_bar_up_description = 0x7f140003;
    public static final int abc_action_menu_overflow_description = 0x7f140004;
    public static final int abc_action_mode_done = 0x7f140005;
    public static final int abc_activity_chooser_view_see_all = 0x7f140006;
    public static final int abc_activitychooserview_choose_application = 0x7f140007;
    /**
     * abc_capital_off is 0x7f140008 and abc_capital_on is 0x7f140009. Passing the wrong one of
     * such a pair still compiles, because both are plain ints and the type system cannot tell them
     * apart; only running the code shows the mix-up.
     */
    public static final int abc_capital_off = 0x7f140008;
    public static final int abc_capital_on = 0x7f140009;
    /**
     * The menu shortcut labels run consecutively from abc_menu_alt_shortcut_label at 0x7f14000a to
     * abc_menu_sym_shortcut_label at 0x7f140012. That run is only how the literals are written and
     * nothing in the class links them. A value computed by adding an offset to one field is not
     * guaranteed to equal any other field.
     */
    public static final int abc_menu_alt_shortcut_label = 0x7f14000a;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f14000b;
    public static final int abc_menu_delete_shortcut_label = 0x7f14000c;
    public static final int abc_menu_enter_shortcut_label = 0x7f14000d;
    public static final int abc_menu_function_shortcut_label = 0x7f14000e;
    public static final int abc_menu_meta_shortcut_label = 0x7f14000f;
    public static final int abc_menu_shift_shortcut_label = 0x7f140010;
    public static final int abc_menu_space_shortcut_label = 0x7f140011;
    public static final int abc_menu_sym_shortcut_label = 0x7f140012;
    public static final int abc_prepend_shortcut_label = 0x7f140013;
    public static final int abc_search_hint = 0x7f140014;
    public static final int abc_searchview_description_clear = 0x7f140015;
    public static final int abc_searchview_description_query = 0x7f140016;
    public static final int abc_searchview_description_search = 0x7f140017;
    public static final int abc_searchview_description_submit = 0x7f140018;
    public static final int abc_searchview_description_voice = 0x7f140019;
    public static final int abc_shareactionprovider_share_with = 0x7f14001a;
    public static final int abc_shareactionprovider_share_with_application = 0x7f14001b;
    public static final int abc_toolbar_collapse_description = 0x7f14001c;
    /**
     * account_activities is 0x7f14001d and the next field jumps to 0x7f14001f. No field in this
     * class holds 0x7f14001e, so a reverse lookup of that value against these fields finds
     * nothing.
     */
    public static final int account_activities = 0x7f14001d;
    public static final int acik_riza_metni = 0x7f14001f;
    /**
     * Six activity_type_ fields take the consecutive values 0x7f140028 to 0x7f14002d. Their order
     * is all, deposit, hr_cancel, hr_play, hr_win, withdraw, which is alphabetical rather than any
     * order a caller would need to display them in.
     */
    public static final int activity_type_all = 0x7f140028;
    public static final int activity_type_deposit = 0x7f140029;
    public static final int activity_type_hr_cancel = 0x7f14002a;
    public static final int activity_type_hr_play = 0x7f14002b;
    public static final int activity_type_hr_win = 0x7f14002c;
    public static final int activity_type_withdraw = 0x7f14002d;
    public static final int add_file = 0x7f140030;
    /**
     * adjust, adjust_purpose and adjust_type take 0x7f140033, 0x7f140034 and 0x7f140035. The same
     * name, _purpose, _type pattern recurs for firebase, meta, newRelic and sdk_name, each as
     * three adjacent values. Code that groups a set must name all three of its fields explicitly.
     */
    public static final int adjust = 0x7f140033;
    public static final int adjust_purpose = 0x7f140034;
    public static final int adjust_type = 0x7f140035;
    public static final int age = 0x7f1400aa;
    public static final int alert_notifications_disabled = 0x7f1400b3;
    public static final int allow = 0x7f1400b8;
    public static final int amount = 0x7f1400bf;
    public static final int androidx_startup = 0x7f1400c3;
    public static final int app_name = 0x7f1400c5;
    public static final int appbar_scrolling_view_behavior = 0x7f1400c8;
    /**
     * Twelve month fields exist, january through december, but each sits where its name falls
     * alphabetically. Their values therefore do not follow the calendar: april is 0x7f1400c9 while
     * january is 0x7f1405d8. A lookup by month number needs an explicit array listing january,
     * february and so on in calendar order, not a walk of these fields sorted by value.
     */
    public static final int april = 0x7f1400c9;
    public static final int assist = 0x7f1400d1;
    public static final int at_yarisi_information = 0x7f1400d3;
    public static final int at_yarisi_notifications = 0x7f1400d5;
    public static final int at_yarisi_notifications_info = 0x7f1400d6;
    public static final int attention = 0x7f1400da;
    public static final int august = 0x7f1400f1;
    public static final int av = 0x7f1400f2;
    public static final int av_special = 0x7f1400f3;
    public static final int ay_special = 0x7f1400f5;
    public static final int aydinlatma_metni_b = 0x7f1400f8;
    public static final int aydinlatma_metni_k = 0x7f1400f9;
    public static final int aydinlatma_ve_riza_beyani = 0x7f1400fa;
    public static final int aydinlatma_ve_riza_beyani_about = 0x7f1400fb;
    public static final int aydinlatma_ve_riza_beyani_b = 0x7f1400fc;
    public static final int aydinlatma_ve_riza_metni = 0x7f1400fd;
    public static final int back_to_bulletin = 0x7f1400ff;
    public static final int balance = 0x7f14010a;
    /**
     * Nine basketball_position_ fields fill 0x7f140116 through 0x7f14011e without a break. They
     * are ordered by suffix: c, c_f, f, g, g_f, p_f, p_g, s_f, s_g.
     */
    public static final int basketball_position_c = 0x7f140116;
    public static final int basketball_position_c_f = 0x7f140117;
    public static final int basketball_position_f = 0x7f140118;
    public static final int basketball_position_g = 0x7f140119;
    public static final int basketball_position_g_f = 0x7f14011a;
    public static final int basketball_position_p_f = 0x7f14011b;
    public static final int basketball_position_p_g = 0x7f14011c;
    public static final int basketball_position_s_f = 0x7f14011d;
    public static final int basketball_position_s_g = 0x7f14011e;
    public static final int bench_player = 0x7f140129;
    public static final int biometric_prompt_description = 0x7f1401a4;
    public static final int biometric_prompt_title = 0x7f1401a5;
    public static final int bir = 0x7f1401a6;
    public static final int bold_string = 0x7f1401aa;
    /**
     * bottom_sheet_behavior (0x7f1401ae) and the bottomsheet_ fields after it (0x7f1401af to
     * 0x7f1401b3) differ in spelling by one underscore. To the compiler they are unrelated
     * identifiers, so a text search for one spelling misses the other.
     */
    public static final int bottom_sheet_behavior = 0x7f1401ae;
    public static final int bottomsheet_action_collapse = 0x7f1401af;
    public static final int bottomsheet_action_expand = 0x7f1401b0;
    public static final int bottomsheet_action_expand_halfway = 0x7f1401b1;
    public static final int bottomsheet_drag_handle_clicked = 0x7f1401b2;
    public static final int bottomsheet_drag_handle_content_description = 0x7f1401b3;
    public static final int broadcast_mobile_notstarted_title = 0x7f1401bb;
    public static final int broadcast_replay_text = 0x7f1401bd;
    public static final int broadcast_return_match = 0x7f1401be;
    public static final int bulletin_change_bet_type = 0x7f1401c6;
    /**
     * Seven call_notification_ fields hold 0x7f1401d2 to 0x7f1401d8, in alphabetical order of
     * their suffixes.
     */
    public static final int call_notification_answer_action = 0x7f1401d2;
    public static final int call_notification_answer_video_action = 0x7f1401d3;
    public static final int call_notification_decline_action = 0x7f1401d4;
    public static final int call_notification_hang_up_action = 0x7f1401d5;
    public static final int call_notification_incoming_text = 0x7f1401d6;
    public static final int call_notification_ongoing_text = 0x7f1401d7;
    public static final int call_notification_screening_text = 0x7f1401d8;
    /**
     * cancel is 0x7f1401dd and cancel_uppercase is 0x7f1401df. These are separate entries with
     * separate values, and neither is derived from the other. Moving a caller from one to the
     * other changes the number it passes.
     */
    public static final int cancel = 0x7f1401dd;
    public static final int cancel_uppercase = 0x7f1401df;
    /**
     * The identifier ends in the Unicode letter ı (dotless i), which Java accepts in names. The
     * source must be compiled with an encoding that preserves that letter, such as UTF-8. A
     * reference typed with an ASCII i names a different, undeclared field and fails to compile.
     */
    public static final int cerez_politikası = 0x7f14021a;
    public static final int character_counter_content_description = 0x7f140229;
    public static final int character_counter_overflowed_content_description = 0x7f14022a;
    public static final int character_counter_pattern = 0x7f14022b;
    public static final int clear_text_end_icon_content_description = 0x7f14022d;
    public static final int clear_uppercase = 0x7f14022e;
    public static final int close = 0x7f140230;
    public static final int close_app = 0x7f140231;
    public static final int close_drawer = 0x7f140234;
    public static final int close_sheet = 0x7f140235;
    public static final int close_video = 0x7f140236;
    public static final int closed_to_comment = 0x7f140237;
    public static final int colon = 0x7f14023a;
    /**
     * Fifteen common_google_play_services_ fields occupy the unbroken range 0x7f140247 to
     * 0x7f140255.
     */
    public static final int common_google_play_services_enable_button = 0x7f140247;
    public static final int common_google_play_services_enable_text = 0x7f140248;
    public static final int common_google_play_services_enable_title = 0x7f140249;
    public static final int common_google_play_services_install_button = 0x7f14024a;
    public static final int common_google_play_services_install_text = 0x7f14024b;
    public static final int common_google_play_services_install_title = 0x7f14024c;
    public static final int common_google_play_services_notification_channel_name = 0x7f14024d;
    public static final int common_google_play_services_notification_ticker = 0x7f14024e;
    public static final int common_google_play_services_unknown_issue = 0x7f14024f;
    public static final int common_google_play_services_unsupported_text = 0x7f140250;
    public static final int common_google_play_services_update_button = 0x7f140251;
    public static final int common_google_play_services_update_text = 0x7f140252;
    public static final int common_google_play_services_update_title = 0x7f140253;
    public static final int common_google_play_services_updating_text = 0x7f140254;
    public static final int common_google_play_services_wear_update_text = 0x7f140255;
    public static final int common_open_on_phone = 0x7f140256;
    public static final int common_signin_button_text = 0x7f140257;
    public static final int common_signin_button_text_long = 0x7f140258;
    public static final int confirm_device_credential_password = 0x7f14025a;
    public static final int confirmation_code_expire_message = 0x7f14025b;
    public static final int confirmation_code_invalid_message = 0x7f14025c;
    public static final int connection_alert_broadcast = 0x7f14025e;
    public static final int connection_alert_kupondetay = 0x7f14025f;
    public static final int connection_error = 0x7f140260;
    public static final int contact_verification_description_email = 0x7f140262;
    public static final int contact_verification_description_phone = 0x7f140263;
    public static final int content_des = 0x7f140265;
    /**
     * bottom_1 through bottom_6 take 0x7f140266 to 0x7f14026d. bottom_4_span_1 and bottom_4_span_2
     * are wedged between bottom_4 (0x7f140269) and bottom_5, so bottom_5 is 0x7f14026c rather than
     * 0x7f14026a.
     */
    public static final int cookies_and_sdk_desc_bottom_1 = 0x7f140266;
    public static final int cookies_and_sdk_desc_bottom_2 = 0x7f140267;
    public static final int cookies_and_sdk_desc_bottom_3 = 0x7f140268;
    public static final int cookies_and_sdk_desc_bottom_4 = 0x7f140269;
    public static final int cookies_and_sdk_desc_bottom_4_span_1 = 0x7f14026a;
    public static final int cookies_and_sdk_desc_bottom_4_span_2 = 0x7f14026b;
    public static final int cookies_and_sdk_desc_bottom_5 = 0x7f14026c;
    public static final int cookies_and_sdk_desc_bottom_6 = 0x7f14026d;
    /**
     * The top_ fields are ordered as strings, not by numeric suffix. top_10, top_11 and top_12
     * (0x7f14026f to 0x7f140271) come right after top_1 and before top_1_span_1, while top_2 is
     * 0x7f140276. Code that presents these in numeric order must list them explicitly, because
     * sorting by value puts top_10 ahead of top_2.
     */
    public static final int cookies_and_sdk_desc_top_1 = 0x7f14026e;
    public static final int cookies_and_sdk_desc_top_10 = 0x7f14026f;
    public static final int cookies_and_sdk_desc_top_11 = 0x7f140270;
    public static final int cookies_and_sdk_desc_top_12 = 0x7f140271;
    public static final int cookies_and_sdk_desc_top_1_span_1 = 0x7f140272;
    public static final int cookies_and_sdk_desc_top_1_span_2 = 0x7f140273;
    public static final int cookies_and_sdk_desc_top_1_span_3 = 0x7f140274;
    public static final int cookies_and_sdk_desc_top_1_span_4 = 0x7f140275;
    public static final int cookies_and_sdk_desc_top_2 = 0x7f140276;
    public static final int cookies_and_sdk_desc_top_3 = 0x7f140277;
    public static final int cookies_and_sdk_desc_top_4 = 0x7f140278;
    public static final int cookies_and_sdk_desc_top_5 = 0x7f140279;
    public static final int cookies_and_sdk_desc_top_6 = 0x7f14027a;
    public static final int cookies_and_sdk_desc_top_7 = 0x7f14027b;
    public static final int cookies_and_sdk_desc_top_7_span_1 = 0x7f14027c;
    public static final int cookies_and_sdk_desc_top_8 = 0x7f14027d;
    public static final int cookies_and_sdk_desc_top_8_span_1 = 0x7f14027e;
    public static final int cookies_and_sdk_desc_top_9 = 0x7f14027f;
    /**
     * cookies_and_sdk_pref_lowercase and cookies_and_sdk_pref_uppercase are 0x7f140286 and
     * 0x7f140287: two independent values, like the other case-variant pairs in this class.
     */
    public static final int cookies_and_sdk_pref_lowercase = 0x7f140286;
    public static final int cookies_and_sdk_pref_uppercase = 0x7f140287;
    /**
     * Eight coupon_name fields fill 0x7f140299 through 0x7f1402a0. coupon_name itself gets the
     * lowest value only because its name sorts first.
     */
    public static final int coupon_name = 0x7f140299;
    public static final int coupon_name_error = 0x7f14029a;
    public static final int coupon_name_not_empty = 0x7f14029b;
    public static final int coupon_name_save_title = 0x7f14029c;
    public static final int coupon_name_saved = 0x7f14029d;
    public static final int coupon_name_success_message = 0x7f14029e;
    public static final int coupon_name_three_characters = 0x7f14029f;
    public static final int coupon_name_warning = 0x7f1402a0;
    public static final int coupon_played = 0x7f1402a5;
    public static final int coupon_played_successfully = 0x7f1402a6;
    public static final int coupon_saved = 0x7f1402a7;
    public static final int crash_title = 0x7f1402aa;
    public static final int currency_value = 0x7f1402ab;
    public static final int current_password = 0x7f1402af;
    public static final int current_password_title = 0x7f1402b0;
    public static final int dash = 0x7f1402b3;
    public static final int date_upper_case = 0x7f1402b7;
    public static final int day = 0x7f1402b8;
    public static final int december = 0x7f1402bb;
    public static final int defans_lowercase = 0x7f1402be;
    /**
     * default_error_message (0x7f1402bf) and default_error_msg (0x7f1402c0) are different fields
     * with different values. The same holds for general_error_message (0x7f1403e3) and
     * general_error_message_v2 (0x7f1403e5). The compiler accepts any of them wherever an int is
     * expected, so choosing the intended one rests on the name alone.
     */
    public static final int default_error_message = 0x7f1402bf;
    public static final int default_error_msg = 0x7f1402c0;
    public static final int default_popup_window_title = 0x7f1402c1;
    public static final int delete = 0x7f1402c5;
    public static final int dest_title = 0x7f1402d2;
    public static final int devre_arasi = 0x7f1402d8;
    public static final int digits_for_amount = 0x7f1402db;
    public static final int do_not_show_older_matches = 0x7f1402dd;
    public static final int dont_show_again = 0x7f1402df;
    public static final int dont_show_this_warning_again = 0x7f1402e0;
    public static final int downloading = 0x7f1402e2;
    public static final int draw = 0x7f1402e3;
    public static final int dropdown_menu = 0x7f1402e4;
    public static final int dummy_text_long = 0x7f1402eb;
    public static final int dummy_text_medium = 0x7f1402ec;
    public static final int dummy_text_short = 0x7f1402ed;
    public static final int durum = 0x7f1402ee;
    public static final int elektronik_ticari_ileti = 0x7f1402fb;
    public static final int email_already_exist = 0x7f1402fc;
    public static final int email_error_message_with_star = 0x7f1402fd;
    public static final int empty = 0x7f1402fe;
    public static final int enter_coupon_name = 0x7f140308;
    public static final int err_exo = 0x7f14030e;
    public static final int error_a11y_label = 0x7f14030f;
    public static final int error_has_occurred = 0x7f14031f;
    public static final int error_icon_content_description = 0x7f140320;
    /**
     * error_no_internet_connection (0x7f140327) is one of several fields whose names mention a
     * connection. The others, no_internet, no_internet_connection and
     * no_internet_connection_please, hold 0x7f1407a8, 0x7f1407a9 and 0x7f1407aa, so none of them
     * can stand in for another.
     */
    public static final int error_no_internet_connection = 0x7f140327;
    public static final int error_pdf_corrupted = 0x7f140328;
    public static final int esport_statistic_info = 0x7f14032e;
    public static final int esport_statistic_info_2 = 0x7f14032f;
    public static final int evet = 0x7f140333;
    public static final int explanation = 0x7f140369;
    public static final int exposed_dropdown_menu_content_description = 0x7f14036a;
    public static final int fab_transformation_scrim_behavior = 0x7f14036b;
    public static final int fab_transformation_sheet_behavior = 0x7f14036c;
    public static final int february = 0x7f140379;
    public static final int fifa_webview_title = 0x7f14037a;
    public static final int file_not_downloaded_yet = 0x7f14037b;
    public static final int file_saved_successfully = 0x7f14037c;
    public static final int file_saved_to_downloads = 0x7f14037d;
    public static final int file_title = 0x7f14037e;
    /**
     * Seven fingerprint_ fields span 0x7f140380 to 0x7f140386 with no value skipped.
     */
    public static final int fingerprint_dialog_touch_sensor = 0x7f140380;
    public static final int fingerprint_error_hw_not_available = 0x7f140381;
    public static final int fingerprint_error_hw_not_present = 0x7f140382;
    public static final int fingerprint_error_lockout = 0x7f140383;
    public static final int fingerprint_error_no_fingerprints = 0x7f140384;
    public static final int fingerprint_error_user_canceled = 0x7f140385;
    public static final int fingerprint_not_recognized = 0x7f140386;
    public static final int finish = 0x7f140387;
    public static final int firebase = 0x7f140389;
    public static final int firebase_purpose = 0x7f14038a;
    public static final int firebase_type = 0x7f14038b;
    public static final int first_string_bold = 0x7f140390;
    public static final int font_name = 0x7f1403b5;
    public static final int font_name_source = 0x7f1403b6;
    public static final int football_coach = 0x7f1403b7;
    public static final int forvet_lowercase = 0x7f1403bc;
    public static final int game = 0x7f1403d3;
    public static final int genel = 0x7f1403e1;
    public static final int general_error_message = 0x7f1403e3;
    public static final int general_error_message_process_failed = 0x7f1403e4;
    public static final int general_error_message_v2 = 0x7f1403e5;
    /**
     * The generic_error_ fields are three adjacent values, 0x7f1403e6 to 0x7f1403e8.
     */
    public static final int generic_error_no_device_credential = 0x7f1403e6;
    public static final int generic_error_no_keyguard = 0x7f1403e7;
    public static final int generic_error_user_canceled = 0x7f1403e8;
    public static final int gerekli_bilgiler_alinamadi = 0x7f1403e9;
    /**
     * Only the dotless-ı spelling is declared here. gizlilik_politikası and a version spelled with
     * ASCII i would be two distinct identifiers, and the same applies to kvk_politikası below.
     */
    public static final int gizlilik_politikası = 0x7f1403f1;
    public static final int go_to_my_coupons = 0x7f1403f3;
    public static final int go_to_settings = 0x7f1403f4;
    public static final int goal = 0x7f1403f5;
    public static final int h = 0x7f140400;
    public static final int hayir = 0x7f140403;
    public static final int height = 0x7f140409;
    public static final int hidden_balance = 0x7f140420;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f140421;
    public static final int highlight_no_event_pop_up = 0x7f140422;
    public static final int horse_cant_run = 0x7f140436;
    public static final int hour = 0x7f140439;
    public static final int hr_end_tutorial = 0x7f14046c;
    public static final int hr_my_coupons_tab_reserved_go_bulletin = 0x7f1404d7;
    public static final int hr_my_coupons_tab_reserved_go_shared = 0x7f1404d8;
    /**
     * The hr_my_*_empty_message fields run from 0x7f1404e0 to 0x7f1404e9 but skip 0x7f1404e5 and
     * 0x7f1404e6. Stepping up by one from the first of them does not reach each of the others in
     * turn.
     */
    public static final int hr_my_loser_coupons_empty_message = 0x7f1404e0;
    public static final int hr_my_loser_coupons_saved_empty_message = 0x7f1404e1;
    public static final int hr_my_old_lose_coupons_empty_message = 0x7f1404e2;
    public static final int hr_my_old_win_coupons_empty_message = 0x7f1404e3;
    public static final int hr_my_reserved_coupons_saved_empty_message = 0x7f1404e4;
    public static final int hr_my_shared_coupons_empty_message = 0x7f1404e7;
    public static final int hr_my_waiting_coupons_empty_message = 0x7f1404e8;
    public static final int hr_my_winner_coupons_empty_message = 0x7f1404e9;
    public static final int hr_program_race_day_info = 0x7f1404f7;
    public static final int hr_stablemate_text = 0x7f14051f;
    public static final int hr_tutorial_skip_tutorial = 0x7f140530;
    public static final int hr_tutorial_start_learning = 0x7f140531;
    public static final int hr_warning_checkbox_do_not_show_again = 0x7f140550;
    public static final int hr_warning_delete_selections = 0x7f140551;
    public static final int icon_content_description = 0x7f1405ac;
    public static final int iki = 0x7f1405b3;
    public static final int in_progress = 0x7f1405c2;
    public static final int indeterminate = 0x7f1405c3;
    public static final int info_search_no_result = 0x7f1405c6;
    public static final int injury_and_suspension = 0x7f1405c7;
    public static final int invalid_save_coupon = 0x7f1405cd;
    public static final int islem_gerceklesmedi_uye_girisi = 0x7f1405d1;
    public static final int islem_onayla = 0x7f1405d2;
    public static final int item_view_role_description = 0x7f1405d7;
    public static final int january = 0x7f1405d8;
    public static final int july = 0x7f1405e5;
    public static final int june = 0x7f1405e6;
    public static final int kabul_ediyorum = 0x7f1405e7;
    public static final int kaleci_lowercase = 0x7f1405ea;
    /**
     * Declared blank final with no initializer, so unlike its neighbours it is not a constant
     * variable. It cannot appear as a switch case label or as an annotation element value, and
     * callers load it from this class at run time instead of having the number inlined. Its value,
     * 0x7f1405eb, is set in the static block. It sits between kaleci_lowercase at 0x7f1405ea and
     * kupon_iptal_bilgilendirme at 0x7f140609.
     */
    public static final int kapat;
    public static final int kupon_iptal_bilgilendirme = 0x7f140609;
    public static final int kupon_oynaniyor = 0x7f14060f;
    public static final int kupon_tutari = 0x7f140612;
    public static final int kvk_header = 0x7f140622;
    public static final int kvk_politikası = 0x7f140623;
    public static final int kvk_title = 0x7f140624;
    public static final int kvk_title_comment = 0x7f140625;
    public static final int kvk_title_comment_two = 0x7f140626;
    public static final int last_matches_header = 0x7f140629;
    public static final int last_matches_of = 0x7f14062a;
    public static final int least_one_letter_error = 0x7f14062e;
    public static final int least_one_number_error = 0x7f14062f;
    public static final int lineup = 0x7f140632;
    public static final int live_bet_cancel = 0x7f140634;
    public static final int live_statistics = 0x7f14063a;
    public static final int login_required_alert = 0x7f140653;
    public static final int lost = 0x7f140658;
    public static final int lutfen_bekleyin = 0x7f14065c;
    /**
     * Sixteen m3_ fields take 0x7f140662 to 0x7f140671 in one run. m3_exceed_max_badge_text_suffix
     * sorts first and so gets the lowest of them.
     */
    public static final int m3_exceed_max_badge_text_suffix = 0x7f140662;
    public static final int m3_ref_typeface_brand_medium = 0x7f140663;
    public static final int m3_ref_typeface_brand_regular = 0x7f140664;
    public static final int m3_ref_typeface_plain_medium = 0x7f140665;
    public static final int m3_ref_typeface_plain_regular = 0x7f140666;
    public static final int m3_sys_motion_easing_emphasized = 0x7f140667;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f140668;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f140669;
    public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f14066a;
    public static final int m3_sys_motion_easing_legacy = 0x7f14066b;
    public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f14066c;
    public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f14066d;
    public static final int m3_sys_motion_easing_linear = 0x7f14066e;
    public static final int m3_sys_motion_easing_standard = 0x7f14066f;
    public static final int m3_sys_motion_easing_standard_accelerate = 0x7f140670;
    public static final int m3_sys_motion_easing_standard_decelerate = 0x7f140671;
    public static final int march = 0x7f140675;
    /**
     * Twenty-two material_ fields run without a break from 0x7f140681 to 0x7f140696.
     */
    public static final int material_clock_display_divider = 0x7f140681;
    public static final int material_clock_toggle_content_description = 0x7f140682;
    public static final int material_hour_24h_suffix = 0x7f140683;
    public static final int material_hour_selection = 0x7f140684;
    public static final int material_hour_suffix = 0x7f140685;
    public static final int material_minute_selection = 0x7f140686;
    public static final int material_minute_suffix = 0x7f140687;
    public static final int material_motion_easing_accelerated = 0x7f140688;
    public static final int material_motion_easing_decelerated = 0x7f140689;
    public static final int material_motion_easing_emphasized = 0x7f14068a;
    public static final int material_motion_easing_linear = 0x7f14068b;
    public static final int material_motion_easing_standard = 0x7f14068c;
    public static final int material_slider_range_end = 0x7f14068d;
    public static final int material_slider_range_start = 0x7f14068e;
    public static final int material_slider_value = 0x7f14068f;
    public static final int material_timepicker_am = 0x7f140690;
    public static final int material_timepicker_clock_mode_description = 0x7f140691;
    public static final int material_timepicker_hour = 0x7f140692;
    public static final int material_timepicker_minute = 0x7f140693;
    public static final int material_timepicker_pm = 0x7f140694;
    public static final int material_timepicker_select_time = 0x7f140695;
    public static final int material_timepicker_text_input_mode_description = 0x7f140696;
    public static final int max_try_count_description_call_to_customer_services = 0x7f14069a;
    public static final int max_try_count_description_email = 0x7f14069b;
    public static final int max_try_count_description_phone = 0x7f14069c;
    public static final int max_try_count_title = 0x7f14069d;
    public static final int may = 0x7f14069f;
    /**
     * Seven member_cancel_ fields take 0x7f1406d9 to 0x7f1406df in alphabetical order of suffix.
     */
    public static final int member_cancel_continue_request = 0x7f1406d9;
    public static final int member_cancel_request = 0x7f1406da;
    public static final int member_cancel_request_continue_button = 0x7f1406db;
    public static final int member_cancel_request_continue_okay_button = 0x7f1406dc;
    public static final int member_cancel_request_info = 0x7f1406dd;
    public static final int member_cancel_request_stop_button = 0x7f1406de;
    public static final int member_cancel_request_warning = 0x7f1406df;
    public static final int message_disable_multiple_screen_mirroring = 0x7f1406ed;
    public static final int meta = 0x7f1406ee;
    public static final int meta_purpose = 0x7f1406ef;
    public static final int meta_type = 0x7f1406f0;
    public static final int minute = 0x7f1406f3;
    public static final int minute_bet_detail = 0x7f1406f5;
    public static final int minute_bet_empty = 0x7f1406f6;
    public static final int minute_bet_info_message = 0x7f1406f7;
    public static final int minute_bet_live_info_message = 0x7f1406f8;
    public static final int minute_bet_max_and_min_play_info = 0x7f1406f9;
    public static final int minute_bet_max_play_info = 0x7f1406fa;
    public static final int minute_bet_play_info = 0x7f1406fb;
    public static final int misli = 0x7f140705;
    public static final int mo_kart = 0x7f140706;
    public static final int move_on = 0x7f14070d;
    /**
     * The mr_ fields are not one unbroken run. After mr_cast_dialog_title_view_placeholder at
     * 0x7f140712 the next is mr_chooser_searching at 0x7f140714. mr_chooser_title at 0x7f140715 is
     * followed by mr_controller_album_art at 0x7f14071e.
     */
    public static final int mr_button_content_description = 0x7f14070e;
    public static final int mr_cast_button_connected = 0x7f14070f;
    public static final int mr_cast_button_connecting = 0x7f140710;
    public static final int mr_cast_button_disconnected = 0x7f140711;
    public static final int mr_cast_dialog_title_view_placeholder = 0x7f140712;
    public static final int mr_chooser_searching = 0x7f140714;
    public static final int mr_chooser_title = 0x7f140715;
    public static final int mr_controller_album_art = 0x7f14071e;
    public static final int mr_controller_casting_screen = 0x7f14071f;
    public static final int mr_controller_close_description = 0x7f140720;
    public static final int mr_controller_collapse_group = 0x7f140721;
    public static final int mr_controller_disconnect = 0x7f140722;
    public static final int mr_controller_expand_group = 0x7f140723;
    public static final int mr_controller_no_info_available = 0x7f140724;
    public static final int mr_controller_no_media_selected = 0x7f140725;
    public static final int mr_controller_pause = 0x7f140726;
    public static final int mr_controller_play = 0x7f140727;
    public static final int mr_controller_stop = 0x7f140728;
    public static final int mr_controller_stop_casting = 0x7f140729;
    public static final int mr_controller_volume_slider = 0x7f14072a;
    public static final int mr_dialog_default_group_name = 0x7f14072b;
    public static final int mr_dialog_groupable_header = 0x7f14072c;
    public static final int mr_dialog_transferable_header = 0x7f14072d;
    public static final int mr_system_route_name = 0x7f14072e;
    public static final int mr_user_route_category_name = 0x7f14072f;
    public static final int ms = 0x7f140730;
    public static final int ms_kart = 0x7f140731;
    /**
     * Sixty-two mtrl_ fields fill 0x7f140739 to 0x7f140776 in one run. They include thirty-seven
     * mtrl_picker_ fields on 0x7f140748 to 0x7f14076c.
     */
    public static final int mtrl_badge_numberless_content_description = 0x7f140739;
    public static final int mtrl_checkbox_button_icon_path_checked = 0x7f14073a;
    public static final int mtrl_checkbox_button_icon_path_group_name = 0x7f14073b;
    public static final int mtrl_checkbox_button_icon_path_indeterminate = 0x7f14073c;
    public static final int mtrl_checkbox_button_icon_path_name = 0x7f14073d;
    public static final int mtrl_checkbox_button_path_checked = 0x7f14073e;
    public static final int mtrl_checkbox_button_path_group_name = 0x7f14073f;
    public static final int mtrl_checkbox_button_path_name = 0x7f140740;
    public static final int mtrl_checkbox_button_path_unchecked = 0x7f140741;
    public static final int mtrl_checkbox_state_description_checked = 0x7f140742;
    public static final int mtrl_checkbox_state_description_indeterminate = 0x7f140743;
    public static final int mtrl_checkbox_state_description_unchecked = 0x7f140744;
    public static final int mtrl_chip_close_icon_content_description = 0x7f140745;
    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f140746;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f140747;
    public static final int mtrl_picker_a11y_next_month = 0x7f140748;
    public static final int mtrl_picker_a11y_prev_month = 0x7f140749;
    public static final int mtrl_picker_announce_current_range_selection = 0x7f14074a;
    public static final int mtrl_picker_announce_current_selection = 0x7f14074b;
    public static final int mtrl_picker_announce_current_selection_none = 0x7f14074c;
    public static final int mtrl_picker_cancel = 0x7f14074d;
    public static final int mtrl_picker_confirm = 0x7f14074e;
    public static final int mtrl_picker_date_header_selected = 0x7f14074f;
    public static final int mtrl_picker_date_header_title = 0x7f140750;
    public static final int mtrl_picker_date_header_unselected = 0x7f140751;
    public static final int mtrl_picker_day_of_week_column_header = 0x7f140752;
    public static final int mtrl_picker_end_date_description = 0x7f140753;
    public static final int mtrl_picker_invalid_format = 0x7f140754;
    public static final int mtrl_picker_invalid_format_example = 0x7f140755;
    public static final int mtrl_picker_invalid_format_use = 0x7f140756;
    public static final int mtrl_picker_invalid_range = 0x7f140757;
    public static final int mtrl_picker_navigate_to_current_year_description = 0x7f140758;
    public static final int mtrl_picker_navigate_to_year_description = 0x7f140759;
    public static final int mtrl_picker_out_of_range = 0x7f14075a;
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f14075b;
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f14075c;
    public static final int mtrl_picker_range_header_selected = 0x7f14075d;
    public static final int mtrl_picker_range_header_title = 0x7f14075e;
    public static final int mtrl_picker_range_header_unselected = 0x7f14075f;
    public static final int mtrl_picker_save = 0x7f140760;
    public static final int mtrl_picker_start_date_description = 0x7f140761;
    public static final int mtrl_picker_text_input_date_hint = 0x7f140762;
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f140763;
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f140764;
    public static final int mtrl_picker_text_input_day_abbr = 0x7f140765;
    public static final int mtrl_picker_text_input_month_abbr = 0x7f140766;
    public static final int mtrl_picker_text_input_year_abbr = 0x7f140767;
    public static final int mtrl_picker_today_description = 0x7f140768;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f140769;
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f14076a;
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f14076b;
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f14076c;
    public static final int mtrl_switch_thumb_group_name = 0x7f14076d;
    public static final int mtrl_switch_thumb_path_checked = 0x7f14076e;
    public static final int mtrl_switch_thumb_path_morphing = 0x7f14076f;
    public static final int mtrl_switch_thumb_path_name = 0x7f140770;
    public static final int mtrl_switch_thumb_path_pressed = 0x7f140771;
    public static final int mtrl_switch_thumb_path_unchecked = 0x7f140772;
    public static final int mtrl_switch_track_decoration_path = 0x7f140773;
    public static final int mtrl_switch_track_path = 0x7f140774;
    public static final int mtrl_timepicker_cancel = 0x7f140775;
    public static final int mtrl_timepicker_confirm = 0x7f140776;
    public static final int multiply = 0x7f140779;
    public static final int must_not_contains_spaces_error = 0x7f14077a;
    public static final int musteri_hizmetleri = 0x7f14077b;
    public static final int musteri_hizmetleri_aransinmi = 0x7f14077c;
    /**
     * myChoices uses camel case, as do newRelic and pdfView_appName, unlike most of their
     * neighbours. Java names are case-sensitive, so my_choices or mychoices would not compile
     * against this field.
     */
    public static final int myChoices = 0x7f14077d;
    public static final int name_coupon = 0x7f140788;
    public static final int nav_app_bar_navigate_up_description = 0x7f14078f;
    public static final int nav_app_bar_open_drawer_description = 0x7f140790;
    public static final int navigation_menu = 0x7f140798;
    public static final int newRelic = 0x7f140799;
    public static final int newRelic_purpose = 0x7f14079a;
    public static final int newRelic_type = 0x7f14079b;
    public static final int new_allcaps = 0x7f14079c;
    public static final int new_coupon = 0x7f14079d;
    public static final int new_password = 0x7f1407a1;
    public static final int next = 0x7f1407a2;
    public static final int no_data_account_activities = 0x7f1407a5;
    /**
     * Another blank final, assigned 0x7f1407a8 in the static block, exactly one below
     * no_internet_connection. Because it is not a constant variable, a switch over these values
     * can list no_internet_connection as a case but cannot list no_internet.
     */
    public static final int no_internet;
    public static final int no_internet_connection = 0x7f1407a9;
    public static final int no_internet_connection_please = 0x7f1407aa;
    public static final int no_last_matches_for_the_event = 0x7f1407ac;
    public static final int no_last_matches_for_the_team = 0x7f1407ad;
    public static final int no_live_statistic_data = 0x7f1407ae;
    public static final int no_score_data_for_the_event = 0x7f1407b3;
    public static final int not_selected = 0x7f1407bc;
    public static final int not_started = 0x7f1407be;
    public static final int notification_give_permission = 0x7f1407c2;
    public static final int notification_message_explanation = 0x7f1407c3;
    public static final int notification_message_title = 0x7f1407c4;
    public static final int notification_not_give_permission = 0x7f1407c5;
    public static final int november = 0x7f1407cb;
    public static final int october = 0x7f1407ce;
    public static final int off = 0x7f1407d1;
    /**
     * Blank final set to 0x7f1407d2 (2132019154) in the static block, one below ok_uppercase at
     * 0x7f1407d3. The first read of ok from another class initializes StringResources and so runs
     * the static block. Reading ok_uppercase does not, since its value is already inlined.
     */
    public static final int ok;
    public static final int ok_uppercase = 0x7f1407d3;
    public static final int on = 0x7f1407d5;
    public static final int one = 0x7f1407d7;
    /**
     * The three order_column_transaction_ fields are blank finals, given 0x7f1407dd, 0x7f1407de
     * and 0x7f1407df below in the order they are declared. orta_saha_lowercase, the next constant,
     * is 0x7f1407e0.
     */
    public static final int order_column_transaction_amount;
    public static final int order_column_transaction_date;
    public static final int order_column_transaction_type;
    public static final int orta_saha_lowercase = 0x7f1407e0;
    public static final int other = 0x7f1407e2;
    public static final int oyn = 0x7f1407e5;
    public static final int p = 0x7f1407e6;
    public static final int para_cekme = 0x7f1407e7;
    public static final int password_info = 0x7f1407fc;
    public static final int password_info_clue = 0x7f1407fd;
    public static final int password_info_comment = 0x7f1407fe;
    public static final int password_info_current_password_error = 0x7f1407ff;
    public static final int password_info_default_value = 0x7f140800;
    public static final int password_info_edit = 0x7f140801;
    /**
     * In the password_ block, constant and blank final fields are mixed field by field.
     * password_info_tc_no (0x7f140805, set below) and password_info_tc_no_or_ykn (0x7f140807, set
     * below) bracket password_info_tc_no_error, a constant at 0x7f140806. Check each declaration
     * for an initializer before using a field as a case label.
     */
    public static final int password_info_negative_button;
    public static final int password_info_new_password_retry_error = 0x7f140803;
    public static final int password_info_retry = 0x7f140804;
    public static final int password_info_tc_no;
    public static final int password_info_tc_no_error = 0x7f140806;
    public static final int password_info_tc_no_or_ykn;
    public static final int password_info_title;
    public static final int password_reminder_answer = 0x7f140809;
    public static final int password_reminder_answer_error_message = 0x7f14080a;
    public static final int password_reminder_question = 0x7f14080b;
    /**
     * password_strong and password_weak are blank finals, assigned 0x7f14080c and 0x7f14080e. They
     * straddle password_toggle_content_description, a constant at 0x7f14080d.
     */
    public static final int password_strong;
    public static final int password_toggle_content_description = 0x7f14080d;
    public static final int password_weak;
    /**
     * The four path_password_ fields are consecutive constants, 0x7f14080f to 0x7f140812.
     */
    public static final int path_password_eye = 0x7f14080f;
    public static final int path_password_eye_mask_strike_through = 0x7f140810;
    public static final int path_password_eye_mask_visible = 0x7f140811;
    public static final int path_password_strike_through = 0x7f140812;
    public static final int pdfView_appName = 0x7f140815;
    public static final int pdfView_page_no = 0x7f140816;
    public static final int pdf_viewer_cancel = 0x7f140817;
    public static final int pdf_viewer_error = 0x7f140818;
    public static final int pdf_viewer_grant = 0x7f140819;
    public static final int pdf_viewer_retry = 0x7f14081a;
    public static final int pending = 0x7f14081d;
    public static final int percentage = 0x7f14081e;
    public static final int period = 0x7f14082b;
    public static final int permission_required = 0x7f14082c;
    public static final int permission_required_title = 0x7f14082d;
    public static final int phone_change_number_limit_exceeded_error = 0x7f140830;
    public static final int phone_no_process_error = 0x7f140832;
    public static final int phone_number_already_exist = 0x7f140833;
    public static final int phone_number_gsm_required_verify = 0x7f140834;
    public static final int pick = 0x7f140835;
    public static final int play_again = 0x7f14083a;
    public static final int played_on_neutral_field = 0x7f14083f;
    public static final int player = 0x7f140840;
    public static final int point_table = 0x7f140845;
    public static final int popup_not_succeed = 0x7f140847;
    /**
     * Seven program_broadcast_ fields hold 0x7f14085a to 0x7f140860 without a break.
     */
    public static final int program_broadcast_cancelled = 0x7f14085a;
    public static final int program_broadcast_info = 0x7f14085b;
    public static final int program_broadcast_info_app = 0x7f14085c;
    public static final int program_broadcast_info_web = 0x7f14085d;
    public static final int program_broadcast_info_web_and_app = 0x7f14085e;
    public static final int program_broadcast_only_tv = 0x7f14085f;
    public static final int program_broadcast_tv = 0x7f140860;
    public static final int promotion_success_message = 0x7f140876;
    public static final int range_end = 0x7f140884;
    public static final int range_start = 0x7f140885;
    public static final int rate_limit_exceeded = 0x7f140888;
    public static final int rekabet_gecmisi = 0x7f1408a6;
    public static final int rekabet_gecmisi_null = 0x7f1408a7;
    public static final int retired_or_defaulted = 0x7f1408b6;
    /**
     * Sixteen retrieval_ fields run from 0x7f1408b7 to 0x7f1408c6. The email fields come before
     * the phone fields only because of alphabetical order.
     */
    public static final int retrieval_email_description = 0x7f1408b7;
    public static final int retrieval_email_edit_hint = 0x7f1408b8;
    public static final int retrieval_email_enter_code = 0x7f1408b9;
    public static final int retrieval_email_require_valid_number = 0x7f1408ba;
    public static final int retrieval_email_send_code = 0x7f1408bb;
    public static final int retrieval_email_title = 0x7f1408bc;
    public static final int retrieval_email_verify = 0x7f1408bd;
    public static final int retrieval_phone_check_spam = 0x7f1408be;
    public static final int retrieval_phone_description = 0x7f1408bf;
    public static final int retrieval_phone_edit_hint = 0x7f1408c0;
    public static final int retrieval_phone_enter_code = 0x7f1408c1;
    public static final int retrieval_phone_require_valid_number = 0x7f1408c2;
    public static final int retrieval_phone_send_sms = 0x7f1408c3;
    public static final int retrieval_phone_title = 0x7f1408c4;
    public static final int retrieval_phone_undefined_mobile_number = 0x7f1408c5;
    public static final int retrieval_phone_verify = 0x7f1408c6;
    public static final int riza_iptal_basvurusu = 0x7f1408ca;
    public static final int sakat_cezali = 0x7f1408cd;
    public static final int save_button = 0x7f1408d3;
    public static final int saved = 0x7f1408d5;
    public static final int sdk_name = 0x7f1408d9;
    public static final int sdk_purpose = 0x7f1408da;
    public static final int sdk_type = 0x7f1408db;
    public static final int search_menu_title = 0x7f1408dc;
    public static final int searchbar_scrolling_view_behavior = 0x7f1408dd;
    public static final int searchview_clear_text_content_description = 0x7f1408de;
    public static final int searchview_navigation_content_description = 0x7f1408df;
    public static final int second_string_bold = 0x7f1408e6;
    /**
     * security_info itself is a constant at 0x7f1408e8. secure_password_tooltip_info_message
     * before it and the four security_info_ fields after it are blank finals, taking 0x7f1408e7
     * and 0x7f1408e9 to 0x7f1408ec.
     */
    public static final int secure_password_tooltip_info_message;
    public static final int security_info = 0x7f1408e8;
    public static final int security_info_popup_error_title;
    public static final int security_info_popup_success_message;
    public static final int security_info_popup_success_title;
    public static final int security_info_title;
    public static final int selected = 0x7f1408f0;
    public static final int september = 0x7f1408f1;
    public static final int share = 0x7f1408f3;
    public static final int share_coupon = 0x7f1408f4;
    public static final int share_with_all_members = 0x7f1408ff;
    public static final int share_with_followers = 0x7f140900;
    public static final int shared = 0x7f140901;
    public static final int show_all_coupon = 0x7f14091e;
    public static final int show_my_sdk_preferences = 0x7f140920;
    public static final int show_older_matches = 0x7f140921;
    public static final int side_sheet_accessibility_pane_title = 0x7f140922;
    public static final int side_sheet_behavior = 0x7f140923;
    public static final int sikca_sorulan_sorular = 0x7f14092d;
    public static final int sozlesme_s = 0x7f140944;
    public static final int spinner_please_select = 0x7f140945;
    public static final int squad = 0x7f14094a;
    public static final int starting_xi = 0x7f14094e;
    /**
     * Fifteen statistic fields, from statistic_basketball_half_score to statistics_defaulted, fill
     * 0x7f14094f through 0x7f14095d consecutively.
     */
    public static final int statistic_basketball_half_score = 0x7f14094f;
    public static final int statistic_basketball_injury = 0x7f140950;
    public static final int statistic_basketball_injury_no = 0x7f140951;
    public static final int statistic_basketball_injury_score = 0x7f140952;
    public static final int statistic_basketball_score = 0x7f140953;
    public static final int statistic_half_score = 0x7f140954;
    public static final int statistic_info = 0x7f140955;
    public static final int statistic_penalty_short = 0x7f140956;
    public static final int statistic_quarter_no = 0x7f140957;
    public static final int statistic_set_no = 0x7f140958;
    public static final int statistic_team_disqualified = 0x7f140959;
    public static final int statistic_team_retreat = 0x7f14095a;
    public static final int statistic_time = 0x7f14095b;
    public static final int statistic_time_with_injury = 0x7f14095c;
    public static final int statistics_defaulted = 0x7f14095d;
    public static final int status_bar_notification_info_overflow = 0x7f14095e;
    /**
     * The string_ fields from string_draw at 0x7f140961 to string_won_by_forfeit_ at 0x7f14096c
     * are not contiguous. string_new_line is 0x7f140962, and the next one, string_space_string, is
     * 0x7f140965.
     */
    public static final int string_draw = 0x7f140961;
    public static final int string_new_line = 0x7f140962;
    public static final int string_space_string = 0x7f140965;
    public static final int string_string = 0x7f140966;
    public static final int string_string_new_line_string = 0x7f140967;
    public static final int string_string_new_line_string_tire_string = 0x7f140968;
    public static final int string_string_string = 0x7f140969;
    public static final int string_string_string_max_frame = 0x7f14096a;
    public static final int string_tire_string = 0x7f14096b;
    /**
     * The trailing underscore is part of the identifier, so references must spell it
     * string_won_by_forfeit_, with the underscore.
     */
    public static final int string_won_by_forfeit_ = 0x7f14096c;
    public static final int switch_role = 0x7f140979;
    public static final int tab = 0x7f14097c;
    public static final int tahmininiz_kaydedildi = 0x7f140981;
    public static final int tc_info_icon_warning = 0x7f140987;
    public static final int team = 0x7f14098b;
    public static final int temizle = 0x7f14098d;
    public static final int template_percent = 0x7f14098e;
    /**
     * Nine thanks_for_updating_ fields take 0x7f140992 to 0x7f14099a consecutively.
     */
    public static final int thanks_for_updating_ok = 0x7f140992;
    public static final int thanks_for_updating_permission_close = 0x7f140993;
    public static final int thanks_for_updating_permission_open = 0x7f140994;
    public static final int thanks_for_updating_title = 0x7f140995;
    public static final int thanks_for_updating_title_commercial = 0x7f140996;
    public static final int thanks_for_updating_title_commercial_desc = 0x7f140997;
    public static final int thanks_for_updating_title_commercial_item_email = 0x7f140998;
    public static final int thanks_for_updating_title_commercial_item_phone = 0x7f140999;
    public static final int thanks_for_updating_title_commercial_item_sms = 0x7f14099a;
    /**
     * Six time_period_ fields are blank finals, set to 0x7f14099e through 0x7f1409a3 in the static
     * block. Their declaration and value order is alphabetical, so 15_days comes first and 7_days
     * last. A list ordered by length (7 days, 15 days, 1 month, 3 months, 6 months, 1 year) has to
     * name the fields in that order explicitly.
     */
    public static final int time_period_last_15_days;
    public static final int time_period_last_1_month;
    public static final int time_period_last_1_year;
    public static final int time_period_last_3_months;
    public static final int time_period_last_6_months;
    public static final int time_period_last_7_days;
    /**
     * title_account_activities is a blank final set to 0x7f1409a5. It is unrelated to the constant
     * account_activities at 0x7f14001d near the top, despite the shared suffix.
     */
    public static final int title_account_activities;
    public static final int title_hr_popup_error = 0x7f1409ab;
    public static final int title_request_done = 0x7f1409b1;
    public static final int tl = 0x7f1409c5;
    public static final int tl_value = 0x7f1409c6;
    public static final int to_inform = 0x7f1409c7;
    public static final int toplam_oran = 0x7f1409cf;
    public static final int transaction_amount_balance = 0x7f1409d9;
    public static final int transaction_type = 0x7f1409da;
    public static final int try_again = 0x7f1409db;
    /**
     * Twenty tv_ fields fill 0x7f1409f6 to 0x7f140a09 without a gap.
     */
    public static final int tv_ace = 0x7f1409f6;
    public static final int tv_break_points_won = 0x7f1409f7;
    public static final int tv_double_faults = 0x7f1409f8;
    public static final int tv_first_serve_point = 0x7f1409f9;
    public static final int tv_first_string_bold = 0x7f1409fa;
    public static final int tv_games_won = 0x7f1409fb;
    public static final int tv_live_statistic = 0x7f1409fc;
    public static final int tv_publisher = 0x7f1409fd;
    public static final int tv_second_serve_point = 0x7f1409fe;
    public static final int tv_second_string_bold = 0x7f1409ff;
    public static final int tv_total_break_point = 0x7f140a00;
    public static final int tv_world_ranking = 0x7f140a01;
    public static final int tv_world_ranking_age_title = 0x7f140a02;
    public static final int tv_world_ranking_empty = 0x7f140a03;
    public static final int tv_world_ranking_info = 0x7f140a04;
    public static final int tv_world_ranking_info2 = 0x7f140a05;
    public static final int tv_world_ranking_player_title = 0x7f140a06;
    public static final int tv_world_ranking_rank_title = 0x7f140a07;
    public static final int tv_world_ranking_title_price = 0x7f140a08;
    public static final int tv_world_ranking_title_puan = 0x7f140a09;
    public static final int two = 0x7f140a0a;
    /**
     * Twenty-two tx_cs_ fields take 0x7f140a0c to 0x7f140a21 consecutively, grouped by the ctg, pn
     * and sct infixes only through alphabetical order.
     */
    public static final int tx_cs_ctg_agf = 0x7f140a0c;
    public static final int tx_cs_ctg_bahis = 0x7f140a0d;
    public static final int tx_cs_ctg_muhtemel = 0x7f140a0e;
    public static final int tx_cs_pn_anasayfa = 0x7f140a0f;
    public static final int tx_cs_pn_bekleyen_kuponlar = 0x7f140a10;
    public static final int tx_cs_pn_bulten = 0x7f140a11;
    public static final int tx_cs_pn_bulten_agf = 0x7f140a12;
    public static final int tx_cs_pn_bulten_at_jokey = 0x7f140a13;
    public static final int tx_cs_pn_bulten_en_iyi_derece = 0x7f140a14;
    public static final int tx_cs_pn_bulten_galoplar = 0x7f140a15;
    public static final int tx_cs_pn_bulten_kayitlar = 0x7f140a16;
    public static final int tx_cs_pn_bulten_muhtemel = 0x7f140a17;
    public static final int tx_cs_pn_bulten_son_2_kosu = 0x7f140a18;
    public static final int tx_cs_pn_bulten_yorumlar = 0x7f140a19;
    public static final int tx_cs_pn_hazir_kupon = 0x7f140a1a;
    public static final int tx_cs_pn_hazir_kuponlar = 0x7f140a1b;
    public static final int tx_cs_pn_kayitli_kuponlar = 0x7f140a1c;
    public static final int tx_cs_pn_none = 0x7f140a1d;
    public static final int tx_cs_pn_sepet_kupon = 0x7f140a1e;
    public static final int tx_cs_sct_cifte = 0x7f140a1f;
    public static final int tx_cs_sct_ikili = 0x7f140a20;
    public static final int tx_cs_sct_siraliikili = 0x7f140a21;
    public static final int txt_back_home = 0x7f140a22;
    /**
     * Blank final set to 0x7f140a2f below. It falls between txt_back_home at 0x7f140a22 and
     * txt_search_member_name at 0x7f140a32.
     */
    public static final int txt_popup_error;
    public static final int txt_search_member_name = 0x7f140a32;
    public static final int txt_warning = 0x7f140a33;
    public static final int update = 0x7f140a3e;
    public static final int uyari = 0x7f140a46;
    public static final int uye_girisi = 0x7f140a47;
    public static final int vazgec = 0x7f140a57;
    public static final int verification_description_email = 0x7f140a58;
    public static final int verification_description_phone = 0x7f140a59;
    public static final int warning = 0x7f140a61;
    public static final int warning_delete_selections = 0x7f140a63;
    public static final int weight = 0x7f140a6c;
    public static final int winner = 0x7f140a74;
    public static final int x = 0x7f140a82;
    public static final int ydk_kart = 0x7f140a88;
    public static final int yorum_yaz = 0x7f140a93;
    public static final int yorum_yaz_b = 0x7f140a94;
    /**
     * The last and highest value declared, 0x7f140a97 (2132019863 in decimal). The first field,
     * abc_action_bar_home_description at 0x7f140002, is the lowest.
     */
    public static final int yorumunuz_basariyla_kaydedildi = 0x7f140a97;

    static {
        // Runs once, during class initialization, and gives each of the 25 blank final fields its
        // only value. Java requires each one to be definitely assigned here exactly once. Deleting
        // a line, adding a second assignment, or adding an initializer at a declaration while
        // keeping its line here is a compile error. No assignment reads another field, so the
        // order of these lines does not change any result.
        kapat = 0x7f1405eb;
        no_internet = 0x7f1407a8;
        // Until this line executes, ok holds 0, the int default. Only code running during this
        // class's own initialization could observe that, and nothing here reads it.
        ok = 0x7f1407d2;
        order_column_transaction_amount = 0x7f1407dd;
        order_column_transaction_date = 0x7f1407de;
        order_column_transaction_type = 0x7f1407df;
        // The four password_info_ values assigned here (0x7f140802, 0x7f140805, 0x7f140807,
        // 0x7f140808) interleave with constants declared above at 0x7f140803, 0x7f140804 and
        // 0x7f140806.
        password_info_negative_button = 0x7f140802;
        password_info_tc_no = 0x7f140805;
        password_info_tc_no_or_ykn = 0x7f140807;
        password_info_title = 0x7f140808;
        // password_strong and password_weak receive values two apart, 0x7f14080c and 0x7f14080e.
        password_strong = 0x7f14080c;
        password_weak = 0x7f14080e;
        // Five assignments for the security block: 0x7f1408e7, then 0x7f1408e9 to 0x7f1408ec. The
        // constant security_info keeps 0x7f1408e8 between them.
        secure_password_tooltip_info_message = 0x7f1408e7;
        security_info_popup_error_title = 0x7f1408e9;
        security_info_popup_success_message = 0x7f1408ea;
        security_info_popup_success_title = 0x7f1408eb;
        security_info_title = 0x7f1408ec;
        // The six time_period_ values are consecutive, 0x7f14099e to 0x7f1409a3.
        // title_account_activities, assigned next, is 0x7f1409a5, so 0x7f1409a4 is assigned to
        // none of the fields in this block.
        time_period_last_15_days = 0x7f14099e;
        time_period_last_1_month = 0x7f14099f;
        time_period_last_1_year = 0x7f1409a0;
        time_period_last_3_months = 0x7f1409a1;
        time_period_last_6_months = 0x7f1409a2;
        time_period_last_7_days = 0x7f1409a3;
        title_account_activities = 0x7f1409a5;
        // Final assignment. Once it completes, initialization of StringResources is finished and
        // every field keeps its value for the life of the loaded class.
        txt_popup_error = 0x7f140a2f;
    }
}
