/*
 * Static setters that write each dependency onto a CashDrawingFragment field by direct assignment.
 * They do no null check, and each stores the reference it is given. The fields must be reachable
 * from this package because the setters assign them without accessors. Each setter writes a
 * different field, so call order does not matter.
 */
package com.teldadex.ui.taboutside.myaccount.fragments;

import com.teldadex.api.core.managers.SessionManager;
import com.teldadex.common.repository.TelnenixNavigator;

import app.analytics.AnalyticsUtil;
import app.network.AppNavigator;
import app.network2.AuthInterceptor;

import dagger.MembersInjector;

/**
 * The raw MembersInjector type is what the rawtypes suppression covers.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class CashDrawingFragmentMembersInjector implements MembersInjector {
  public static void injectSessionManager(
      CashDrawingFragment instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectAppNavigator(CashDrawingFragment instance, AppNavigator appNavigator) {
    instance.appNavigator = appNavigator;
  }

  public static void injectRepository(
      CashDrawingFragment instance, TelnenixNavigator repository) {
    instance.repository = repository;
  }

  // injectFormatter stores an AuthInterceptor in the field preferences.
  public static void injectFormatter(
      CashDrawingFragment instance, AuthInterceptor preferences5) {
    instance.preferences = preferences5;
  }

  public static void injectAnalyticsUtil(
      CashDrawingFragment instance, AnalyticsUtil analyticsUtil) {
    instance.analyticsUtil = analyticsUtil;
  }
}
