/*
 * Single-method contract that takes a LotteryResultsDetailFragment to inject into.
 */
package app.raffle.results;

import com.teldadex.raffle.ui.results.detail.LotteryResultsDetailFragment;

public interface LotteryResultsDetailInjector {
    void inject(LotteryResultsDetailFragment lotteryResultsDetailFragment);
}
