/*
 * Returns one fixed, fully qualified view model class name string.
 */
package ui.raffle;

public abstract class LotteryDetailViewModelName {
  public static String viewModelClassName() {
    return "com.teldadex.raffle.ui.raffle.detail.LotteryDetailViewModel";
  }
}
