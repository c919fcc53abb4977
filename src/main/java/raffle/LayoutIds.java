package raffle;

import com.teldadex.R;

/**
 * Layout ids, each the same value as the R field of that name.
 */
public abstract class LayoutIds {
    public static final int fragment_lottery_my_tickets_list = R.layout.fragment_lottery_my_tickets_list;
    public static final int fragment_lottery_results_detail = R.layout.fragment_lottery_results_detail;
    public static final int fragment_lottery_winners = R.layout.fragment_lottery_winners;
    public static final int item_numerical_game = R.layout.item_numerical_game;
    public static final int item_raffle_description_long = R.layout.item_raffle_description_long;
    public static final int item_raffle_prize = R.layout.item_raffle_prize;
}
