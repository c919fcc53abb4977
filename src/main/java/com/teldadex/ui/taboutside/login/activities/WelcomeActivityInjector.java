/*
 * Static setters for WelcomeActivity dependencies, one per field, each a plain assignment with no
 * null check. AppNavigator lands in cleanupHandler, AnalyticsUtil in eventTracker,
 * AppSpecRepository in appUtils, NotificationApi in configStore, RegistrationFlowHelper in
 * registrationFlowHelper, MemberSession in memberRepository, SessionManager in sessionManager and
 * ApiCallFactory in dataRepository.
 */
package com.teldadex.ui.taboutside.login.activities;

import app.network.AppNavigator;
import app.auth.biometric.MemberSession;

import com.teldadex.api.core.managers.SessionManager;
import com.teldadex.api.core.utils.AppSpecRepository;

import dagger.MembersInjector;

import app.analytics.AnalyticsUtil;
import app.network.ApiCallFactory;

import api.notification.NotificationApi;

import app.analytics.RegistrationFlowHelper;

/**
 * Holds no state; all eight methods are static and take the target instance first.
 */
public abstract class WelcomeActivityInjector implements MembersInjector<WelcomeActivity> {

  public static void injectNavigator(WelcomeActivity instance, AppNavigator navigator) {
    instance.cleanupHandler = navigator;
  }

  public static void injectAnalyticsUtil(WelcomeActivity instance,
      AnalyticsUtil analyticsUtil) {
    instance.eventTracker = analyticsUtil;
  }

  public static void injectAppSpecRepository(WelcomeActivity instance,
      AppSpecRepository appSpecRepository) {
    instance.appUtils = appSpecRepository;
  }

  public static void injectNotificationApi(WelcomeActivity instance,
      NotificationApi notificationApi) {
    // Passing null here leaves configStore null, since nothing checks the argument.
    instance.configStore = notificationApi;
  }

  public static void injectRegistrationFlowHelper(WelcomeActivity instance,
      RegistrationFlowHelper registrationFlowHelper) {
    instance.registrationFlowHelper = registrationFlowHelper;
  }

  public static void injectMemberSession(WelcomeActivity instance,
      MemberSession memberSession) {
    instance.memberRepository = memberSession;
  }

  public static void injectSessionManager(WelcomeActivity instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectApiCallFactory(WelcomeActivity instance,
      ApiCallFactory apiCallFactory) {
    instance.dataRepository = apiCallFactory;
  }
}
