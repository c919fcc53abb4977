/*
 * Static setters that an injector calls to fill two ElmeTixWebviewActivity fields. Each setter
 * assigns a field directly, so those fields cannot be private.
 */
package com.teldadex.raffle.elmetix.presentation.activity.elmeTix;

import app.analytics.AnalyticsUtil;

import com.teldadex.common.observer.lifecycle.AppLifecycleListener;

import dagger.MembersInjector;

public abstract class ElmeTixWebviewFieldInjector implements MembersInjector<ElmeTixWebviewActivity> {
  public static void injectPresenter(ElmeTixWebviewActivity instance,
      AnalyticsUtil analyticsUtil) {
    // The AnalyticsUtil argument is stored in the field named appPreferences.
    instance.appPreferences = analyticsUtil;
  }

  public static void injectLifecycleListener(ElmeTixWebviewActivity instance,
      AppLifecycleListener appLifecycleListener) {
    instance.lifecycleListener = appLifecycleListener;
  }
}
