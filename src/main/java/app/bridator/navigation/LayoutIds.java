/*
 * Gives this package the app's layout ids under their resource names, each copied from the
 * R.layout field of the same name, so code here can pass them to LayoutInflater.inflate or
 * setContentView without importing com.teldadex.R. The entries run in alphabetical order: five
 * activity layouts, one dialog_ layout, nine fragment_ layouts, a percentage view, sixteen item_
 * layouts, two layout_ entries, the raffle play dialog and one view_ layout.
 */
package app.bridator.navigation;

import com.teldadex.R;

/**
 * Layout ids, each the same value as the R field of that name.
 */
public abstract class LayoutIds {
    /**
     * A layout id is only a reference, and the view tree is built only when something inflates it.
     */
    public static final int activity_games_of_chance = R.layout.activity_games_of_chance;
    public static final int activity_kazi_kazan = R.layout.activity_kazi_kazan;
    public static final int activity_lottery = R.layout.activity_lottery;
    public static final int activity_numerical_games = R.layout.activity_numerical_games;
    public static final int activity_virtual_betting = R.layout.activity_virtual_betting;
    public static final int dialog_play_status = R.layout.dialog_play_status;
    /**
     * All nine fragment_ entries have lottery in their names.
     */
    public static final int fragment_lottery = R.layout.fragment_lottery;
    public static final int fragment_lottery_detail = R.layout.fragment_lottery_detail;
    public static final int fragment_lottery_list = R.layout.fragment_lottery_list;
    public static final int fragment_lottery_my_tickets = R.layout.fragment_lottery_my_tickets;
    public static final int fragment_lottery_my_tickets_detail = R.layout.fragment_lottery_my_tickets_detail;
    public static final int fragment_lottery_my_tickets_list = R.layout.fragment_lottery_my_tickets_list;
    public static final int fragment_lottery_results_detail = R.layout.fragment_lottery_results_detail;
    public static final int fragment_lottery_results_tab = R.layout.fragment_lottery_results_tab;
    public static final int fragment_lottery_winners = R.layout.fragment_lottery_winners;
    public static final int horizontal_percentage_view = R.layout.horizontal_percentage_view;
    /**
     * Like every entry here, these fields compile only while a layout file of the same name exists
     * in the app's resources.
     */
    public static final int item_game_of_chance = R.layout.item_game_of_chance;
    public static final int item_kazi_kazan = R.layout.item_kazi_kazan;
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
    public static final int item_raffle_prize_header = R.layout.item_raffle_prize_header;
    public static final int item_virtual_bet = R.layout.item_virtual_bet;
    public static final int item_virtual_bet_category = R.layout.item_virtual_bet_category;
    public static final int layout_bottom_sheet_dialog_share_member_ticket = R.layout.layout_bottom_sheet_dialog_share_member_ticket;
    public static final int layout_default_webview = R.layout.layout_default_webview;
    public static final int raffle_play_dialog = R.layout.raffle_play_dialog;
    public static final int view_remaining_time = R.layout.view_remaining_time;
}
