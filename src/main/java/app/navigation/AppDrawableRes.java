/*
 * Drawable resource ids for code in app.navigation, exposed as static fields of a class that
 * cannot itself be instantiated. Each field copies its R.drawable counterpart, so renaming or
 * deleting a drawable file stops the matching line compiling.
 */
package app.navigation;

import com.teldadex.R;

/**
 * Drawable ids, each the same value as the R field of that name.
 */
public abstract class AppDrawableRes {
    /**
     * Ids like this one go to setImageResource or ContextCompat.getDrawable, because the int
     * itself is not a Drawable.
     */
    public static final int bet_buddy_best_coupon_border_divider = R.drawable.bet_buddy_best_coupon_border_divider;
    public static final int bet_buddy_sharing_time_footer_gray_2 = R.drawable.bet_buddy_sharing_time_footer_gray_2;
    /**
     * The five tutorial ids differ only in their trailing number, but resource ids are not
     * guaranteed to be consecutive, so code that picks one by index must map the index to these
     * fields itself.
     */
    public static final int bet_buddy_tutorial_1 = R.drawable.bet_buddy_tutorial_1;
    public static final int bet_buddy_tutorial_2 = R.drawable.bet_buddy_tutorial_2;
    public static final int bet_buddy_tutorial_3 = R.drawable.bet_buddy_tutorial_3;
    public static final int bet_buddy_tutorial_4 = R.drawable.bet_buddy_tutorial_4;
    public static final int bet_buddy_tutorial_5 = R.drawable.bet_buddy_tutorial_5;
    public static final int bg_white_radius_4 = R.drawable.bg_white_radius_4;
    public static final int empty_transparent_icon = R.drawable.empty_transparent_icon;
    public static final int ic_bet_buddy_back = R.drawable.ic_bet_buddy_back;
    public static final int ic_coupon_canceled = R.drawable.ic_coupon_canceled;
    public static final int ic_coupon_lose = R.drawable.ic_coupon_lose;
    public static final int ic_coupon_refund = R.drawable.ic_coupon_refund;
    public static final int ic_coupon_waiting = R.drawable.ic_coupon_waiting;
    public static final int ic_coupon_won = R.drawable.ic_coupon_won;
    public static final int ic_melbebex_search = R.drawable.ic_melbebex_search;
    public static final int ic_showcase_highest_odds_winners = R.drawable.ic_showcase_highest_odds_winners;
    public static final int ic_showcase_most_people_playing = R.drawable.ic_showcase_most_people_playing;
    public static final int ic_showcase_top_winners = R.drawable.ic_showcase_top_winners;
}
