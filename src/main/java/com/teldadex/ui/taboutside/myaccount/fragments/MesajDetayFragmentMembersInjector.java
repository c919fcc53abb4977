/*
 * Static setters for MesajDetayFragment. injectRepository stores a MemberSession into
 * memberProvider, and injectAnalytics stores an AnalyticsUtil into analytics, both by direct
 * assignment without null checks.
 */
package com.teldadex.ui.taboutside.myaccount.fragments;

import app.analytics.AnalyticsUtil;
import app.auth.biometric.MemberSession;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class MesajDetayFragmentMembersInjector implements MembersInjector {
  public static void injectRepository(MesajDetayFragment instance,
      MemberSession memberProvider) {
    instance.memberProvider = memberProvider;
  }

  public static void injectAnalytics(MesajDetayFragment instance, AnalyticsUtil analytics) {
    instance.analytics = analytics;
  }
}
