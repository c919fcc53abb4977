/*
 * Declares the member-injection entry point for the lottery results fragment.
 */
package app.raffle.di;

import com.teldadex.raffle.ui.results.list.LotteryResultsFragment;

public interface LotteryResultsFragmentInjector {
    void inject(LotteryResultsFragment instance);
}
