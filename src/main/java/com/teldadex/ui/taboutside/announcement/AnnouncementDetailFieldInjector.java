/*
 * Static setter that writes the given tracker into the activity's package-private screenTracker
 * field.
 */
package com.teldadex.ui.taboutside.announcement;

import app.analytics.AnalyticsUtil;

public abstract class AnnouncementDetailFieldInjector implements dagger.MembersInjector {
    public static void setScreenTracker(AnnouncementDetailActivity instance, AnalyticsUtil screenTracker) {
        instance.screenTracker = screenTracker;
    }
}
