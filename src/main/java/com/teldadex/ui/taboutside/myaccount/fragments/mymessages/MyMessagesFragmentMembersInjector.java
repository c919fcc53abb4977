/*
 * Static setter that puts the AnalyticsUtil into MyMessagesFragment.analytics, which
 * onPageSelected uses for tracking.
 */
package com.teldadex.ui.taboutside.myaccount.fragments.mymessages;

import app.analytics.AnalyticsUtil;
import dagger.MembersInjector;

public abstract class MyMessagesFragmentMembersInjector implements MembersInjector<MyMessagesFragment> {
  public static void injectAnalytics(MyMessagesFragment instance, AnalyticsUtil analytics) {
    instance.analytics = analytics;
  }
}
