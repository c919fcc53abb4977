/*
 * Component entry point that fills a LotteryResultsTabFragment's dependencies.
 */
package app.raffle.results2;

import com.teldadex.raffle.ui.results.tab.LotteryResultsTabFragment;

public interface LotteryResultsTabFragmentInjector {
    void inject(LotteryResultsTabFragment fragment);
}
