package com.teldadex.ui.taboutside.myaccount.fragments;

import app.analytics.AnalyticsUtil;

import yp.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class LocationFragmentMembersInjector implements a_2 {
  // Only analyticsUtil is set on the WithdrawalRequestsFragment.
  public static void injectAnalyticsUtil(
      WithdrawalRequestsFragment instance, AnalyticsUtil analyticsUtil) {
    instance.analyticsUtil = analyticsUtil;
  }
}
