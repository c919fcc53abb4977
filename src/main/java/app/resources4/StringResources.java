/*
 * Holds 717 named int constants and nothing else: no instances, no methods and no mutable state.
 * Most fields receive their number in their own declaration. That makes them compile-time
 * constants, which a using class copies in when it is compiled. Nineteen are declared blank and
 * get their number in the static initializer at the end, so they are read from this class at run
 * time. Sorted by character code, the names and the numbers rise strictly together, so no two
 * fields share a number.
 */
package app.resources4;

/**
 * Declared abstract, so writing new StringResources() fails to compile. No constructor is written,
 * so the class still gets an implicit public no-argument constructor, and a subclass could be
 * declared. Every member is static and is reached as StringResources.name, so nothing here depends
 * on an instance existing.
 */
public abstract class StringResources {
    /**
     * The smallest number in the class is 2132017153, and each later field holds a larger one. The
     * value is a constant expression, so a class that reads a_z gets 2132017153 copied into its
     * own class file. Changing this number has no effect on such a class until that class is
     * recompiled too.
     */
    public static final int a_z = 2132017153;
    /**
     * These 27 fields, from here down to abc_toolbar_collapse_description, use one unbroken run of
     * numbers. 2132017180 minus 2132017154 is 26, plus one gives 27 values for 27 names. No new
     * field can take a number inside this run without clashing with an existing one.
     */
    public static final int abc_action_bar_home_description = 2132017154;
    public static final int abc_action_bar_up_description = 2132017155;
    public static final int abc_action_menu_overflow_description = 2132017156;
    public static final int abc_action_mode_done = 2132017157;
    public static final int abc_activity_chooser_view_see_all = 2132017158;
    public static final int abc_activitychooserview_choose_application = 2132017159;
    public static final int abc_capital_off = 2132017160;
    public static final int abc_capital_on = 2132017161;
    public static final int abc_menu_alt_shortcut_label = 2132017162;
    public static final int abc_menu_ctrl_shortcut_label = 2132017163;
    public static final int abc_menu_delete_shortcut_label = 2132017164;
    public static final int abc_menu_enter_shortcut_label = 2132017165;
    public static final int abc_menu_function_shortcut_label = 2132017166;
    public static final int abc_menu_meta_shortcut_label = 2132017167;
    public static final int abc_menu_shift_shortcut_label = 2132017168;
    public static final int abc_menu_space_shortcut_label = 2132017169;
    public static final int abc_menu_sym_shortcut_label = 2132017170;
    public static final int abc_prepend_shortcut_label = 2132017171;
    public static final int abc_search_hint = 2132017172;
    public static final int abc_searchview_description_clear = 2132017173;
    public static final int abc_searchview_description_query = 2132017174;
    public static final int abc_searchview_description_search = 2132017175;
    public static final int abc_searchview_description_submit = 2132017176;
    public static final int abc_searchview_description_voice = 2132017177;
    public static final int abc_shareactionprovider_share_with = 2132017178;
    public static final int abc_shareactionprovider_share_with_application = 2132017179;
    public static final int abc_toolbar_collapse_description = 2132017180;
    /**
     * The numbering is not dense: 2132017181 and 2132017182 fall between the previous field and
     * this one, but no field here holds them. Such unused numbers are the only places a new name
     * could get a fresh value while keeping the rising order.
     */
    public static final int acik_riza_metni = 2132017183;
    /**
     * Another jump follows: after 2132017183 the next number used is 2132017200. That leaves the
     * 16 numbers from 2132017184 to 2132017199 unheld by any field in this class.
     */
    public static final int add_file = 2132017200;
    public static final int adjust = 2132017203;
    public static final int adjust_purpose = 2132017204;
    public static final int adjust_type = 2132017205;
    /**
     * After adjust_type at 2132017205 the sequence jumps to 2132017322, a step of 117 and the
     * widest so far. Names alone do not predict how far apart the numbers of two neighbouring
     * fields are.
     */
    public static final int age = 2132017322;
    public static final int alert_notifications_disabled = 2132017331;
    public static final int all_banks = 2132017334;
    public static final int allow = 2132017336;
    public static final int amount = 2132017343;
    public static final int androidx_startup = 2132017347;
    public static final int app_name = 2132017349;
    public static final int appbar_scrolling_view_behavior = 2132017352;
    public static final int april = 2132017353;
    public static final int assist = 2132017361;
    public static final int at_yarisi_information = 2132017363;
    public static final int at_yarisi_notifications = 2132017365;
    public static final int at_yarisi_notifications_info = 2132017366;
    public static final int attention = 2132017370;
    public static final int august = 2132017393;
    public static final int av = 2132017394;
    public static final int av_special = 2132017395;
    public static final int ay_special = 2132017397;
    public static final int aydinlatma_metni_b = 2132017400;
    public static final int aydinlatma_metni_k = 2132017401;
    public static final int aydinlatma_ve_riza_beyani = 2132017402;
    public static final int aydinlatma_ve_riza_beyani_about = 2132017403;
    public static final int aydinlatma_ve_riza_beyani_b = 2132017404;
    public static final int aydinlatma_ve_riza_metni = 2132017405;
    public static final int back_to_bulletin = 2132017407;
    /**
     * Blank final: it has no initializer here and gets 2132017422 in the static block below. Java
     * requires exactly one assignment there, so removing that line or adding a second one is a
     * compile error. The field is not a constant expression, so it cannot serve as a switch case
     * label or an annotation element value. Every read goes through this class at run time, which
     * first forces the static initializer to run. Its value still lands in order, between
     * back_to_bulletin at 2132017407 and basketball_position_c at 2132017430.
     */
    public static final int bank_screenshots;
    /**
     * Nine fields take 2132017430 to 2132017438 with no gaps. Their numbers follow the order of
     * the suffixes c, c_f, f, g, g_f, p_f, p_g, s_f and s_g exactly.
     */
    public static final int basketball_position_c = 2132017430;
    public static final int basketball_position_c_f = 2132017431;
    public static final int basketball_position_f = 2132017432;
    public static final int basketball_position_g = 2132017433;
    public static final int basketball_position_g_f = 2132017434;
    public static final int basketball_position_p_f = 2132017435;
    public static final int basketball_position_p_g = 2132017436;
    public static final int basketball_position_s_f = 2132017437;
    public static final int basketball_position_s_g = 2132017438;
    public static final int become_bank_client = 2132017445;
    public static final int bench_player = 2132017449;
    /**
     * From bench_player at 2132017449 the next number used is 2132017572, a step of 123. The 122
     * numbers in between belong to no field here.
     */
    public static final int biometric_prompt_description = 2132017572;
    public static final int biometric_prompt_title = 2132017573;
    public static final int bir = 2132017574;
    public static final int bold_string = 2132017578;
    public static final int bottom_sheet_behavior = 2132017582;
    public static final int bottomsheet_action_collapse = 2132017583;
    public static final int bottomsheet_action_expand = 2132017584;
    public static final int bottomsheet_action_expand_halfway = 2132017585;
    public static final int bottomsheet_drag_handle_clicked = 2132017586;
    public static final int bottomsheet_drag_handle_content_description = 2132017587;
    public static final int broadcast_mobile_notstarted_title = 2132017595;
    public static final int broadcast_replay_text = 2132017597;
    public static final int broadcast_return_match = 2132017598;
    public static final int bulletin_change_bet_type = 2132017606;
    public static final int call_notification_answer_action = 2132017618;
    public static final int call_notification_answer_video_action = 2132017619;
    public static final int call_notification_decline_action = 2132017620;
    public static final int call_notification_hang_up_action = 2132017621;
    public static final int call_notification_incoming_text = 2132017622;
    public static final int call_notification_ongoing_text = 2132017623;
    public static final int call_notification_screening_text = 2132017624;
    public static final int cancel = 2132017629;
    public static final int cancel_uppercase = 2132017631;
    /**
     * The last character of this identifier is a dotless i outside the ASCII range. Java accepts
     * Unicode letters in identifiers, but the source must be read with the encoding it was saved
     * in. Any code naming this field must use that same character; a plain i would name a
     * different, undeclared field. Its number, 2132017690, keeps the order: it comes after
     * cancel_uppercase at 2132017631 and before character_counter_content_description at
     * 2132017705.
     */
    public static final int cerez_politikası = 2132017690;
    public static final int character_counter_content_description = 2132017705;
    public static final int character_counter_overflowed_content_description = 2132017706;
    public static final int character_counter_pattern = 2132017707;
    public static final int clear_text_end_icon_content_description = 2132017709;
    public static final int clear_uppercase = 2132017710;
    public static final int close = 2132017712;
    public static final int close_app = 2132017713;
    public static final int close_drawer = 2132017716;
    public static final int close_sheet = 2132017717;
    public static final int close_video = 2132017718;
    public static final int closed_to_comment = 2132017719;
    /**
     * This field and the next are both blank and take 2132017732 and 2132017734 from the static
     * block, leaving 2132017733 unheld between them. Like every blank field here, neither can be
     * used where Java demands a constant expression.
     */
    public static final int comission_value;
    public static final int commission_free;
    /**
     * Eighteen fields sit on the consecutive numbers 2132017735 to 2132017752. 752 minus 735 plus
     * one is 18, matching the 18 names through common_signin_button_text_long.
     */
    public static final int common_google_play_services_enable_button = 2132017735;
    public static final int common_google_play_services_enable_text = 2132017736;
    public static final int common_google_play_services_enable_title = 2132017737;
    public static final int common_google_play_services_install_button = 2132017738;
    public static final int common_google_play_services_install_text = 2132017739;
    public static final int common_google_play_services_install_title = 2132017740;
    public static final int common_google_play_services_notification_channel_name = 2132017741;
    public static final int common_google_play_services_notification_ticker = 2132017742;
    public static final int common_google_play_services_unknown_issue = 2132017743;
    public static final int common_google_play_services_unsupported_text = 2132017744;
    public static final int common_google_play_services_update_button = 2132017745;
    public static final int common_google_play_services_update_text = 2132017746;
    public static final int common_google_play_services_update_title = 2132017747;
    public static final int common_google_play_services_updating_text = 2132017748;
    public static final int common_google_play_services_wear_update_text = 2132017749;
    public static final int common_open_on_phone = 2132017750;
    public static final int common_signin_button_text = 2132017751;
    public static final int common_signin_button_text_long = 2132017752;
    public static final int confirm_device_credential_password = 2132017754;
    public static final int confirmation_code_expire_message = 2132017755;
    public static final int confirmation_code_invalid_message = 2132017756;
    public static final int connection_alert_broadcast = 2132017758;
    public static final int connection_alert_kupondetay = 2132017759;
    public static final int connection_error = 2132017760;
    public static final int contact_verification_description_email = 2132017762;
    public static final int contact_verification_description_phone = 2132017763;
    public static final int content_des = 2132017765;
    /**
     * A block of 26 consecutive numbers, 2132017766 to 2132017791. Names are ordered by character
     * code, not by numeric value, because the digit 1 sorts before the underscore. So top_1 at
     * 2132017774 is followed by top_10, top_11 and top_12 before top_1_span_1 at 2132017778, and
     * top_2 only comes at 2132017782.
     */
    public static final int cookies_and_sdk_desc_bottom_1 = 2132017766;
    public static final int cookies_and_sdk_desc_bottom_2 = 2132017767;
    public static final int cookies_and_sdk_desc_bottom_3 = 2132017768;
    public static final int cookies_and_sdk_desc_bottom_4 = 2132017769;
    public static final int cookies_and_sdk_desc_bottom_4_span_1 = 2132017770;
    public static final int cookies_and_sdk_desc_bottom_4_span_2 = 2132017771;
    public static final int cookies_and_sdk_desc_bottom_5 = 2132017772;
    public static final int cookies_and_sdk_desc_bottom_6 = 2132017773;
    public static final int cookies_and_sdk_desc_top_1 = 2132017774;
    public static final int cookies_and_sdk_desc_top_10 = 2132017775;
    public static final int cookies_and_sdk_desc_top_11 = 2132017776;
    public static final int cookies_and_sdk_desc_top_12 = 2132017777;
    public static final int cookies_and_sdk_desc_top_1_span_1 = 2132017778;
    public static final int cookies_and_sdk_desc_top_1_span_2 = 2132017779;
    public static final int cookies_and_sdk_desc_top_1_span_3 = 2132017780;
    public static final int cookies_and_sdk_desc_top_1_span_4 = 2132017781;
    public static final int cookies_and_sdk_desc_top_2 = 2132017782;
    public static final int cookies_and_sdk_desc_top_3 = 2132017783;
    public static final int cookies_and_sdk_desc_top_4 = 2132017784;
    public static final int cookies_and_sdk_desc_top_5 = 2132017785;
    public static final int cookies_and_sdk_desc_top_6 = 2132017786;
    public static final int cookies_and_sdk_desc_top_7 = 2132017787;
    public static final int cookies_and_sdk_desc_top_7_span_1 = 2132017788;
    public static final int cookies_and_sdk_desc_top_8 = 2132017789;
    public static final int cookies_and_sdk_desc_top_8_span_1 = 2132017790;
    public static final int cookies_and_sdk_desc_top_9 = 2132017791;
    /**
     * After 2132017791 the next number used is 2132017798, and the six numbers between are held by
     * no field here.
     */
    public static final int cookies_and_sdk_pref_lowercase = 2132017798;
    public static final int cookies_and_sdk_pref_uppercase = 2132017799;
    /**
     * Eight coupon_name fields take 2132017817 through 2132017824 in a row. coupon_played then
     * starts at 2132017829, so 2132017825 to 2132017828 are unused here.
     */
    public static final int coupon_name = 2132017817;
    public static final int coupon_name_error = 2132017818;
    public static final int coupon_name_not_empty = 2132017819;
    public static final int coupon_name_save_title = 2132017820;
    public static final int coupon_name_saved = 2132017821;
    public static final int coupon_name_success_message = 2132017822;
    public static final int coupon_name_three_characters = 2132017823;
    public static final int coupon_name_warning = 2132017824;
    public static final int coupon_played = 2132017829;
    public static final int coupon_played_successfully = 2132017830;
    public static final int coupon_saved = 2132017831;
    public static final int crash_title = 2132017834;
    public static final int currency_value = 2132017835;
    public static final int dash = 2132017843;
    public static final int day = 2132017848;
    public static final int december = 2132017851;
    public static final int defans_lowercase = 2132017854;
    public static final int default_error_message = 2132017855;
    public static final int default_error_msg = 2132017856;
    public static final int default_popup_window_title = 2132017857;
    public static final int delete = 2132017861;
    public static final int deposit_from_teldadex_info = 2132017867;
    public static final int deposit_member_no = 2132017868;
    /**
     * Three blank fields in a row, assigned 2132017869, 2132017870 and 2132017871 in the static
     * block. They sit directly after deposit_member_no at 2132017868, so the block-assigned
     * numbers continue the run of the literal ones. Choosing between the two forms changes whether
     * the value is a compile-time constant, not where it falls in the order.
     */
    public static final int deposit_money;
    public static final int deposit_money_not_succeed;
    public static final int deposit_money_not_succeed_default;
    public static final int dest_title = 2132017874;
    /**
     * detail and detailed_information_for are blank and take 2132017875 and 2132017876. dest_title
     * just above holds 2132017874 as a literal, so literal and blank fields share one unbroken run
     * here.
     */
    public static final int detail;
    public static final int detailed_information_for;
    public static final int devre_arasi = 2132017880;
    public static final int digits_for_amount = 2132017883;
    /**
     * dismiss is blank with 2132017884, between digits_for_amount at 2132017883 and
     * do_not_show_older_matches at 2132017885. No free number is left on either side of it.
     */
    public static final int dismiss;
    public static final int do_not_show_older_matches = 2132017885;
    public static final int dont_show_again = 2132017887;
    public static final int dont_show_this_warning_again = 2132017888;
    public static final int downloading = 2132017890;
    public static final int draw = 2132017891;
    public static final int dropdown_menu = 2132017892;
    public static final int dummy_text_long = 2132017899;
    public static final int dummy_text_medium = 2132017900;
    public static final int dummy_text_short = 2132017901;
    public static final int durum = 2132017902;
    public static final int elektronik_ticari_ileti = 2132017915;
    public static final int email_already_exist = 2132017916;
    public static final int email_error_message_with_star = 2132017917;
    public static final int empty = 2132017918;
    public static final int enter_coupon_name = 2132017928;
    /**
     * err_exo at 2132017934 comes before error_a11y_label at 2132017935 because the underscore,
     * character code 95, sorts before the letter o, code 111. That fixes the order of these two
     * names and so of their numbers.
     */
    public static final int err_exo = 2132017934;
    public static final int error_a11y_label = 2132017935;
    public static final int error_has_occurred = 2132017951;
    public static final int error_icon_content_description = 2132017952;
    public static final int error_no_internet_connection = 2132017959;
    public static final int error_pdf_corrupted = 2132017960;
    public static final int esport_statistic_info = 2132017966;
    public static final int esport_statistic_info_2 = 2132017967;
    public static final int evet = 2132017971;
    /**
     * The numbers go from 2132017971 at evet to 2132018025 here, a step of 54. No field in this
     * class holds any value in between.
     */
    public static final int explanation = 2132018025;
    public static final int exposed_dropdown_menu_content_description = 2132018026;
    public static final int fab_transformation_scrim_behavior = 2132018027;
    public static final int fab_transformation_sheet_behavior = 2132018028;
    /**
     * fast_pay (2132018031) and fast_pay_bank_explanation (2132018033) are blank.
     * fast_pay_approve, between them, and fast_pay_info_text, after them, are literal. The two
     * forms are interleaved inside the one consecutive run 2132018031 to 2132018035, so which form
     * a field uses cannot be read off its number.
     */
    public static final int fast_pay;
    public static final int fast_pay_approve = 2132018032;
    public static final int fast_pay_bank_explanation;
    public static final int fast_pay_info_text = 2132018034;
    public static final int fast_pay_turkish_currency = 2132018035;
    public static final int february = 2132018041;
    public static final int fifa_webview_title = 2132018042;
    public static final int file_not_downloaded_yet = 2132018043;
    public static final int file_saved_successfully = 2132018044;
    public static final int file_saved_to_downloads = 2132018045;
    public static final int file_title = 2132018046;
    /**
     * Seven consecutive numbers, 2132018048 to 2132018054, one for each fingerprint field.
     * 2132018047, just before, is unheld, since file_title ends at 2132018046.
     */
    public static final int fingerprint_dialog_touch_sensor = 2132018048;
    public static final int fingerprint_error_hw_not_available = 2132018049;
    public static final int fingerprint_error_hw_not_present = 2132018050;
    public static final int fingerprint_error_lockout = 2132018051;
    public static final int fingerprint_error_no_fingerprints = 2132018052;
    public static final int fingerprint_error_user_canceled = 2132018053;
    public static final int fingerprint_not_recognized = 2132018054;
    public static final int finish = 2132018055;
    public static final int firebase = 2132018057;
    public static final int firebase_purpose = 2132018058;
    public static final int firebase_type = 2132018059;
    public static final int first_string_bold = 2132018064;
    public static final int font_name = 2132018101;
    public static final int font_name_source = 2132018102;
    public static final int football_coach = 2132018103;
    public static final int forvet_lowercase = 2132018108;
    public static final int game = 2132018131;
    public static final int genel = 2132018145;
    public static final int general_error_message = 2132018147;
    public static final int general_error_message_process_failed = 2132018148;
    public static final int general_error_message_v2 = 2132018149;
    public static final int generic_error_no_device_credential = 2132018150;
    public static final int generic_error_no_keyguard = 2132018151;
    public static final int generic_error_user_canceled = 2132018152;
    public static final int gerekli_bilgiler_alinamadi = 2132018153;
    /**
     * Like cerez_politikası above and kvk_politikası further down, this name ends in a non-ASCII
     * dotless i, so references must use that exact character.
     */
    public static final int gizlilik_politikası = 2132018161;
    public static final int go_to_my_coupons = 2132018163;
    public static final int go_to_settings = 2132018164;
    public static final int goal = 2132018165;
    public static final int h = 2132018176;
    public static final int hayir = 2132018179;
    public static final int height = 2132018185;
    public static final int help_upper_case = 2132018193;
    public static final int hidden_balance = 2132018208;
    public static final int hide_bottom_view_on_scroll_behavior = 2132018209;
    public static final int highlight_no_event_pop_up = 2132018210;
    public static final int horse_cant_run = 2132018230;
    public static final int hour = 2132018233;
    public static final int hr_end_tutorial = 2132018284;
    /**
     * From hr_end_tutorial at 2132018284 the next number used is 2132018391, a step of 107. The
     * hr_ names that follow spread over 2132018391 to 2132018513, with many numbers in between
     * held by no field here.
     */
    public static final int hr_my_coupons_tab_reserved_go_bulletin = 2132018391;
    public static final int hr_my_coupons_tab_reserved_go_shared = 2132018392;
    public static final int hr_my_loser_coupons_empty_message = 2132018400;
    public static final int hr_my_loser_coupons_saved_empty_message = 2132018401;
    public static final int hr_my_old_lose_coupons_empty_message = 2132018402;
    public static final int hr_my_old_win_coupons_empty_message = 2132018403;
    public static final int hr_my_reserved_coupons_saved_empty_message = 2132018404;
    public static final int hr_my_shared_coupons_empty_message = 2132018407;
    public static final int hr_my_waiting_coupons_empty_message = 2132018408;
    public static final int hr_my_winner_coupons_empty_message = 2132018409;
    public static final int hr_program_race_day_info = 2132018423;
    public static final int hr_stablemate_text = 2132018463;
    public static final int hr_tutorial_skip_tutorial = 2132018480;
    public static final int hr_tutorial_start_learning = 2132018481;
    public static final int hr_warning_checkbox_do_not_show_again = 2132018512;
    public static final int hr_warning_delete_selections = 2132018513;
    public static final int iban = 2132018599;
    public static final int icon_content_description = 2132018604;
    public static final int iki = 2132018611;
    public static final int in_progress = 2132018626;
    public static final int indeterminate = 2132018627;
    public static final int info_search_no_result = 2132018630;
    public static final int injury_and_suspension = 2132018631;
    public static final int invalid_save_coupon = 2132018637;
    public static final int islem_gerceklesmedi_uye_girisi = 2132018641;
    public static final int islem_onayla = 2132018642;
    public static final int item_view_role_description = 2132018647;
    public static final int january = 2132018648;
    public static final int july = 2132018661;
    public static final int june = 2132018662;
    public static final int kabul_ediyorum = 2132018663;
    public static final int kaleci_lowercase = 2132018666;
    public static final int kapat = 2132018667;
    public static final int kupon_iptal_bilgilendirme = 2132018697;
    public static final int kupon_oynaniyor = 2132018703;
    public static final int kupon_tutari = 2132018706;
    public static final int kvk_header = 2132018722;
    /**
     * This field sits between kvk_header at 2132018722 and kvk_title at 2132018724, because after
     * kvk_ the letter p sorts after h and before t. So 2132018723 lands here, and the name ends in
     * the dotless i noted above.
     */
    public static final int kvk_politikası = 2132018723;
    public static final int kvk_title = 2132018724;
    public static final int kvk_title_comment = 2132018725;
    public static final int kvk_title_comment_two = 2132018726;
    public static final int last_matches_header = 2132018729;
    public static final int last_matches_of = 2132018730;
    /**
     * Blank field assigned 2132018736 in the static block. last_matches_of above holds 2132018730
     * and lineup below holds 2132018738, so both gaps around it are open numbers.
     */
    public static final int leaving_app;
    public static final int lineup = 2132018738;
    public static final int live_bet_cancel = 2132018740;
    public static final int live_statistics = 2132018746;
    public static final int login_required_alert = 2132018771;
    public static final int lost = 2132018776;
    public static final int lutfen_bekleyin = 2132018780;
    /**
     * Sixteen m3_ fields sit on the consecutive numbers 2132018786 to 2132018801: 801 minus 786
     * plus one is 16.
     */
    public static final int m3_exceed_max_badge_text_suffix = 2132018786;
    public static final int m3_ref_typeface_brand_medium = 2132018787;
    public static final int m3_ref_typeface_brand_regular = 2132018788;
    public static final int m3_ref_typeface_plain_medium = 2132018789;
    public static final int m3_ref_typeface_plain_regular = 2132018790;
    public static final int m3_sys_motion_easing_emphasized = 2132018791;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 2132018792;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 2132018793;
    public static final int m3_sys_motion_easing_emphasized_path_data = 2132018794;
    public static final int m3_sys_motion_easing_legacy = 2132018795;
    public static final int m3_sys_motion_easing_legacy_accelerate = 2132018796;
    public static final int m3_sys_motion_easing_legacy_decelerate = 2132018797;
    public static final int m3_sys_motion_easing_linear = 2132018798;
    public static final int m3_sys_motion_easing_standard = 2132018799;
    public static final int m3_sys_motion_easing_standard_accelerate = 2132018800;
    public static final int m3_sys_motion_easing_standard_decelerate = 2132018801;
    public static final int march = 2132018805;
    /**
     * Twenty-two material_ fields take the unbroken run 2132018817 to 2132018838. march above sits
     * at 2132018805, leaving eleven numbers between them unheld.
     */
    public static final int material_clock_display_divider = 2132018817;
    public static final int material_clock_toggle_content_description = 2132018818;
    public static final int material_hour_24h_suffix = 2132018819;
    public static final int material_hour_selection = 2132018820;
    public static final int material_hour_suffix = 2132018821;
    public static final int material_minute_selection = 2132018822;
    public static final int material_minute_suffix = 2132018823;
    public static final int material_motion_easing_accelerated = 2132018824;
    public static final int material_motion_easing_decelerated = 2132018825;
    public static final int material_motion_easing_emphasized = 2132018826;
    public static final int material_motion_easing_linear = 2132018827;
    public static final int material_motion_easing_standard = 2132018828;
    public static final int material_slider_range_end = 2132018829;
    public static final int material_slider_range_start = 2132018830;
    public static final int material_slider_value = 2132018831;
    public static final int material_timepicker_am = 2132018832;
    public static final int material_timepicker_clock_mode_description = 2132018833;
    public static final int material_timepicker_hour = 2132018834;
    public static final int material_timepicker_minute = 2132018835;
    public static final int material_timepicker_pm = 2132018836;
    public static final int material_timepicker_select_time = 2132018837;
    public static final int material_timepicker_text_input_mode_description = 2132018838;
    public static final int max_try_count_description_call_to_customer_services = 2132018842;
    public static final int max_try_count_description_email = 2132018843;
    public static final int max_try_count_description_phone = 2132018844;
    public static final int max_try_count_title = 2132018845;
    public static final int may = 2132018847;
    public static final int member_cancel_continue_request = 2132018905;
    public static final int member_cancel_request = 2132018906;
    public static final int member_cancel_request_continue_button = 2132018907;
    public static final int member_cancel_request_continue_okay_button = 2132018908;
    public static final int member_cancel_request_info = 2132018909;
    public static final int member_cancel_request_stop_button = 2132018910;
    /**
     * Blank field assigned 2132018911. member_cancel_request_stop_button above takes 2132018910
     * and member_no_copied below takes 2132018913, so 2132018912 alone is unheld here. It is the
     * only blank field among the member_ names, so it is the one member_ field that cannot appear
     * as a switch case label.
     */
    public static final int member_cancel_request_warning;
    public static final int member_no_copied = 2132018913;
    public static final int message_disable_multiple_screen_mirroring = 2132018925;
    public static final int meta = 2132018926;
    public static final int meta_purpose = 2132018927;
    public static final int meta_type = 2132018928;
    public static final int minute = 2132018931;
    public static final int minute_bet_detail = 2132018933;
    public static final int minute_bet_empty = 2132018934;
    public static final int minute_bet_info_message = 2132018935;
    public static final int minute_bet_live_info_message = 2132018936;
    public static final int minute_bet_max_and_min_play_info = 2132018937;
    public static final int minute_bet_max_play_info = 2132018938;
    public static final int minute_bet_play_info = 2132018939;
    public static final int misli = 2132018949;
    public static final int mo_kart = 2132018950;
    public static final int money_transfer_information = 2132018952;
    public static final int move_on = 2132018957;
    /**
     * The 25 mr_ fields span 2132018958 to 2132018991, a range of 34 numbers. Nine numbers inside
     * that range are held by no field here: 2132018963 and the eight from 2132018966 to
     * 2132018973.
     */
    public static final int mr_button_content_description = 2132018958;
    public static final int mr_cast_button_connected = 2132018959;
    public static final int mr_cast_button_connecting = 2132018960;
    public static final int mr_cast_button_disconnected = 2132018961;
    public static final int mr_cast_dialog_title_view_placeholder = 2132018962;
    public static final int mr_chooser_searching = 2132018964;
    public static final int mr_chooser_title = 2132018965;
    public static final int mr_controller_album_art = 2132018974;
    public static final int mr_controller_casting_screen = 2132018975;
    public static final int mr_controller_close_description = 2132018976;
    public static final int mr_controller_collapse_group = 2132018977;
    public static final int mr_controller_disconnect = 2132018978;
    public static final int mr_controller_expand_group = 2132018979;
    public static final int mr_controller_no_info_available = 2132018980;
    public static final int mr_controller_no_media_selected = 2132018981;
    public static final int mr_controller_pause = 2132018982;
    public static final int mr_controller_play = 2132018983;
    public static final int mr_controller_stop = 2132018984;
    public static final int mr_controller_stop_casting = 2132018985;
    public static final int mr_controller_volume_slider = 2132018986;
    public static final int mr_dialog_default_group_name = 2132018987;
    public static final int mr_dialog_groupable_header = 2132018988;
    public static final int mr_dialog_transferable_header = 2132018989;
    public static final int mr_system_route_name = 2132018990;
    public static final int mr_user_route_category_name = 2132018991;
    public static final int ms = 2132018992;
    public static final int ms_kart = 2132018993;
    /**
     * Sixty-two mtrl_ fields fill 2132019001 to 2132019062 without a gap. 062 minus 001 plus one
     * is 62, one number per name, so the whole run is packed.
     */
    public static final int mtrl_badge_numberless_content_description = 2132019001;
    public static final int mtrl_checkbox_button_icon_path_checked = 2132019002;
    public static final int mtrl_checkbox_button_icon_path_group_name = 2132019003;
    public static final int mtrl_checkbox_button_icon_path_indeterminate = 2132019004;
    public static final int mtrl_checkbox_button_icon_path_name = 2132019005;
    public static final int mtrl_checkbox_button_path_checked = 2132019006;
    public static final int mtrl_checkbox_button_path_group_name = 2132019007;
    public static final int mtrl_checkbox_button_path_name = 2132019008;
    public static final int mtrl_checkbox_button_path_unchecked = 2132019009;
    public static final int mtrl_checkbox_state_description_checked = 2132019010;
    public static final int mtrl_checkbox_state_description_indeterminate = 2132019011;
    public static final int mtrl_checkbox_state_description_unchecked = 2132019012;
    public static final int mtrl_chip_close_icon_content_description = 2132019013;
    public static final int mtrl_exceed_max_badge_number_content_description = 2132019014;
    public static final int mtrl_exceed_max_badge_number_suffix = 2132019015;
    public static final int mtrl_picker_a11y_next_month = 2132019016;
    public static final int mtrl_picker_a11y_prev_month = 2132019017;
    public static final int mtrl_picker_announce_current_range_selection = 2132019018;
    public static final int mtrl_picker_announce_current_selection = 2132019019;
    public static final int mtrl_picker_announce_current_selection_none = 2132019020;
    public static final int mtrl_picker_cancel = 2132019021;
    public static final int mtrl_picker_confirm = 2132019022;
    public static final int mtrl_picker_date_header_selected = 2132019023;
    public static final int mtrl_picker_date_header_title = 2132019024;
    public static final int mtrl_picker_date_header_unselected = 2132019025;
    public static final int mtrl_picker_day_of_week_column_header = 2132019026;
    public static final int mtrl_picker_end_date_description = 2132019027;
    public static final int mtrl_picker_invalid_format = 2132019028;
    public static final int mtrl_picker_invalid_format_example = 2132019029;
    public static final int mtrl_picker_invalid_format_use = 2132019030;
    public static final int mtrl_picker_invalid_range = 2132019031;
    public static final int mtrl_picker_navigate_to_current_year_description = 2132019032;
    public static final int mtrl_picker_navigate_to_year_description = 2132019033;
    public static final int mtrl_picker_out_of_range = 2132019034;
    public static final int mtrl_picker_range_header_only_end_selected = 2132019035;
    public static final int mtrl_picker_range_header_only_start_selected = 2132019036;
    public static final int mtrl_picker_range_header_selected = 2132019037;
    public static final int mtrl_picker_range_header_title = 2132019038;
    public static final int mtrl_picker_range_header_unselected = 2132019039;
    public static final int mtrl_picker_save = 2132019040;
    public static final int mtrl_picker_start_date_description = 2132019041;
    public static final int mtrl_picker_text_input_date_hint = 2132019042;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2132019043;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2132019044;
    public static final int mtrl_picker_text_input_day_abbr = 2132019045;
    public static final int mtrl_picker_text_input_month_abbr = 2132019046;
    public static final int mtrl_picker_text_input_year_abbr = 2132019047;
    public static final int mtrl_picker_today_description = 2132019048;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2132019049;
    public static final int mtrl_picker_toggle_to_day_selection = 2132019050;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2132019051;
    public static final int mtrl_picker_toggle_to_year_selection = 2132019052;
    public static final int mtrl_switch_thumb_group_name = 2132019053;
    public static final int mtrl_switch_thumb_path_checked = 2132019054;
    public static final int mtrl_switch_thumb_path_morphing = 2132019055;
    public static final int mtrl_switch_thumb_path_name = 2132019056;
    public static final int mtrl_switch_thumb_path_pressed = 2132019057;
    public static final int mtrl_switch_thumb_path_unchecked = 2132019058;
    public static final int mtrl_switch_track_decoration_path = 2132019059;
    public static final int mtrl_switch_track_path = 2132019060;
    public static final int mtrl_timepicker_cancel = 2132019061;
    public static final int mtrl_timepicker_confirm = 2132019062;
    public static final int multiply = 2132019065;
    public static final int musteri_hizmetleri = 2132019067;
    public static final int musteri_hizmetleri_aransinmi = 2132019068;
    public static final int myChoices = 2132019069;
    public static final int name_coupon = 2132019080;
    public static final int nav_app_bar_navigate_up_description = 2132019087;
    public static final int nav_app_bar_open_drawer_description = 2132019088;
    public static final int navigation_menu = 2132019096;
    public static final int newRelic = 2132019097;
    public static final int newRelic_purpose = 2132019098;
    public static final int newRelic_type = 2132019099;
    public static final int new_allcaps = 2132019100;
    public static final int new_coupon = 2132019101;
    public static final int next = 2132019106;
    /**
     * Blank field with 2132019112, right before no_internet_connection at 2132019113. The shorter
     * name sorts first because it is a prefix of the longer one. The blank and literal forms again
     * sit on adjacent numbers.
     */
    public static final int no_internet;
    public static final int no_internet_connection = 2132019113;
    public static final int no_internet_connection_please = 2132019114;
    public static final int no_last_matches_for_the_event = 2132019116;
    public static final int no_last_matches_for_the_team = 2132019117;
    public static final int no_live_statistic_data = 2132019118;
    public static final int no_score_data_for_the_event = 2132019123;
    public static final int not_selected = 2132019132;
    public static final int not_started = 2132019134;
    public static final int not_treaty_banks_text = 2132019137;
    public static final int notification_give_permission = 2132019138;
    public static final int notification_message_explanation = 2132019139;
    public static final int notification_message_title = 2132019140;
    public static final int notification_not_give_permission = 2132019141;
    public static final int november = 2132019147;
    public static final int october = 2132019150;
    public static final int off = 2132019153;
    /**
     * Blank field assigned 2132019154, between off at 2132019153 and ok_uppercase at 2132019155,
     * so it fills the only number between them. ok is not a constant expression, so code that
     * compares against it must use an if chain rather than a switch case.
     */
    public static final int ok;
    public static final int ok_uppercase = 2132019155;
    public static final int on = 2132019157;
    public static final int one = 2132019159;
    public static final int orta_saha_lowercase = 2132019168;
    public static final int other = 2132019170;
    public static final int oyn = 2132019173;
    public static final int p = 2132019174;
    public static final int para_cekme = 2132019175;
    public static final int password_toggle_content_description = 2132019213;
    public static final int path_password_eye = 2132019215;
    public static final int path_password_eye_mask_strike_through = 2132019216;
    public static final int path_password_eye_mask_visible = 2132019217;
    public static final int path_password_strike_through = 2132019218;
    /**
     * Both payment_channel fields are blank and take 2132019219 and 2132019220.
     * path_password_strike_through above holds 2132019218, so they extend a run that continues
     * into pdfView_appName at 2132019221.
     */
    public static final int payment_channel;
    public static final int payment_channel_info_text;
    /**
     * pdfView_appName at 2132019221 comes before pdf_viewer_cancel at 2132019223 because uppercase
     * V, code 86, sorts before the underscore, code 95. Ordering by character code puts capitals
     * ahead of underscores and lowercase letters.
     */
    public static final int pdfView_appName = 2132019221;
    public static final int pdfView_page_no = 2132019222;
    public static final int pdf_viewer_cancel = 2132019223;
    public static final int pdf_viewer_error = 2132019224;
    public static final int pdf_viewer_grant = 2132019225;
    public static final int pdf_viewer_retry = 2132019226;
    public static final int pending = 2132019229;
    public static final int percentage = 2132019230;
    public static final int permission_required = 2132019244;
    public static final int permission_required_title = 2132019245;
    public static final int phone_change_number_limit_exceeded_error = 2132019248;
    public static final int phone_no_process_error = 2132019250;
    public static final int phone_number_already_exist = 2132019251;
    public static final int phone_number_gsm_required_verify = 2132019252;
    public static final int pick = 2132019253;
    public static final int play_again = 2132019258;
    public static final int played_on_neutral_field = 2132019263;
    public static final int player = 2132019264;
    public static final int point_table = 2132019269;
    public static final int popup_not_succeed = 2132019271;
    public static final int program_broadcast_cancelled = 2132019290;
    public static final int program_broadcast_info = 2132019291;
    public static final int program_broadcast_info_app = 2132019292;
    public static final int program_broadcast_info_web = 2132019293;
    public static final int program_broadcast_info_web_and_app = 2132019294;
    public static final int program_broadcast_only_tv = 2132019295;
    public static final int program_broadcast_tv = 2132019296;
    public static final int promotion_success_message = 2132019318;
    public static final int range_end = 2132019332;
    public static final int range_start = 2132019333;
    public static final int rate_limit_exceeded = 2132019336;
    public static final int recipient_name = 2132019342;
    public static final int rekabet_gecmisi = 2132019366;
    public static final int rekabet_gecmisi_null = 2132019367;
    public static final int retired_or_defaulted = 2132019382;
    public static final int retrieval_email_description = 2132019383;
    public static final int retrieval_email_edit_hint = 2132019384;
    public static final int retrieval_email_enter_code = 2132019385;
    public static final int retrieval_email_require_valid_number = 2132019386;
    public static final int retrieval_email_send_code = 2132019387;
    public static final int retrieval_email_title = 2132019388;
    public static final int retrieval_email_verify = 2132019389;
    public static final int retrieval_phone_check_spam = 2132019390;
    public static final int retrieval_phone_description = 2132019391;
    public static final int retrieval_phone_edit_hint = 2132019392;
    public static final int retrieval_phone_enter_code = 2132019393;
    public static final int retrieval_phone_require_valid_number = 2132019394;
    public static final int retrieval_phone_send_sms = 2132019395;
    public static final int retrieval_phone_title = 2132019396;
    public static final int retrieval_phone_undefined_mobile_number = 2132019397;
    public static final int retrieval_phone_verify = 2132019398;
    public static final int riza_iptal_basvurusu = 2132019402;
    public static final int sakat_cezali = 2132019405;
    public static final int saved = 2132019413;
    public static final int sdk_name = 2132019417;
    public static final int sdk_purpose = 2132019418;
    public static final int sdk_type = 2132019419;
    public static final int search_menu_title = 2132019420;
    public static final int searchbar_scrolling_view_behavior = 2132019421;
    public static final int searchview_clear_text_content_description = 2132019422;
    public static final int searchview_navigation_content_description = 2132019423;
    public static final int second_string_bold = 2132019430;
    public static final int selected = 2132019440;
    public static final int september = 2132019441;
    /**
     * share at 2132019443 and share_coupon at 2132019444 are followed by share_with_all_members at
     * 2132019455 and then shared at 2132019457. Every share_ name sorts before shared because the
     * underscore precedes the letter d.
     */
    public static final int share = 2132019443;
    public static final int share_coupon = 2132019444;
    public static final int share_with_all_members = 2132019455;
    public static final int share_with_followers = 2132019456;
    public static final int shared = 2132019457;
    public static final int show_all_coupon = 2132019486;
    public static final int show_my_sdk_preferences = 2132019488;
    public static final int show_older_matches = 2132019489;
    public static final int side_sheet_accessibility_pane_title = 2132019490;
    public static final int side_sheet_behavior = 2132019491;
    public static final int sikca_sorulan_sorular = 2132019501;
    public static final int sozlesme_s = 2132019524;
    public static final int spinner_please_select = 2132019525;
    public static final int squad = 2132019530;
    public static final int starting_xi = 2132019534;
    /**
     * The statistic_ run covers 2132019535 to 2132019548 in fourteen fields without gaps.
     * statistics_defaulted follows at 2132019549, because the underscore after statistic sorts
     * before the letter s.
     */
    public static final int statistic_basketball_half_score = 2132019535;
    public static final int statistic_basketball_injury = 2132019536;
    public static final int statistic_basketball_injury_no = 2132019537;
    public static final int statistic_basketball_injury_score = 2132019538;
    public static final int statistic_basketball_score = 2132019539;
    public static final int statistic_half_score = 2132019540;
    public static final int statistic_info = 2132019541;
    public static final int statistic_penalty_short = 2132019542;
    public static final int statistic_quarter_no = 2132019543;
    public static final int statistic_set_no = 2132019544;
    public static final int statistic_team_disqualified = 2132019545;
    public static final int statistic_team_retreat = 2132019546;
    public static final int statistic_time = 2132019547;
    public static final int statistic_time_with_injury = 2132019548;
    public static final int statistics_defaulted = 2132019549;
    public static final int status_bar_notification_info_overflow = 2132019550;
    /**
     * The string_ fields run from 2132019553 to 2132019564 but skip 2132019555 and 2132019556,
     * between string_new_line and string_space_string. So twelve numbers hold ten fields.
     */
    public static final int string_draw = 2132019553;
    public static final int string_new_line = 2132019554;
    public static final int string_space_string = 2132019557;
    public static final int string_string = 2132019558;
    public static final int string_string_new_line_string = 2132019559;
    public static final int string_string_new_line_string_tire_string = 2132019560;
    public static final int string_string_string = 2132019561;
    public static final int string_string_string_max_frame = 2132019562;
    public static final int string_tire_string = 2132019563;
    public static final int string_won_by_forfeit_ = 2132019564;
    public static final int switch_role = 2132019577;
    public static final int tab = 2132019580;
    public static final int tahmininiz_kaydedildi = 2132019585;
    public static final int tc_info_icon_warning = 2132019591;
    public static final int team = 2132019595;
    public static final int temizle = 2132019597;
    public static final int template_percent = 2132019598;
    public static final int thanks_for_updating_ok = 2132019602;
    public static final int thanks_for_updating_permission_close = 2132019603;
    public static final int thanks_for_updating_permission_open = 2132019604;
    public static final int thanks_for_updating_title = 2132019605;
    public static final int thanks_for_updating_title_commercial = 2132019606;
    public static final int thanks_for_updating_title_commercial_desc = 2132019607;
    public static final int thanks_for_updating_title_commercial_item_email = 2132019608;
    public static final int thanks_for_updating_title_commercial_item_phone = 2132019609;
    public static final int thanks_for_updating_title_commercial_item_sms = 2132019610;
    public static final int title_hr_popup_error = 2132019627;
    public static final int title_request_done = 2132019633;
    public static final int tl = 2132019653;
    public static final int tl_value = 2132019654;
    public static final int to_inform = 2132019655;
    public static final int toplam_oran = 2132019663;
    public static final int try_again = 2132019675;
    /**
     * Twenty tv_ fields sit on 2132019702 to 2132019721 without a gap, then two follows at
     * 2132019722, because tv sorts before two (v comes before w).
     */
    public static final int tv_ace = 2132019702;
    public static final int tv_break_points_won = 2132019703;
    public static final int tv_double_faults = 2132019704;
    public static final int tv_first_serve_point = 2132019705;
    public static final int tv_first_string_bold = 2132019706;
    public static final int tv_games_won = 2132019707;
    public static final int tv_live_statistic = 2132019708;
    public static final int tv_publisher = 2132019709;
    public static final int tv_second_serve_point = 2132019710;
    public static final int tv_second_string_bold = 2132019711;
    public static final int tv_total_break_point = 2132019712;
    public static final int tv_world_ranking = 2132019713;
    public static final int tv_world_ranking_age_title = 2132019714;
    public static final int tv_world_ranking_empty = 2132019715;
    public static final int tv_world_ranking_info = 2132019716;
    public static final int tv_world_ranking_info2 = 2132019717;
    public static final int tv_world_ranking_player_title = 2132019718;
    public static final int tv_world_ranking_rank_title = 2132019719;
    public static final int tv_world_ranking_title_price = 2132019720;
    public static final int tv_world_ranking_title_puan = 2132019721;
    public static final int two = 2132019722;
    /**
     * Twenty-two tx_cs_ fields take the unbroken run 2132019724 to 2132019745. 2132019723, between
     * two and this field, is unheld.
     */
    public static final int tx_cs_ctg_agf = 2132019724;
    public static final int tx_cs_ctg_bahis = 2132019725;
    public static final int tx_cs_ctg_muhtemel = 2132019726;
    public static final int tx_cs_pn_anasayfa = 2132019727;
    public static final int tx_cs_pn_bekleyen_kuponlar = 2132019728;
    public static final int tx_cs_pn_bulten = 2132019729;
    public static final int tx_cs_pn_bulten_agf = 2132019730;
    public static final int tx_cs_pn_bulten_at_jokey = 2132019731;
    public static final int tx_cs_pn_bulten_en_iyi_derece = 2132019732;
    public static final int tx_cs_pn_bulten_galoplar = 2132019733;
    public static final int tx_cs_pn_bulten_kayitlar = 2132019734;
    public static final int tx_cs_pn_bulten_muhtemel = 2132019735;
    public static final int tx_cs_pn_bulten_son_2_kosu = 2132019736;
    public static final int tx_cs_pn_bulten_yorumlar = 2132019737;
    public static final int tx_cs_pn_hazir_kupon = 2132019738;
    public static final int tx_cs_pn_hazir_kuponlar = 2132019739;
    public static final int tx_cs_pn_kayitli_kuponlar = 2132019740;
    public static final int tx_cs_pn_none = 2132019741;
    public static final int tx_cs_pn_sepet_kupon = 2132019742;
    public static final int tx_cs_sct_cifte = 2132019743;
    public static final int tx_cs_sct_ikili = 2132019744;
    public static final int tx_cs_sct_siraliikili = 2132019745;
    public static final int txt_back_home = 2132019746;
    public static final int txt_popup_error = 2132019759;
    public static final int txt_search_member_name = 2132019762;
    public static final int txt_warning = 2132019763;
    public static final int update = 2132019774;
    public static final int uyari = 2132019782;
    public static final int uye_girisi = 2132019783;
    /**
     * Blank field assigned 2132019799. It comes 16 after uye_girisi at 2132019783, and
     * verification_description_email follows at 2132019800.
     */
    public static final int vazgec;
    public static final int verification_description_email = 2132019800;
    public static final int verification_description_phone = 2132019801;
    /**
     * Blank field assigned 2132019809, the last of the nineteen blank fields in declaration order.
     * verification_description_phone above holds 2132019801 and warning_delete_selections below
     * holds 2132019811, so 2132019810 stays unheld.
     */
    public static final int warning;
    public static final int warning_delete_selections = 2132019811;
    public static final int weight = 2132019820;
    public static final int winner = 2132019828;
    public static final int x = 2132019842;
    public static final int ydk_kart = 2132019848;
    public static final int yorum_yaz = 2132019859;
    public static final int yorum_yaz_b = 2132019860;
    public static final int yorumunuz_basariyla_kaydedildi = 2132019863;
    /**
     * The largest number in the class. From 2132017153 at a_z to 2132019875 here is a range of
     * 2723 numbers, of which 717 are held, leaving 2006 unused by any field here. The top value is
     * still 15463772 below Integer.MAX_VALUE, 2147483647, so every value is a positive int with no
     * overflow.
     */
    public static final int zero_amount = 2132019875;

