/*
 * Assigns the AnalyticsUtil dependency to UyelikSozlesmesiActivity's analytics field, which
 * onResume uses for screen tracking.
 */
package com.teldadex.ui.taboutside.uyeislemleri;

import app.analytics.AnalyticsUtil;
import dagger.MembersInjector;

public abstract class UyelikSozlesmesiActivityFieldInjector implements MembersInjector<UyelikSozlesmesiActivity> {
  public static void injectAnalytics(UyelikSozlesmesiActivity instance, AnalyticsUtil analytics) {
    instance.analytics = analytics;
  }
}
