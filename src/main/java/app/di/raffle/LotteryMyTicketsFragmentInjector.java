/*
 * Writes injected dependencies straight into a LotteryMyTicketsFragment's fields, one static
 * method per field; nothing is checked for null and a repeat call overwrites.
 */
package app.di.raffle;

import com.teldadex.raffle.ui.mytickets.list.LotteryMyTicketsFragment;

import app.analytics.AnalyticsUtil;

import app.analytics.LoginManager;

import dagger.MembersInjector;

public abstract class LotteryMyTicketsFragmentInjector implements MembersInjector {
    public static void injectAnalyticsUtil(LotteryMyTicketsFragment lotteryMyTicketsFragment, AnalyticsUtil analyticsUtil) {
        lotteryMyTicketsFragment.analyticsUtil = analyticsUtil;
    }

    /**
     * The LoginManager argument is stored in the maintenanceHelper field.
     */
    public static void injectMaintenanceHelper(LotteryMyTicketsFragment lotteryMyTicketsFragment, LoginManager newLotteryLoginHelper) {
        lotteryMyTicketsFragment.maintenanceHelper = newLotteryLoginHelper;
    }
}
