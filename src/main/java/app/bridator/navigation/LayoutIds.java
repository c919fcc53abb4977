package app.bridator.navigation;

import com.teldadex.R;

/**
 * The app's layout resource ids under the names this package's code reads them by.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int activity_kazi_kazan = R.layout.activity_kazi_kazan;
    public static final int activity_lottery = R.layout.activity_lottery;
    public static final int activity_numerical_games = R.layout.activity_numerical_games;
    public static final int activity_virtual_betting = R.layout.activity_virtual_betting;
    public static final int dialog_play_status = R.layout.dialog_play_status;
    public static final int fragment_lottery = R.layout.fragment_lottery;
    public static final int fragment_lottery_detail = R.layout.fragment_lottery_detail;
    public static final int fragment_lottery_list = R.layout.fragment_lottery_list;
    public static final int fragment_lottery_my_tickets_detail = R.layout.fragment_lottery_my_tickets_detail;
    public static final int fragment_lottery_my_tickets_list = R.layout.fragment_lottery_my_tickets_list;
    public static final int fragment_lottery_results_detail = R.layout.fragment_lottery_results_detail;
    public static final int fragment_lottery_winners = R.layout.fragment_lottery_winners;
    public static final int item_lottery_detail = R.layout.item_lottery_detail;
    public static final int item_lottery_list = R.layout.item_lottery_list;
    public static final int item_lottery_list_help = R.layout.item_lottery_list_help;
    public static final int item_lottery_my_tickets = R.layout.item_lottery_my_tickets;
    public static final int item_lottery_my_tickets_detail = R.layout.item_lottery_my_tickets_detail;
    public static final int item_lottery_result = R.layout.item_lottery_result;
    public static final int item_lottery_result_winning_number_header = R.layout.item_lottery_result_winning_number_header;
    public static final int item_lottery_winner = R.layout.item_lottery_winner;
    public static final int item_numerical_game = R.layout.item_numerical_game;
    public static final int item_raffle_description_long = R.layout.item_raffle_description_long;
    public static final int item_raffle_prize = R.layout.item_raffle_prize;
    public static final int item_virtual_bet_category = R.layout.item_virtual_bet_category;
}
