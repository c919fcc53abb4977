/*
 * Single static setter that assigns an AnalyticsUtil to a RemoveUserBottomSheetDialog field,
 * storing any reference, null included.
 */
package com.teldadex.ui.taboutside.myaccount.fragments;

import app.analytics.AnalyticsUtil;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class SettingsFragmentMembersInjector implements MembersInjector {
  public static void injectAnalyticsUtil(
      RemoveUserBottomSheetDialog instance, AnalyticsUtil analyticsUtil) {
    instance.analyticsUtil = analyticsUtil;
  }
}
