/*
 * Returns one fixed, fully qualified view model class name as a plain string.
 */
package app.raffle.di;

public abstract class LotteryResultsViewModelName {

    public static String getViewModelClassName() {
        return "com.teldadex.raffle.ui.results.list.LotteryResultsViewModel";
    }
}
