/*
 * Static setters that fill nine MyAccountFragment fields, each by assigning its argument directly,
 * so those fields must be reachable from this package. Every setter targets a different field, so
 * call order does not matter. Calling a setter again replaces the earlier value, and a null
 * argument is stored as given.
 */
package com.teldadex.ui.taboutside.myaccount.fragments;

import android.content.SharedPreferences;

import com.teldadex.api.core.managers.SessionManager;
import com.teldadex.api.core.utils.AppSpecRepository;
import com.teldadex.bridator.bulletin.BulletinViewModel;

import app.analytics.AnalyticsUtil;
import app.analytics.MelbeBexCacheRepository;
import app.analytics.LoginManager;
import app.auth.biometric.MemberSession;
import app.network.AppNavigator;

import dagger.MembersInjector;

public abstract class MyAccountFragmentMembersInjector implements MembersInjector {
  public static void injectSessionManager(
      MyAccountFragment instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * Stores the BulletinViewModel argument in the field repo.
   */
  public static void injectConfig(MyAccountFragment instance, BulletinViewModel config) {
    instance.repo = config;
  }

  public static void injectAppSpecsUtil(
      MyAccountFragment instance, AppSpecRepository appSpecsUtil) {
    instance.appSpecsUtil = appSpecsUtil;
  }

  public static void injectAppNavigator(MyAccountFragment instance, AppNavigator appNavigator) {
    instance.appNavigator = appNavigator;
  }

  public static void injectMelbeBexCacheRepository(
      MyAccountFragment instance, MelbeBexCacheRepository melbeBexCacheRepository) {
    instance.melbeBexCacheRepository = melbeBexCacheRepository;
  }

  public static void injectLoginManager(MyAccountFragment instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectAnalyticsUtil(
      MyAccountFragment instance, AnalyticsUtil analyticsUtil) {
    instance.analyticsUtil = analyticsUtil;
  }

  /**
   * Stores the MemberSession argument in the field memberManager.
   */
  public static void injectMemberSession(MyAccountFragment instance, MemberSession memberManager) {
    instance.memberManager = memberManager;
  }

  public static void injectSharedPreferences(
      MyAccountFragment instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
