package com.teldadex.ui.taboutside.myaccount.fragments;

import app.analytics.AnalyticsUtil;

import yp.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class SettingsFragmentMembersInjector implements a_2 {
  // Only analyticsUtil is set on the RemoveUserBottomSheetDialog.
  public static void injectAnalyticsUtil(
      RemoveUserBottomSheetDialog instance, AnalyticsUtil analyticsUtil) {
    instance.analyticsUtil = analyticsUtil;
  }
}
