/*
 * Layout resource ids for app.res.ids callers, exposed as static fields of a class that cannot
 * itself be instantiated. Each field copies its R.layout counterpart, so deleting or renaming a
 * layout file stops that line compiling. app.navigation declares another class named LayoutIds, so
 * a file that uses both must write one of them with its package.
 */
package app.res.ids;

import com.teldadex.R;

/**
 * Layout ids, each the same value as the R field of that name.
 */
public abstract class LayoutIds {
    /**
     * Activity layouts go to setContentView, and the id alone sets no theme or window flags.
     */
    public static final int activity_campain_detail_webview = R.layout.activity_campain_detail_webview;
    public static final int activity_cookies_and_sdk_policy = R.layout.activity_cookies_and_sdk_policy;
    public static final int activity_game_maintenance = R.layout.activity_game_maintenance;
    public static final int activity_pdf_view = R.layout.activity_pdf_view;
    public static final int activity_webview = R.layout.activity_webview;
    public static final int activity_write_message = R.layout.activity_write_message;
    /**
     * Layout ids keep the file names exactly as written, so searching the code for a resource must
     * use that same spelling.
     */
    public static final int bs_searcable_picker = R.layout.bs_searcable_picker;
    /**
     * Dialog and bottom-sheet layouts describe only their content views. Window size, animation
     * and theme come from the dialog that inflates them, for example through a style id from
     * StyleRes.
     */
    public static final int dialog_base_tutorial = R.layout.dialog_base_tutorial;
    public static final int dialog_device_notifications_if_necessary_v2 = R.layout.dialog_device_notifications_if_necessary_v2;
    public static final int dialog_double_spinner = R.layout.dialog_double_spinner;
    public static final int dialog_information = R.layout.dialog_information;
    public static final int dialog_member_cancel_request = R.layout.dialog_member_cancel_request;
    public static final int dialog_multiple_coupon_selector = R.layout.dialog_multiple_coupon_selector;
    public static final int dialog_multiply = R.layout.dialog_multiply;
    public static final int dialog_share_selector = R.layout.dialog_share_selector;
    public static final int fragment_content_tutorial = R.layout.fragment_content_tutorial;
    public static final int fragment_kvk = R.layout.fragment_kvk;
    /**
     * A row layout inflated for a RecyclerView must pass the parent with attachToRoot false,
     * because RecyclerView adds the row view itself.
     */
    public static final int item_bottom_sheet_bet_type_rv_item = R.layout.item_bottom_sheet_bet_type_rv_item;
    public static final int item_searchable_bottom_sheet = R.layout.item_searchable_bottom_sheet;
    /**
     * A spinner row layout given to ArrayAdapter must have a TextView root unless the adapter is
     * also given a TextView id; otherwise ArrayAdapter throws when binding.
     */
    public static final int item_spinner = R.layout.item_spinner;
    public static final int layout_arrow_tool_tip = R.layout.layout_arrow_tool_tip;
    public static final int layout_bottom_sheet_bet_type_selector = R.layout.layout_bottom_sheet_bet_type_selector;
    public static final int layout_bottom_sheet_dialog_contact_verification = R.layout.layout_bottom_sheet_dialog_contact_verification;
    public static final int layout_bottom_sheet_dialog_email_confirmation_code_verify = R.layout.layout_bottom_sheet_dialog_email_confirmation_code_verify;
    public static final int layout_bottom_sheet_dialog_max_try_count = R.layout.layout_bottom_sheet_dialog_max_try_count;
    public static final int layout_bottom_sheet_dialog_phone_confirmation_code_verify = R.layout.layout_bottom_sheet_dialog_phone_confirmation_code_verify;
    public static final int layout_bottom_sheet_dialog_retrieval_email = R.layout.layout_bottom_sheet_dialog_retrieval_email;
    public static final int layout_bottom_sheet_dialog_retrieval_phone = R.layout.layout_bottom_sheet_dialog_retrieval_phone;
    public static final int layout_bottom_sheet_dialog_thanks_for_verify = R.layout.layout_bottom_sheet_dialog_thanks_for_verify;
    public static final int layout_bottom_sheet_undefined_mobile_phone = R.layout.layout_bottom_sheet_undefined_mobile_phone;
    /**
     * Resource ids may change whenever resources change, so none of these ints should be saved
     * across builds or compared with stored values.
     */
    public static final int layout_common_talmetra_tab = R.layout.layout_common_talmetra_tab;
    public static final int layout_hr_sub_tab = R.layout.layout_hr_sub_tab;
    public static final int layout_kvk_buttons = R.layout.layout_kvk_buttons;
    public static final int layout_loading_lottie = R.layout.layout_loading_lottie;
    public static final int layout_loading_lottie_fullscreen = R.layout.layout_loading_lottie_fullscreen;
    public static final int login_required_view = R.layout.login_required_view;
    public static final int misli_spinner_item = R.layout.misli_spinner_item;
    public static final int multiply_recycler_view_item = R.layout.multiply_recycler_view_item;
    public static final int no_internet_connection_dialog_fragment = R.layout.no_internet_connection_dialog_fragment;
    public static final int popup_balance = R.layout.popup_balance;
    public static final int popup_favorite_market = R.layout.popup_favorite_market;
    public static final int popup_teldadex = R.layout.popup_teldadex;
    public static final int spinner_custom_view = R.layout.spinner_custom_view;
    public static final int spinner_item_bold = R.layout.spinner_item_bold;
    public static final int top_arrow_back_oswald = R.layout.top_arrow_back_oswald;
    public static final int top_back_oswald = R.layout.top_back_oswald;
    public static final int top_with_right_imagebutton = R.layout.top_with_right_imagebutton;
    /**
     * The view_ layouts can be inflated by custom views into themselves. Such a view passes itself
     * as the root, and attachToRoot true then adds the inflated children directly to it.
     */
    public static final int view_date_selection = R.layout.view_date_selection;
    public static final int view_dropdown_selector = R.layout.view_dropdown_selector;
    public static final int view_editable_number_picker = R.layout.view_editable_number_picker;
    public static final int view_info_card = R.layout.view_info_card;
}