    static {
        // Runs once, while this class is initialized, and is the only place the nineteen blank
        // fields get their values. Reading a literal field from another class does not start it,
        // because such a read uses the copied constant; reading any blank field does start it.
        // Each blank field must be assigned here exactly once, or compilation fails. The
        // assignments follow declaration order, and none reads another field, so reordering them
        // would not change any value.
        bank_screenshots = 2132017422;
        comission_value = 2132017732;
        commission_free = 2132017734;
        deposit_money = 2132017869;
        deposit_money_not_succeed = 2132017870;
        deposit_money_not_succeed_default = 2132017871;
        detail = 2132017875;
        detailed_information_for = 2132017876;
        dismiss = 2132017884;
        // fast_pay here, and fast_pay_bank_explanation on the next line, take the first and third
        // numbers of the run 2132018031 to 2132018035. The literal fast_pay_approve holds
        // 2132018032 between them.
        fast_pay = 2132018031;
        fast_pay_bank_explanation = 2132018033;
        leaving_app = 2132018736;
        member_cancel_request_warning = 2132018911;
        no_internet = 2132019112;
        // ok gets 2132019154, the one number between off and ok_uppercase. Any other value would
        // break the rising order that the rest of the class keeps.
        ok = 2132019154;
        payment_channel = 2132019219;
        payment_channel_info_text = 2132019220;
        vazgec = 2132019799;
        // The final assignment: after this line all nineteen blank fields hold their values. Being
        // final, they keep the same number for as long as this class stays loaded.
        warning = 2132019809;
    }
}
