/*
 * Static helper that injects an AnalyticsUtil into a LotteryResultsDetailFragment by assigning the
 * fragment's field directly.
 */
package app.raffle.results;

import com.teldadex.raffle.ui.results.detail.LotteryResultsDetailFragment;

import app.analytics.AnalyticsUtil;

import dagger.MembersInjector;

public abstract class LotteryResultsDetailBinder implements MembersInjector {

    public static void setDetailHandler(LotteryResultsDetailFragment lotteryResultsDetailFragment,
            AnalyticsUtil analyticsUtil) {
        lotteryResultsDetailFragment.analyticsUtil = analyticsUtil;
    }
}
