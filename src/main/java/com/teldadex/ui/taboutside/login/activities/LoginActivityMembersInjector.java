/*
 * Static setters that each assign one dependency to a LoginActivity field, for use during Dagger
 * member injection. They run independently of each other and check nothing, so a null argument is
 * stored as is. Several setter names do not match the field they fill, so the field name is the
 * one to search for.
 */
package com.teldadex.ui.taboutside.login.activities;

import app.analytics.AnalyticsUtil;
import app.analytics.LoginManager;
import app.auth.biometric.BiometricAuthenticator;
import app.auth.biometric.MemberSession;
import app.network.ApiCallFactory;
import app.network.AppNavigator;
import app.network.ClientPreferences;

import com.teldadex.api.core.managers.SessionManager;
import com.teldadex.api.core.utils.AppSpecRepository;
import com.teldadex.ui.tabstack.announcement.AnnouncementUseCase;

import dagger.MembersInjector;

public abstract class LoginActivityMembersInjector implements MembersInjector {
  public static void injectEventTracker(LoginActivity activity, AnalyticsUtil eventTracker) {
    activity.analyticsUtil = eventTracker;
  }

  public static void injectAnnouncementUseCase(LoginActivity activity, AnnouncementUseCase announcementUseCase) {
    activity.announcementUseCase = announcementUseCase;
  }

  public static void injectPreferences(LoginActivity activity, ClientPreferences preferences) {
    activity.clientPreferences = preferences;
  }

  /**
   * The AppNavigator goes into appNavigator.
   */
  public static void injectCleanupHandler(LoginActivity activity, AppNavigator cleanupHandler) {
    activity.appNavigator = cleanupHandler;
  }

  public static void injectAppUtils(LoginActivity activity, AppSpecRepository appUtils) {
    activity.appSpecRepository = appUtils;
  }

  /**
   * The BiometricAuthenticator goes into biometricAuthenticator.
   */
  public static void injectProfileRepository(LoginActivity activity, BiometricAuthenticator profileRepository) {
    activity.biometricAuthenticator = profileRepository;
  }

  /**
   * The LoginManager goes into loginManager.
   */
  public static void injectNavigationHelper(LoginActivity activity, LoginManager navigationHelper) {
    activity.loginManager = navigationHelper;
  }

  /**
   * The MemberSession goes into memberSession.
   */
  public static void injectMemberRepository(LoginActivity activity, MemberSession memberRepository) {
    activity.memberSession = memberRepository;
  }

  public static void injectSessionManager(LoginActivity activity, SessionManager sessionManager) {
    activity.sessionManager = sessionManager;
  }

  /**
   * The ApiCallFactory goes into apiCallFactory.
   */
  public static void injectDataRepository(LoginActivity activity, ApiCallFactory dataRepository) {
    activity.apiCallFactory = dataRepository;
  }
}
