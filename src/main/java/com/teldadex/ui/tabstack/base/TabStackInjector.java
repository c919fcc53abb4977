/*
 * Static injection hook that sets the analytics tracker field on a TabStackActivity instance.
 */
package com.teldadex.ui.tabstack.base;

import app.analytics.AnalyticsTracker;

import dagger.MembersInjector;

public abstract class TabStackInjector  implements MembersInjector {
  public static void injectTracker(TabStackActivity instance,
      AnalyticsTracker tracker) {
    instance.tracker = tracker;
  }
}
