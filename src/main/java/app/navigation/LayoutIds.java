/*
 * Layout resource ids for code in app.navigation, exposed as static fields of a class that cannot
 * itself be instantiated. Each field copies its R.layout counterpart, so deleting or renaming a
 * layout file stops the matching line compiling. app.res.ids also declares a class named
 * LayoutIds, so a file that uses both must write one of them with its package.
 */
package app.navigation;

import com.teldadex.R;

/**
 * Layout ids, each the same value as the R field of that name.
 */
public abstract class LayoutIds {
    /**
     * An activity layout id such as this one is passed to setContentView. Like every resource id,
     * its number may change between builds, so store the field name, not the int.
     */
    public static final int activity_all_shares_sort = R.layout.activity_all_shares_sort;
    /**
     * A dialog layout id only describes the views, and the window theme comes separately from the
     * dialog that inflates it.
     */
    public static final int dialog_bet_buddy_settings = R.layout.dialog_bet_buddy_settings;
    /**
     * Fragment layout ids can go to the Fragment constructor that takes a layout id, or to inflate
     * in onCreateView with attachToRoot false, because the fragment manager adds the view itself.
     */
    public static final int fragment_bet_buddy = R.layout.fragment_bet_buddy;
    public static final int fragment_bet_buddy_extended = R.layout.fragment_bet_buddy_extended;
    public static final int fragment_bet_buddy_extended_my_profile = R.layout.fragment_bet_buddy_extended_my_profile;
    public static final int fragment_bet_buddy_following_coupon = R.layout.fragment_bet_buddy_following_coupon;
    public static final int fragment_bet_buddy_profile_followings = R.layout.fragment_bet_buddy_profile_followings;
    public static final int fragment_bet_buddy_write_comment = R.layout.fragment_bet_buddy_write_comment;
    public static final int fragment_melbebex_buddies = R.layout.fragment_melbebex_buddies;
    public static final int fragment_melbebex_buddies_list = R.layout.fragment_melbebex_buddies_list;
    public static final int fragment_melbebex_comments = R.layout.fragment_melbebex_comments;
    public static final int fragment_melbebex_home = R.layout.fragment_melbebex_home;
    public static final int fragment_melbebex_main_user_profile = R.layout.fragment_melbebex_main_user_profile;
    public static final int fragment_melbebex_maintenance = R.layout.fragment_melbebex_maintenance;
    public static final int fragment_melbebex_my_profile = R.layout.fragment_melbebex_my_profile;
    public static final int fragment_melbebex_new_search = R.layout.fragment_melbebex_new_search;
    public static final int fragment_melbebex_pending_delete = R.layout.fragment_melbebex_pending_delete;
    public static final int fragment_melbebex_search = R.layout.fragment_melbebex_search;
    public static final int fragment_melbebex_share_members_dialog = R.layout.fragment_melbebex_share_members_dialog;
    public static final int fragment_melbebex_showcase = R.layout.fragment_melbebex_showcase;
    public static final int fragment_melbebex_showcase_list = R.layout.fragment_melbebex_showcase_list;
    public static final int fragment_melbebex_user_list = R.layout.fragment_melbebex_user_list;
    /**
     * Row layouts like the item_ ids below are inflated in onCreateViewHolder with the parent
     * RecyclerView and attachToRoot false. Passing true makes the adapter add a view that already
     * has a parent, which throws.
     */
    public static final int item_bet_buddy_common_coupon_column = R.layout.item_bet_buddy_common_coupon_column;
    public static final int item_bet_buddy_common_coupon_status_view = R.layout.item_bet_buddy_common_coupon_status_view;
    public static final int item_bet_buddy_coupon_date_tooltip = R.layout.item_bet_buddy_coupon_date_tooltip;
    public static final int item_bet_buddy_coupon_header = R.layout.item_bet_buddy_coupon_header;
    public static final int item_bet_buddy_coupon_header_single_run_bet = R.layout.item_bet_buddy_coupon_header_single_run_bet;
    public static final int item_bet_buddy_coupon_single_header = R.layout.item_bet_buddy_coupon_single_header;
    public static final int item_coupon_talmetra_summary = R.layout.item_coupon_talmetra_summary;
    public static final int item_extended_coupon_common_statistic = R.layout.item_extended_coupon_common_statistic;
    public static final int item_extended_coupon_detail = R.layout.item_extended_coupon_detail;
    public static final int item_extended_coupon_detail_restriction = R.layout.item_extended_coupon_detail_restriction;
    /**
     * The divider, divider_event and half_transparent_divider ids point to three separate layout
     * files, so editing one leaves the other two unchanged.
     */
    public static final int item_extended_coupon_divider = R.layout.item_extended_coupon_divider;
    public static final int item_extended_coupon_divider_event = R.layout.item_extended_coupon_divider_event;
    public static final int item_extended_coupon_fixed_odd_statistic = R.layout.item_extended_coupon_fixed_odd_statistic;
    public static final int item_extended_coupon_half_transparent_divider = R.layout.item_extended_coupon_half_transparent_divider;
    public static final int item_extended_coupon_no_access_view = R.layout.item_extended_coupon_no_access_view;
    public static final int item_extended_coupon_profile = R.layout.item_extended_coupon_profile;
    public static final int item_extended_coupon_results = R.layout.item_extended_coupon_results;
    public static final int item_melbebex_buddies = R.layout.item_melbebex_buddies;
    public static final int item_melbebex_buddies_current_user = R.layout.item_melbebex_buddies_current_user;
    public static final int item_melbebex_comment = R.layout.item_melbebex_comment;
    public static final int item_melbebex_search = R.layout.item_melbebex_search;
    public static final int item_melbebex_showcase = R.layout.item_melbebex_showcase;
    public static final int item_melbebex_showcase_title = R.layout.item_melbebex_showcase_title;
    public static final int item_melbebex_user_info = R.layout.item_melbebex_user_info;
    /**
     * item_search_match and item_search_user are separate ids, so an adapter showing both kinds of
     * row must choose the layout per view type.
     */
    public static final int item_search_match = R.layout.item_search_match;
    public static final int item_search_user = R.layout.item_search_user;
    /**
     * Layouts such as the layout_ ids here can also be pulled into other layouts with include, and
     * the id stays the same either way.
     */
    public static final int layout_filter_selection = R.layout.layout_filter_selection;
    public static final int layout_search_empty = R.layout.layout_search_empty;
    public static final int layout_search_header = R.layout.layout_search_header;
    /**
     * layout_search_header and layout_search_header_bottom are distinct files, and removing either
     * breaks only its own line here.
     */
    public static final int layout_search_header_bottom = R.layout.layout_search_header_bottom;
}
