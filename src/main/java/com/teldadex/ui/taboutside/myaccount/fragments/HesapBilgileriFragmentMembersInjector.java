/*
 * Static setters that store a SessionManager and an AnalyticsUtil straight into
 * HesapBilgileriFragment fields. Those fields must be reachable in this package, and null is
 * stored as given.
 */
package com.teldadex.ui.taboutside.myaccount.fragments;

import com.teldadex.api.core.managers.SessionManager;

import app.analytics.AnalyticsUtil;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class HesapBilgileriFragmentMembersInjector implements MembersInjector {
  public static void injectSessionManager(HesapBilgileriFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectAnalytics(HesapBilgileriFragment instance, AnalyticsUtil analytics) {
    instance.analytics = analytics;
  }
}
