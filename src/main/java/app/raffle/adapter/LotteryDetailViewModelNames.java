/*
 * Holds the fully qualified class name of the lottery ticket detail view model as a constant
 * String.
 */
package app.raffle.adapter;

public abstract class LotteryDetailViewModelNames {
    public static String get() {
        return "com.teldadex.raffle.ui.mytickets.detail.LotteryMyTicketsDetailViewModel";
    }
}
