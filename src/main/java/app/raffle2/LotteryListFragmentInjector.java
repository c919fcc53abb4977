/*
 * Contract for filling a LotteryListFragment's dependencies with one inject call.
 */
package app.raffle2;

import com.teldadex.raffle.ui.raffle.list.LotteryListFragment;

public interface LotteryListFragmentInjector {
   void inject(LotteryListFragment fragment);
}
