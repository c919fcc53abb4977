/*
 * Supplies a fixed, fully qualified view-model class name string.
 */
package app.raffle.results;

public abstract class LotteryResultsDetailViewModelName {
    public static String viewModelClassName() {
        return "com.teldadex.raffle.ui.results.detail.LotteryResultsDetailViewModel";
    }
}
