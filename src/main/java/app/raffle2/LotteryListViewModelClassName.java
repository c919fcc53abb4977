/*
 * Supplies a fixed, fully qualified view model class name as a string.
 */
package app.raffle2;

public abstract class LotteryListViewModelClassName {
   public static String getClassName() {
      return "com.teldadex.raffle.ui.raffle.list.LotteryListViewModel";
   }
}
