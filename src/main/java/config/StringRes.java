/*
 * Holds int constants for string resource ids, one per name, for code that looks up strings by id.
 * Every field except err_exo is a compile-time constant, so javac copies its value into any class
 * that reads it. err_exo is a blank final assigned in the static initializer. Readers therefore
 * fetch it at run time, after this class initializes, and it cannot be used as a switch case
 * label.
 */
package config;

/**
 * Declared abstract, so it cannot be instantiated directly. Only its static fields carry data.
 */
public abstract class StringRes {

    /**
     * The abc_ ids run consecutively from 2132017154 to 2132017180, one per field in declaration
     * order, so these 27 fields fill that range with no gaps.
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
     * The ids jump from 2132017180 to 2132017347 after the abc_ block. Values are not contiguous
     * across the class, so no id should be derived from another by adding an offset.
     */
    public static final int androidx_startup = 2132017347;

    public static final int appbar_scrolling_view_behavior = 2132017352;

    /**
     * Neighbouring fields need not differ by one: bottom_sheet_behavior is 2132017582 and the next
     * field is 2132017585.
     */
    public static final int bottom_sheet_behavior = 2132017582;

    public static final int bottomsheet_action_expand_halfway = 2132017585;

    public static final int character_counter_content_description = 2132017705;

    public static final int character_counter_overflowed_content_description = 2132017706;

    public static final int character_counter_pattern = 2132017707;

    public static final int clear_text_end_icon_content_description = 2132017709;

    /**
     * Fields are listed alphabetically and the values ascend with that order: 2132017874 here,
     * 2132017934 for err_exo, then 2132017952.
     */
    public static final int dest_title = 2132017874;

    /**
     * Has no initializer here. The only assignment is in the static block at the end of the class,
     * which Java allows for a blank static final. Code that runs during this class's own static
     * initialization, before that block, would read 0.
     */
    public static final int err_exo;

    public static final int error_icon_content_description = 2132017952;

    public static final int exposed_dropdown_menu_content_description = 2132018026;

    public static final int fab_transformation_scrim_behavior = 2132018027;

    public static final int fab_transformation_sheet_behavior = 2132018028;

    public static final int hide_bottom_view_on_scroll_behavior = 2132018209;

    public static final int icon_content_description = 2132018604;

    public static final int item_view_role_description = 2132018647;

    /**
     * The material_ ids span 2132018817 to 2132018838 but skip 2132018819 and 2132018831.
     */
    public static final int material_clock_display_divider = 2132018817;

    public static final int material_clock_toggle_content_description = 2132018818;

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

    public static final int material_timepicker_am = 2132018832;

    public static final int material_timepicker_clock_mode_description = 2132018833;

    public static final int material_timepicker_hour = 2132018834;

    public static final int material_timepicker_minute = 2132018835;

    public static final int material_timepicker_pm = 2132018836;

    public static final int material_timepicker_select_time = 2132018837;

    public static final int material_timepicker_text_input_mode_description = 2132018838;

    /**
     * The mtrl_ block starts at 2132019001, and the next field jumps to 2132019013.
     */
    public static final int mtrl_badge_numberless_content_description = 2132019001;

    public static final int mtrl_chip_close_icon_content_description = 2132019013;

    public static final int mtrl_exceed_max_badge_number_content_description = 2132019014;

    public static final int mtrl_exceed_max_badge_number_suffix = 2132019015;

    /**
     * The picker ids from 2132019016 to 2132019052 skip 2132019018, 2132019020, 2132019027,
     * 2132019032, 2132019041 and 2132019048.
     */
    public static final int mtrl_picker_a11y_next_month = 2132019016;

    public static final int mtrl_picker_a11y_prev_month = 2132019017;

    public static final int mtrl_picker_announce_current_selection = 2132019019;

    public static final int mtrl_picker_cancel = 2132019021;

    public static final int mtrl_picker_confirm = 2132019022;

    public static final int mtrl_picker_date_header_selected = 2132019023;

    public static final int mtrl_picker_date_header_title = 2132019024;

    public static final int mtrl_picker_date_header_unselected = 2132019025;

    public static final int mtrl_picker_day_of_week_column_header = 2132019026;

    public static final int mtrl_picker_invalid_format = 2132019028;

    public static final int mtrl_picker_invalid_format_example = 2132019029;

    public static final int mtrl_picker_invalid_format_use = 2132019030;

    public static final int mtrl_picker_invalid_range = 2132019031;

    public static final int mtrl_picker_navigate_to_year_description = 2132019033;

    public static final int mtrl_picker_out_of_range = 2132019034;

    public static final int mtrl_picker_range_header_only_end_selected = 2132019035;

    public static final int mtrl_picker_range_header_only_start_selected = 2132019036;

    public static final int mtrl_picker_range_header_selected = 2132019037;

    public static final int mtrl_picker_range_header_title = 2132019038;

    public static final int mtrl_picker_range_header_unselected = 2132019039;

    public static final int mtrl_picker_save = 2132019040;

    public static final int mtrl_picker_text_input_date_hint = 2132019042;

    public static final int mtrl_picker_text_input_date_range_end_hint = 2132019043;

    public static final int mtrl_picker_text_input_date_range_start_hint = 2132019044;

    public static final int mtrl_picker_text_input_day_abbr = 2132019045;

    public static final int mtrl_picker_text_input_month_abbr = 2132019046;

    public static final int mtrl_picker_text_input_year_abbr = 2132019047;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2132019049;

    public static final int mtrl_picker_toggle_to_day_selection = 2132019050;

    public static final int mtrl_picker_toggle_to_text_input_mode = 2132019051;

    public static final int mtrl_picker_toggle_to_year_selection = 2132019052;

    public static final int nav_app_bar_navigate_up_description = 2132019087;

    public static final int nav_app_bar_open_drawer_description = 2132019088;

    public static final int password_toggle_content_description = 2132019213;

    /**
     * The four path_password ids are consecutive from 2132019215 to 2132019218.
     * password_toggle_content_description sits at 2132019213, so 2132019214 is unused here.
     */
    public static final int path_password_eye = 2132019215;

    public static final int path_password_eye_mask_strike_through = 2132019216;

    public static final int path_password_eye_mask_visible = 2132019217;

    public static final int path_password_strike_through = 2132019218;

    public static final int search_menu_title = 2132019420;

    /**
     * This is the highest id in the class; the lowest is 2132017154 on the first abc_ field.
     */
    public static final int status_bar_notification_info_overflow = 2132019550;

    static {
        // Runs once, when the class is initialized, for example on the first read of err_exo.
        err_exo = 2132017934;
    }
}
