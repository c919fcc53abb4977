package com.teldadex.ui.taboutside.myaccount.fragments.mymessages;

import app.analytics.AnalyticsUtil;

public abstract class UnreadMessagesFragmentMembersInjector implements yp.a_2 {

    public static void injectAnalytics(UnreadMessagesFragment instance, AnalyticsUtil analytics) {
        instance.analytics = analytics;
    }
}
