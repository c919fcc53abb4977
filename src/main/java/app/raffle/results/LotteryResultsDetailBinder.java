package app.raffle.results;

import com.teldadex.raffle.ui.results.detail.LotteryResultsDetailFragment;

import app.analytics.AnalyticsUtil;

import yp.a_2;

public abstract class LotteryResultsDetailBinder implements a_2 {

    /**
     * Only assigns the fragment's analyticsUtil field; nothing else is set up.
     */
    public static void setDetailHandler(LotteryResultsDetailFragment lotteryResultsDetailFragment,
            AnalyticsUtil analyticsUtil) {
        lotteryResultsDetailFragment.analyticsUtil = analyticsUtil;
    }
}
