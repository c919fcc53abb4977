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

/**
 * Static setters that assign LoginActivity fields directly. Field names do not always match their
 * types: profileRepository holds a BiometricAuthenticator, navigationHelper holds a LoginManager
 * and memberRepository holds a MemberSession. Match dependencies by parameter type, not by field
 * name.
 */
public abstract class LoginActivityMembersInjector implements MembersInjector {
  public static void injectEventTracker(LoginActivity activity, AnalyticsUtil eventTracker) {
    activity.eventTracker = eventTracker;
  }

  public static void injectAnnouncementUseCase(LoginActivity activity, AnnouncementUseCase announcementUseCase) {
    activity.announcementUseCase = announcementUseCase;
  }

  public static void injectPreferences(LoginActivity activity, ClientPreferences preferences) {
    activity.preferences = preferences;
  }

  public static void injectCleanupHandler(LoginActivity activity, AppNavigator cleanupHandler) {
    activity.cleanupHandler = cleanupHandler;
  }

  public static void injectAppUtils(LoginActivity activity, AppSpecRepository appUtils) {
    activity.appUtils = appUtils;
  }

  public static void injectProfileRepository(LoginActivity activity, BiometricAuthenticator profileRepository) {
    activity.profileRepository = profileRepository;
  }

  public static void injectNavigationHelper(LoginActivity activity, LoginManager navigationHelper) {
    activity.navigationHelper = navigationHelper;
  }

  public static void injectMemberRepository(LoginActivity activity, MemberSession memberRepository) {
    activity.memberRepository = memberRepository;
  }

  public static void injectSessionManager(LoginActivity activity, SessionManager sessionManager) {
    activity.sessionManager = sessionManager;
  }

  public static void injectDataRepository(LoginActivity activity, ApiCallFactory dataRepository) {
    activity.dataRepository = dataRepository;
  }
}
