/*
 * Static setters, one per field, for AboutAppActivity's seven dependencies. Each method copies its
 * argument into the field with no checks, so passing null leaves that field null. Several names do
 * not match the field they set; for example, injectNavigator sets inAppReviewManager and
 * injectLocalizer sets loginManager. Match them by parameter type when wiring.
 */
package com.teldadex.ui.taboutside.about;

import app.analytics.AnalyticsUtil;
import app.analytics.LoginManager;
import app.firstrun.AppUpdateChecker;
import app.network.AppNavigator;
import app.network.ClientPreferences;

import com.teldadex.api.core.managers.SessionManager;
import com.teldadex.api.core.utils.AppSpecRepository;

import dagger.MembersInjector;

/**
 * Abstract with no state; every method is static and acts only on its arguments.
 */
public abstract class AboutAppActivity_MembersInjector implements MembersInjector<AboutAppActivity> {
  public static void injectProfileStore(AboutAppActivity instance, AnalyticsUtil analyticsUtil) {
    instance.analyticsUtil = analyticsUtil;
  }

  public static void injectSessionSettings(AboutAppActivity instance,
                                           ClientPreferences appDataProvider) {
    instance.appDataProvider = appDataProvider;
  }

  public static void injectAppSettings(AboutAppActivity instance, AppNavigator appNavigator) {
    instance.appNavigator = appNavigator;
  }

  public static void injectUtils(AboutAppActivity instance, AppSpecRepository appSpecsUtil) {
    instance.appSpecsUtil = appSpecsUtil;
  }

  public static void injectNavigator(AboutAppActivity instance,
                                     AppUpdateChecker inAppReviewManager) {
    instance.inAppReviewManager = inAppReviewManager;
  }

  public static void injectLocalizer(AboutAppActivity instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectSessionManager(AboutAppActivity instance,
                                          SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
