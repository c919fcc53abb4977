/*
 * Declares one method that fills the dependencies of a LotteryDetailFragment.
 */
package ui.raffle;

import com.teldadex.raffle.ui.raffle.detail.LotteryDetailFragment;

public interface LotteryDetailListener {
    void inject(LotteryDetailFragment instance);
}
