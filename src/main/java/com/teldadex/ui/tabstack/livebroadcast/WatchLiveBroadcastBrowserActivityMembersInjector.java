/*
 * Static setter that assigns the analytics tracker field of the live broadcast browser activity,
 * replacing any earlier value.
 */
package com.teldadex.ui.tabstack.livebroadcast;

import app.analytics.AnalyticsUtil;

import dagger.MembersInjector;

public abstract class WatchLiveBroadcastBrowserActivityMembersInjector implements MembersInjector {
   public static void injectTracker(WatchLiveBroadcastBrowserActivity activity, AnalyticsUtil tracker) {
      activity.tracker = tracker;
   }
}
