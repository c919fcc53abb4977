/*
 * Maps drawable resource names to fixed int identifiers, one public static final field each, read
 * wherever a drawable id is needed. Most fields have an inline initializer, which makes them
 * compile-time constants copied into every class that reads them when that class is built. The
 * other fields are blank finals that get their values in the static block at the end, so they are
 * read at run time and their first read initialises this class. Across all fields the values climb
 * strictly with declaration order, so no two are equal.
 */
package app.resources;

public abstract class DrawableResources {
    /**
     * The abc_ group runs in steps of one from 2131230788 here to 2131230866 at abc_vector_test,
     * 79 entries, so a name added inside the run would share a value unless later values move.
     * Because these are constants, a reader built against an old value keeps it until that reader
     * is compiled again.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230788;
    public static final int abc_action_bar_item_background_material = 2131230789;
    public static final int abc_btn_borderless_material = 2131230790;
    public static final int abc_btn_check_material = 2131230791;
    public static final int abc_btn_check_material_anim = 2131230792;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230793;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230794;
    public static final int abc_btn_colored_material = 2131230795;
    public static final int abc_btn_default_mtrl_shape = 2131230796;
    public static final int abc_btn_radio_material = 2131230797;
    public static final int abc_btn_radio_material_anim = 2131230798;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230799;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230800;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230801;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230802;
    public static final int abc_cab_background_internal_bg = 2131230803;
    public static final int abc_cab_background_top_material = 2131230804;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230805;
    public static final int abc_control_background_material = 2131230806;
    public static final int abc_dialog_material_background = 2131230807;
    public static final int abc_edit_text_material = 2131230808;
    public static final int abc_ic_ab_back_material = 2131230809;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230810;
    public static final int abc_ic_clear_material = 2131230811;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230812;
    public static final int abc_ic_go_search_api_material = 2131230813;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230814;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230815;
    public static final int abc_ic_menu_overflow_material = 2131230816;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230817;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230818;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230819;
    public static final int abc_ic_search_api_material = 2131230820;
    public static final int abc_ic_voice_search_api_material = 2131230821;
    public static final int abc_item_background_holo_dark = 2131230822;
    public static final int abc_item_background_holo_light = 2131230823;
    public static final int abc_list_divider_material = 2131230824;
    public static final int abc_list_divider_mtrl_alpha = 2131230825;
    public static final int abc_list_focused_holo = 2131230826;
    public static final int abc_list_longpressed_holo = 2131230827;
    public static final int abc_list_pressed_holo_dark = 2131230828;
    public static final int abc_list_pressed_holo_light = 2131230829;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230830;
    public static final int abc_list_selector_background_transition_holo_light = 2131230831;
    public static final int abc_list_selector_disabled_holo_dark = 2131230832;
    public static final int abc_list_selector_disabled_holo_light = 2131230833;
    public static final int abc_list_selector_holo_dark = 2131230834;
    public static final int abc_list_selector_holo_light = 2131230835;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230836;
    public static final int abc_popup_background_mtrl_mult = 2131230837;
    public static final int abc_ratingbar_indicator_material = 2131230838;
    public static final int abc_ratingbar_material = 2131230839;
    public static final int abc_ratingbar_small_material = 2131230840;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230841;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230842;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230843;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230844;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230845;
    public static final int abc_seekbar_thumb_material = 2131230846;
    public static final int abc_seekbar_tick_mark_material = 2131230847;
    public static final int abc_seekbar_track_material = 2131230848;
    public static final int abc_spinner_mtrl_am_alpha = 2131230849;
    public static final int abc_spinner_textfield_background_material = 2131230850;
    public static final int abc_star_black_48dp = 2131230851;
    public static final int abc_star_half_black_48dp = 2131230852;
    public static final int abc_switch_thumb_material = 2131230853;
    public static final int abc_switch_track_mtrl_alpha = 2131230854;
    public static final int abc_tab_indicator_material = 2131230855;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230856;
    public static final int abc_text_cursor_material = 2131230857;
    public static final int abc_text_select_handle_left_mtrl = 2131230858;
    public static final int abc_text_select_handle_middle_mtrl = 2131230859;
    public static final int abc_text_select_handle_right_mtrl = 2131230860;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230861;
    public static final int abc_textfield_default_mtrl_alpha = 2131230862;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230863;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230864;
    public static final int abc_textfield_search_material = 2131230865;
    public static final int abc_vector_test = 2131230866;
    /**
     * The avd_ pair starts 46 above abc_vector_test (2131230912 minus 2131230866), so values keep
     * their order across groups but are not contiguous.
     */
    public static final int avd_hide_password = 2131230912;
    public static final int avd_show_password = 2131230913;
    /**
     * The four checkbox entries run 2131231215 to 2131231218 and the four radio entries run
     * 2131231231 to 2131231234, which leaves a gap of 13 between the groups.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231215;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231216;
    public static final int btn_checkbox_unchecked_mtrl = 2131231217;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231218;
    public static final int btn_radio_off_mtrl = 2131231231;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231232;
    public static final int btn_radio_on_mtrl = 2131231233;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231234;
    /**
     * Of the five design_ names, four have inline values, and design_password_eye takes 2131231390
     * from the static block, which fills the slot between design_ic_visibility_off at 2131231389
     * and design_snackbar_background at 2131231391.
     */
    public static final int design_fab_background = 2131231387;
    public static final int design_ic_visibility = 2131231388;
    public static final int design_ic_visibility_off = 2131231389;
    /**
     * Declared without an initializer, this is a blank final rather than a constant expression. It
     * cannot serve as a switch case label or an annotation element, and reading it runs the static
     * block first if the class is not yet initialised.
     */
    public static final int design_password_eye;
    public static final int design_snackbar_background = 2131231391;
    /**
     * The ic_ names spread from 2131231612 to 2131232170 with gaps between subgroups. Within the
     * six ic_call_, three ic_m3_ and four ic_mtrl_ entries the values step by one, for example
     * ic_call_answer at 2131231699 through ic_call_decline_low at 2131231704.
     */
    public static final int ic_arrow_back_black_24 = 2131231612;
    public static final int ic_call_answer = 2131231699;
    public static final int ic_call_answer_low = 2131231700;
    public static final int ic_call_answer_video = 2131231701;
    public static final int ic_call_answer_video_low = 2131231702;
    public static final int ic_call_decline = 2131231703;
    public static final int ic_call_decline_low = 2131231704;
    public static final int ic_clear_black_24 = 2131231737;
    public static final int ic_clock_black_24dp = 2131231739;
    public static final int ic_keyboard_black_24dp = 2131231911;
    public static final int ic_m3_chip_check = 2131231950;
    public static final int ic_m3_chip_checked_circle = 2131231951;
    public static final int ic_m3_chip_close = 2131231952;
    public static final int ic_mtrl_checked_circle = 2131232101;
    public static final int ic_mtrl_chip_checked_black = 2131232102;
    public static final int ic_mtrl_chip_checked_circle = 2131232103;
    public static final int ic_mtrl_chip_close_circle = 2131232104;
    public static final int ic_search_black_24 = 2131232170;
    /**
     * Another blank final, which the static block sets to 2131232339. That value lies between
     * ic_search_black_24 at 2131232170 and m3_avd_hide_password at 2131232423, so the ascending
     * order still holds.
     */
    public static final int indeterminate_static;
    /**
     * The eleven m3_ entries are consecutive, 2131232423 to 2131232433.
     */
    public static final int m3_avd_hide_password = 2131232423;
    public static final int m3_avd_show_password = 2131232424;
    public static final int m3_bottom_sheet_drag_handle = 2131232425;
    public static final int m3_password_eye = 2131232426;
    public static final int m3_popupmenu_background_overlay = 2131232427;
    public static final int m3_radiobutton_ripple = 2131232428;
    public static final int m3_selection_control_ripple = 2131232429;
    public static final int m3_tabs_background = 2131232430;
    public static final int m3_tabs_line_indicator = 2131232431;
    public static final int m3_tabs_rounded_line_indicator = 2131232432;
    public static final int m3_tabs_transparent_background = 2131232433;
    /**
     * From material_cursor_drawable at 2131232439 to the arrow-up entry at 2131232448, the ten
     * material_ values are consecutive, counting the calendar and edit icons that the static block
     * sets to 2131232440 and 2131232442.
     */
    public static final int material_cursor_drawable = 2131232439;
    public static final int material_ic_calendar_black_24dp;
    public static final int material_ic_clear_black_24dp = 2131232441;
    public static final int material_ic_edit_black_24dp;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232443;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232444;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232445;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232446;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131232447;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131232448;
    /**
     * The mtrl_ run is the longest contiguous one, 37 values from 2131232506 to
     * mtrl_tabs_default_indicator at 2131232542. Six of them are blank finals filled by the static
     * block, for example mtrl_checkbox_button at 2131232507, right after this entry.
     */
    public static final int mtrl_bottomsheet_drag_handle = 2131232506;
    public static final int mtrl_checkbox_button;
    public static final int mtrl_checkbox_button_checked_unchecked;
    public static final int mtrl_checkbox_button_icon;
    /**
     * The six mtrl_checkbox_button_icon_ state entries run 2131232510 to 2131232515, ahead of
     * mtrl_checkbox_button_unchecked_checked at 2131232516.
     */
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131232510;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131232511;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131232512;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131232513;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131232514;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131232515;
    public static final int mtrl_checkbox_button_unchecked_checked = 2131232516;
    public static final int mtrl_dialog_background = 2131232517;
    /**
     * mtrl_dropdown_arrow and mtrl_ic_arrow_drop_down take 2131232518 and 2131232519 from the
     * static block, which keeps the step of one between mtrl_dialog_background at 2131232517 and
     * mtrl_ic_arrow_drop_up at 2131232520.
     */
    public static final int mtrl_dropdown_arrow;
    public static final int mtrl_ic_arrow_drop_down;
    public static final int mtrl_ic_arrow_drop_up = 2131232520;
    public static final int mtrl_ic_cancel;
    public static final int mtrl_ic_check_mark = 2131232522;
    public static final int mtrl_ic_checkbox_checked = 2131232523;
    public static final int mtrl_ic_checkbox_unchecked = 2131232524;
    public static final int mtrl_ic_error = 2131232525;
    public static final int mtrl_ic_indeterminate = 2131232526;
    public static final int mtrl_navigation_bar_item_background = 2131232527;
    public static final int mtrl_popupmenu_background = 2131232528;
    public static final int mtrl_popupmenu_background_overlay = 2131232529;
    /**
     * The ten mtrl_switch_thumb_ variants take 2131232530 through 2131232539, and the two track
     * entries take 2131232540 and 2131232541.
     */
    public static final int mtrl_switch_thumb = 2131232530;
    public static final int mtrl_switch_thumb_checked = 2131232531;
    public static final int mtrl_switch_thumb_checked_pressed = 2131232532;
    public static final int mtrl_switch_thumb_checked_unchecked = 2131232533;
    public static final int mtrl_switch_thumb_pressed = 2131232534;
    public static final int mtrl_switch_thumb_pressed_checked = 2131232535;
    public static final int mtrl_switch_thumb_pressed_unchecked = 2131232536;
    public static final int mtrl_switch_thumb_unchecked = 2131232537;
    public static final int mtrl_switch_thumb_unchecked_checked = 2131232538;
    public static final int mtrl_switch_thumb_unchecked_pressed = 2131232539;
    public static final int mtrl_switch_track = 2131232540;
    public static final int mtrl_switch_track_decoration = 2131232541;
    public static final int mtrl_tabs_default_indicator = 2131232542;
    /**
     * Set to 2131232569 in the static block, 27 above mtrl_tabs_default_indicator.
     */
    public static final int navigation_empty_icon;
    /**
     * The thirteen notification_ and notify_ entries run consecutively from 2131232579 to
     * 2131232591.
     */
    public static final int notification_action_background = 2131232579;
    public static final int notification_bg = 2131232580;
    public static final int notification_bg_low = 2131232581;
    public static final int notification_bg_low_normal = 2131232582;
    public static final int notification_bg_low_pressed = 2131232583;
    public static final int notification_bg_normal = 2131232584;
    public static final int notification_bg_normal_pressed = 2131232585;
    public static final int notification_icon_background = 2131232586;
    public static final int notification_oversize_large_icon_bg = 2131232587;
    public static final int notification_template_icon_bg = 2131232588;
    public static final int notification_template_icon_low_bg = 2131232589;
    public static final int notification_tile_bg = 2131232590;
    public static final int notify_panel_notification_icon_bg = 2131232591;
    /**
     * The last three jump to 2131232883, then 2131232892 and 2131232893, the highest value in the
     * class.
     */
    public static final int test_level_drawable = 2131232883;
    public static final int tooltip_frame_dark = 2131232892;
    public static final int tooltip_frame_light = 2131232893;

    static {
        // Runs once during class initialisation and assigns each of the eleven blank finals above
        // exactly once. Java rejects the class if any of them is left unassigned or assigned
        // twice.
        design_password_eye = 2131231390;
        indeterminate_static = 2131232339;
        material_ic_calendar_black_24dp = 2131232440;
        material_ic_edit_black_24dp = 2131232442;
        mtrl_checkbox_button = 2131232507;
        mtrl_checkbox_button_checked_unchecked = 2131232508;
        mtrl_checkbox_button_icon = 2131232509;
        mtrl_dropdown_arrow = 2131232518;
        mtrl_ic_arrow_drop_down = 2131232519;
        mtrl_ic_cancel = 2131232521;
        // Assigned last here, and 2131232569 is the highest value this block sets.
        navigation_empty_icon = 2131232569;
    }
}
