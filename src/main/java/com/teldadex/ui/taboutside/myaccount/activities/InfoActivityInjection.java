/*
 * Static member-injection helper that stores the given analytics tracker into an InfoActivity's
 * analyticsTracker field.
 */
package com.teldadex.ui.taboutside.myaccount.activities;

import app.analytics.AnalyticsUtil;

import dagger.MembersInjector;

public abstract class InfoActivityInjection implements MembersInjector {
    public static void injectAnalytics(InfoActivity instance, AnalyticsUtil analytics) {
        instance.analyticsTracker = analytics;
    }
}
