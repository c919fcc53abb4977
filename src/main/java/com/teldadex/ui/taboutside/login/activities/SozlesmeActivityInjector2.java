/*
 * Static setters that each write one dependency into a SozlesmeActivity field. AppNavigator goes
 * to memberRepository, AnalyticsUtil to analytics, AppSpecRepository to appConfig, AuthInterceptor
 * to agreementTracker, LoginManager to sessionService and SessionManager to sessionManager.
 */
package com.teldadex.ui.taboutside.login.activities;

import app.network.AppNavigator;
import app.analytics.LoginManager;

import app.network2.AuthInterceptor;

import com.teldadex.api.core.managers.SessionManager;
import com.teldadex.api.core.utils.AppSpecRepository;

import dagger.MembersInjector;

import app.analytics.AnalyticsUtil;

public abstract class SozlesmeActivityInjector2 implements MembersInjector<SozlesmeActivity> {

  /**
   * Code that needs the navigator must read memberRepository; no field by the type's name is set
   * here.
   */
  public static void injectNavigator(SozlesmeActivity instance, AppNavigator navigator) {
    instance.memberRepository = navigator;
  }

  public static void injectAnalyticsUtil(SozlesmeActivity instance,
      AnalyticsUtil analyticsUtil) {
    instance.analytics = analyticsUtil;
  }

  public static void injectAppSpecRepository(SozlesmeActivity instance,
      AppSpecRepository appSpecRepository) {
    instance.appConfig = appSpecRepository;
  }

  /**
   * Readers of agreementTracker get this AuthInterceptor instance.
   */
  public static void injectAuthInterceptor(SozlesmeActivity instance,
      AuthInterceptor authInterceptor) {
    instance.agreementTracker = authInterceptor;
  }

  public static void injectLoginManager(SozlesmeActivity instance, LoginManager loginManager) {
    instance.sessionService = loginManager;
  }

  public static void injectSessionManager(SozlesmeActivity instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
