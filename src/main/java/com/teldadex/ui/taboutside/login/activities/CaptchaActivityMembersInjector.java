/*
 * Static setters that each write one dependency directly into a CaptchaActivity field, for use
 * during Dagger member injection, with no checks on the argument.
 */
package com.teldadex.ui.taboutside.login.activities;

import app.analytics.LoginManager;
import app.network.AppNavigator;

import com.teldadex.api.core.managers.SessionManager;

import member.MemberApi;

import dagger.MembersInjector;

public abstract class CaptchaActivityMembersInjector implements MembersInjector {
  /**
   * Setter names differ from the fields they fill: injectCleanupHandler sets appNavigator,
   * injectNavigationHelper sets loginManager, injectCaptchaHelper sets memberApi.
   */
  public static void injectCleanupHandler(CaptchaActivity activity, AppNavigator appNavigator) {
    activity.appNavigator = appNavigator;
  }

  public static void injectNavigationHelper(CaptchaActivity activity, LoginManager loginManager) {
    activity.loginManager = loginManager;
  }

  public static void injectCaptchaHelper(CaptchaActivity activity, MemberApi memberApi) {
    activity.memberApi = memberApi;
  }

  public static void injectSessionManager(CaptchaActivity activity, SessionManager sessionManager) {
    activity.sessionManager = sessionManager;
  }
}
