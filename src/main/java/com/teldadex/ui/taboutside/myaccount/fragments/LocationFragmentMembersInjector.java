/*
 * Single static setter that assigns an AnalyticsUtil to a WithdrawalRequestsFragment field,
 * storing null as given.
 */
package com.teldadex.ui.taboutside.myaccount.fragments;

import app.analytics.AnalyticsUtil;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class LocationFragmentMembersInjector implements MembersInjector {
  public static void injectAnalyticsUtil(
      WithdrawalRequestsFragment instance, AnalyticsUtil analyticsUtil) {
    instance.analyticsUtil = analyticsUtil;
  }
}
