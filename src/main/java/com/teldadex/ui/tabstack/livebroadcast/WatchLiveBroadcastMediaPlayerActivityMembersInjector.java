/*
 * Static setters that assign the media player activity's analytics tracker, network log repository
 * and shared preferences fields. Each writes one field directly, so a later call replaces the
 * earlier value.
 */
package com.teldadex.ui.tabstack.livebroadcast;

import android.content.SharedPreferences;

import app.analytics.AnalyticsUtil;
import app.analytics.NetworkLogRepository;

import dagger.MembersInjector;

public abstract class WatchLiveBroadcastMediaPlayerActivityMembersInjector implements MembersInjector {
   public static void injectTracker(WatchLiveBroadcastMediaPlayerActivity activity, AnalyticsUtil tracker) {
      activity.analyticsUtil = tracker;
   }

   public static void injectSession(WatchLiveBroadcastMediaPlayerActivity activity, NetworkLogRepository networkLogRepository) {
      activity.networkLogRepository = networkLogRepository;
   }

   public static void injectPreferences(WatchLiveBroadcastMediaPlayerActivity activity, SharedPreferences preferences) {
      activity.preferences = preferences;
   }
}
