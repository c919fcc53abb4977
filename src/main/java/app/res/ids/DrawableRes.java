/*
 * Drawable resource ids for app.res.ids callers, exposed as static fields of a class that cannot
 * itself be instantiated. The simple name matches the androidx DrawableRes annotation, so using
 * both in one file needs a package-qualified name.
 */
package app.res.ids;

import com.teldadex.R;

/**
 * Drawable ids, each the same value as the R field of that name.
 */
public abstract class DrawableRes {
    public static final int bg_bet_buddy_played_count = R.drawable.bg_bet_buddy_played_count;
    public static final int bg_bottomsheet_top_rounded = R.drawable.bg_bottomsheet_top_rounded;
    /**
     * The plain background and its _error variant are separate ids, so code that shows an error
     * state must swap between the two fields itself.
     */
    public static final int bg_rounded_retrieval_phone_email = R.drawable.bg_rounded_retrieval_phone_email;
    public static final int bg_rounded_retrieval_phone_email_error = R.drawable.bg_rounded_retrieval_phone_email_error;
    /**
     * bg_search_view_default and bg_search_view_focused are separate drawables, and neither id
     * carries state, so switching between them is the caller's job.
     */
    public static final int bg_search_view_default = R.drawable.bg_search_view_default;
    public static final int bg_search_view_focused = R.drawable.bg_search_view_focused;
    public static final int ic_contact_verification = R.drawable.ic_contact_verification;
    public static final int ic_edit_text_clear = R.drawable.ic_edit_text_clear;
    public static final int ic_edit_text_clear_error = R.drawable.ic_edit_text_clear_error;
    public static final int ic_email_retrieval = R.drawable.ic_email_retrieval;
    public static final int ic_error = R.drawable.ic_error;
    public static final int ic_gold_cup = R.drawable.ic_gold_cup;
    public static final int ic_member_cancel_request_info = R.drawable.ic_member_cancel_request_info;
    public static final int ic_no_profile = R.drawable.ic_no_profile;
    public static final int ic_silver_cup = R.drawable.ic_silver_cup;
    public static final int kupondas_sharing_time_footer_red_bg = R.drawable.kupondas_sharing_time_footer_red_bg;
    public static final int member_cancel_alert_icon = R.drawable.member_cancel_alert_icon;
    public static final int square_ocean_bottomleft_rounded = R.drawable.square_ocean_bottomleft_rounded;
}
