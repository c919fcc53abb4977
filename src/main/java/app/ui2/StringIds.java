/*
 * Maps names to int values, held only as static fields. Most fields get their value in the
 * declaration, which makes them constant variables whose values are copied into any class that
 * reads them when that class is compiled, so changing one here reaches a reader only after the
 * reader is recompiled. Twelve fields are declared blank and assigned in the static block at the
 * end. Those are not constant expressions, so each read goes through this class, first triggering
 * its initialization. Values rise in declaration order, and the names are declared in ASCII sort
 * order.
 */
package app.ui2;

/**
 * Abstract and without instance members, so it cannot be instantiated directly and each value is
 * read as StringIds.name.
 */
public abstract class StringIds {
    /**
     * The 27 abc_ fields down to abc_toolbar_collapse_description take consecutive values,
     * 2132017154 to 2132017180 (2132017180 - 2132017154 + 1 = 27), so this run has no gaps and no
     * repeats.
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
     * The values jump from 2132017180 to 2132017352 here, but value order still follows name
     * order; this holds down to template_percent at the end.
     */
    public static final int appbar_scrolling_view_behavior = 2132017352;
    /**
     * bottom_sheet_behavior comes before the bottomsheet_ names because '_' (0x5F) sorts below 's'
     * (0x73), and its value 2132017582 is one below bottomsheet_action_collapse; the six fields
     * through 2132017587 are consecutive.
     */
    public static final int bottom_sheet_behavior = 2132017582;
    public static final int bottomsheet_action_collapse = 2132017583;
    public static final int bottomsheet_action_expand = 2132017584;
    public static final int bottomsheet_action_expand_halfway = 2132017585;
    public static final int bottomsheet_drag_handle_clicked = 2132017586;
    public static final int bottomsheet_drag_handle_content_description = 2132017587;
    /**
     * The seven call_notification_ fields run consecutively, 2132017618 to 2132017624.
     */
    public static final int call_notification_answer_action = 2132017618;
    public static final int call_notification_answer_video_action = 2132017619;
    public static final int call_notification_decline_action = 2132017620;
    public static final int call_notification_hang_up_action = 2132017621;
    public static final int call_notification_incoming_text = 2132017622;
    public static final int call_notification_ongoing_text = 2132017623;
    public static final int call_notification_screening_text = 2132017624;
    /**
     * The three character_counter_ fields take 2132017705 to 2132017707, and
     * clear_text_end_icon_content_description follows at 2132017709, leaving 2132017708 unused in
     * this class.
     */
    public static final int character_counter_content_description = 2132017705;
    public static final int character_counter_overflowed_content_description = 2132017706;
    public static final int character_counter_pattern = 2132017707;
    public static final int clear_text_end_icon_content_description = 2132017709;
    public static final int close_drawer = 2132017716;
    public static final int close_sheet = 2132017717;
    /**
     * Between here and error_icon_content_description the gaps widen, for example 2132017765 to
     * 2132017855, so neighbouring names need not have neighbouring values.
     */
    public static final int content_des = 2132017765;
    public static final int default_error_message = 2132017855;
    public static final int default_popup_window_title = 2132017857;
    public static final int dropdown_menu = 2132017892;
    public static final int error_a11y_label = 2132017935;
    public static final int error_icon_content_description = 2132017952;
    /**
     * Blank final assigned 2132017959 in the static block, which places it between
     * error_icon_content_description (2132017952) and exposed_dropdown_menu_content_description
     * (2132018026) in value order. Because it is not a constant variable, it cannot be used as a
     * switch case label or as an annotation value, unlike the fields given values inline.
     */
    public static final int error_no_internet_connection;
    /**
     * Blank final given 2132017960 in the static block, one above error_no_internet_connection.
     */
    public static final int error_pdf_corrupted;
    public static final int exposed_dropdown_menu_content_description = 2132018026;
    public static final int fab_transformation_scrim_behavior = 2132018027;
    public static final int fab_transformation_sheet_behavior = 2132018028;
    /**
     * The three file_ fields are blank finals that get 2132018043, 2132018044 and 2132018045 in
     * the static block, between fab_transformation_sheet_behavior (2132018028) and
     * hide_bottom_view_on_scroll_behavior (2132018209).
     */
    public static final int file_not_downloaded_yet;
    public static final int file_saved_successfully;
    public static final int file_saved_to_downloads;
    public static final int hide_bottom_view_on_scroll_behavior = 2132018209;
    /**
     * The three fields from here to indeterminate do not form one run: 2132018604 is followed by
     * 2132018626 and 2132018627.
     */
    public static final int icon_content_description = 2132018604;
    public static final int in_progress = 2132018626;
    public static final int indeterminate = 2132018627;
    public static final int item_view_role_description = 2132018647;
    /**
     * The 16 m3_ fields are consecutive, 2132018786 to 2132018801 (801 - 786 + 1 = 16).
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
    /**
     * The 22 material_ fields are consecutive, 2132018817 to 2132018838 (838 - 817 + 1 = 22),
     * continuing past the motion, slider and timepicker names without a gap.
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
    /**
     * The 62 mtrl_ fields form the longest consecutive run, 2132019001 to 2132019062 (1062 - 1001
     * + 1 = 62), covering the checkbox, chip, badge, picker, switch and timepicker names in sort
     * order.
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
    /**
     * off (2132019153) sorts before on (2132019157) because 'f' sorts below 'n', and the values
     * keep that order despite the gaps.
     */
    public static final int navigation_menu = 2132019096;
    public static final int not_selected = 2132019132;
    public static final int off = 2132019153;
    public static final int on = 2132019157;
    /**
     * password_toggle_content_description takes 2132019213, and the path_ run starts at
     * 2132019215, so 2132019214 is skipped; the four path_ fields are consecutive through
     * 2132019218.
     */
    public static final int password_toggle_content_description = 2132019213;
    public static final int path_password_eye = 2132019215;
    public static final int path_password_eye_mask_strike_through = 2132019216;
    public static final int path_password_eye_mask_visible = 2132019217;
    public static final int path_password_strike_through = 2132019218;
    /**
     * This inline value, 2132019221, starts a run that continues without a gap through the blank
     * finals pdfView_page_no to pdf_viewer_retry (2132019222 to 2132019226). Inline and
     * static-block fields therefore share one sequence, although only this one is a constant
     * variable.
     */
    public static final int pdfView_appName = 2132019221;
    /**
     * pdfView_page_no sorts before pdf_viewer_ because 'V' (0x56) sorts below '_' (0x5F); it gets
     * 2132019222 in the static block.
     */
    public static final int pdfView_page_no;
    public static final int pdf_viewer_cancel;
    public static final int pdf_viewer_error;
    public static final int pdf_viewer_grant;
    public static final int pdf_viewer_retry;
    /**
     * Both permission_ fields are blank finals, given 2132019244 and 2132019245 in the static
     * block.
     */
    public static final int permission_required;
    public static final int permission_required_title;
    /**
     * range_end (2132019332) comes before range_start (2132019333) because "end" sorts below
     * "start", not because of any meaning of the names.
     */
    public static final int range_end = 2132019332;
    public static final int range_start = 2132019333;
    /**
     * The four search_ fields run consecutively, 2132019420 to 2132019423, before selected at
     * 2132019440.
     */
    public static final int search_menu_title = 2132019420;
    public static final int searchbar_scrolling_view_behavior = 2132019421;
    public static final int searchview_clear_text_content_description = 2132019422;
    public static final int searchview_navigation_content_description = 2132019423;
    public static final int selected = 2132019440;
    /**
     * The two side_sheet_ fields are consecutive at 2132019490 and 2132019491.
     */
    public static final int side_sheet_accessibility_pane_title = 2132019490;
    public static final int side_sheet_behavior = 2132019491;
    public static final int status_bar_notification_info_overflow = 2132019550;
    public static final int switch_role = 2132019577;
    public static final int tab = 2132019580;
    /**
     * The last and largest value in the class; a field whose value continues the rising order
     * would sort after it.
     */
    public static final int template_percent = 2132019598;

    static {
        // The two error_ assignments are adjacent values, 2132017959 and 2132017960.
        error_no_internet_connection = 2132017959;
        error_pdf_corrupted = 2132017960;
        // The file_ assignments are consecutive, 2132018043 to 2132018045.
        file_not_downloaded_yet = 2132018043;
        file_saved_successfully = 2132018044;
        file_saved_to_downloads = 2132018045;
        // These five assignments, 2132019222 to 2132019226, continue the run started by the inline
        // pdfView_appName value 2132019221.
        pdfView_page_no = 2132019222;
        pdf_viewer_cancel = 2132019223;
        pdf_viewer_error = 2132019224;
        pdf_viewer_grant = 2132019225;
        pdf_viewer_retry = 2132019226;
        // The permission_ pair, 2132019244 and 2132019245, are the highest values assigned in this
        // block.
        permission_required = 2132019244;
        permission_required_title = 2132019245;
    }
}
