/*
 * Static helper that stores the given AnalyticsUtil directly in an UnreadMessagesFragment's
 * analytics field.
 */
package com.teldadex.ui.taboutside.myaccount.fragments.mymessages;

import app.analytics.AnalyticsUtil;

public abstract class UnreadMessagesFragmentMembersInjector implements dagger.MembersInjector {

    public static void injectAnalytics(UnreadMessagesFragment instance, AnalyticsUtil analytics) {
        instance.analytics = analytics;
    }
}
