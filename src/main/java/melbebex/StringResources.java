package melbebex;

import com.teldadex.R;

/**
 * The app's string resource ids under the names this package's code reads them by.
 */
public final class StringResources {
    private StringResources() {
    }

    public static final int coupon_could_not_share_in_bet_buddy = R.string.coupon_could_not_share_in_bet_buddy;
    public static final int reserve_coupon_shared_in_bet_buddy_success_message = R.string.reserve_coupon_shared_in_bet_buddy_success_message;
    public static final int share_in_bet_buddy = R.string.share_in_bet_buddy;
}
