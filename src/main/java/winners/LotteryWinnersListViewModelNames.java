/*
 * Returns the fully qualified LotteryWinnersListViewModel class name as a constant string.
 */
package winners;

public abstract class LotteryWinnersListViewModelNames {
  public static String className() {
    return "com.teldadex.raffle.ui.winners.LotteryWinnersListViewModel";
  }
}
