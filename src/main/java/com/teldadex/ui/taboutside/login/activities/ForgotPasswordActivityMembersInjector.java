/*
 * Static setters that write a ForgotPasswordActivity's two injected fields directly, one
 * dependency per call.
 */
package com.teldadex.ui.taboutside.login.activities;

import app.analytics.AnalyticsUtil;

import com.teldadex.api.core.utils.AppSpecRepository;

import dagger.MembersInjector;

public abstract class ForgotPasswordActivityMembersInjector implements MembersInjector {
  public static void injectEventTracker(ForgotPasswordActivity activity, AnalyticsUtil eventTracker) {
    activity.screenTracker = eventTracker;
  }

  /**
   * The AppSpecRepository is stored in the field named sessionManager.
   */
  public static void injectAppUtils(ForgotPasswordActivity activity, AppSpecRepository appUtils) {
    activity.sessionManager = appUtils;
  }
}
