/*
 * Sets three dependencies on a LotteryMyTicketsDetailFragment by writing its fields directly. Each
 * static method sets one field, and each can be called on its own in any order.
 */
package app.raffle.adapter;

import com.teldadex.common.ui.verification.VerificationManager;
import com.teldadex.raffle.ui.mytickets.detail.LotteryMyTicketsDetailFragment;

import app.analytics.AnalyticsUtil;
import app.analytics.LoginManager;

import dagger.MembersInjector;

public abstract class LotteryDetailFieldInjector implements MembersInjector {
    public static void injectAnalyticsUtil(LotteryMyTicketsDetailFragment fragment, AnalyticsUtil util) {
        // Direct field assignment, so the fragment's analyticsUtil field must be reachable from
        // this package. Calling this again replaces the earlier value.
        fragment.analyticsUtil = util;
    }

    public static void injectLoginManager(LotteryMyTicketsDetailFragment fragment, LoginManager manager) {
        // Replaces any LoginManager already set on the fragment.
        fragment.loginManager = manager;
    }

    public static void injectVerificationManager(LotteryMyTicketsDetailFragment fragment, VerificationManager manager) {
        // Like the other setters, this stores the given manager as is without a null check.
        fragment.verificationManager = manager;
    }
}
