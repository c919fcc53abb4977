/*
 * Static setters that write each dependency of a PasswordChangeActivity into one field by plain
 * assignment, with no checks and no return value; calling a setter again replaces the earlier
 * value. AppNavigator goes to passwordRepository, ClientPreferences to featureToggles,
 * AnalyticsUtil to analyticsTracker, AppSpecRepository to remoteConfig, AuthInterceptor to
 * dialogManager, DateHelper to dateFormatter, LoginManager to passwordStore, NotificationApi to
 * appSettings, RegistrationFlowHelper to loginSaver, MemberSession to userInfoProvider,
 * SessionManager to sessionManager and ApiCallFactory to apiService.
 */
package com.teldadex.ui.taboutside.login.activities.passwordchange;

import app.network.AppNavigator;
import app.analytics.LoginManager;
import app.auth.biometric.MemberSession;

import app.network2.AuthInterceptor;

import com.teldadex.api.core.managers.SessionManager;
import com.teldadex.api.core.utils.AppSpecRepository;
import com.teldadex.common.util.DateHelper;

import dagger.MembersInjector;

import app.analytics.AnalyticsUtil;
import app.network.ApiCallFactory;
import app.network.ClientPreferences;

import api.notification.NotificationApi;

import app.analytics.RegistrationFlowHelper;

public abstract class PasswordChangeActivityInjector implements MembersInjector<PasswordChangeActivity> {

  public static void injectNavigator(PasswordChangeActivity instance, AppNavigator navigator) {
    instance.passwordRepository = navigator;
  }

  public static void injectClientPreferences(PasswordChangeActivity instance,
      ClientPreferences clientPreferences) {
    instance.featureToggles = clientPreferences;
  }

  public static void injectAnalyticsUtil(PasswordChangeActivity instance,
      AnalyticsUtil analyticsUtil) {
    instance.analyticsTracker = analyticsUtil;
  }

  public static void injectAppSpecRepository(PasswordChangeActivity instance,
      AppSpecRepository appSpecRepository) {
    instance.remoteConfig = appSpecRepository;
  }

  public static void injectAuthInterceptor(PasswordChangeActivity instance,
      AuthInterceptor authInterceptor) {
    // Code that needs the AuthInterceptor must read dialogManager, not a field named after the
    // interceptor.
    instance.dialogManager = authInterceptor;
  }

  public static void injectDateHelper(PasswordChangeActivity instance, DateHelper dateHelper) {
    instance.dateFormatter = dateHelper;
  }

  public static void injectLoginManager(PasswordChangeActivity instance,
      LoginManager loginManager) {
    instance.passwordStore = loginManager;
  }

  public static void injectNotificationApi(PasswordChangeActivity instance,
      NotificationApi notificationApi) {
    instance.appSettings = notificationApi;
  }

  public static void injectRegistrationFlowHelper(PasswordChangeActivity instance,
      RegistrationFlowHelper registrationFlowHelper) {
    instance.loginSaver = registrationFlowHelper;
  }

  public static void injectMemberSession(PasswordChangeActivity instance,
      MemberSession memberSession) {
    instance.userInfoProvider = memberSession;
  }

  public static void injectSessionManager(PasswordChangeActivity instance,
      SessionManager sessionManager) {
    // sessionManager is the one field in this class named after its type.
    instance.sessionManager = sessionManager;
  }

  public static void injectApiCallFactory(PasswordChangeActivity instance,
      ApiCallFactory apiCallFactory) {
    instance.apiService = apiCallFactory;
  }
}
