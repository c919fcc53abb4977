/*
 * Static setters that each store one dependency in a field of a CouponDetailFragment, with no null
 * check and no copying. The method names do not match the fields they fill, so go by each method's
 * parameter and body.
 */
package com.teldadex.bridator.mycoupons.detail;

import android.content.Context;

import app.analytics.AnalyticsTracker2;
import app.analytics.DispatcherProvider;
import app.network.AppNavigator;
import app.network.ClientPreferences;

import analytics.pagesource.PageSourceResolver;

import com.teldadex.api.core.managers.SessionManager;
import com.teldadex.api.core.utils.AppSpecRepository;
import com.teldadex.common.util.DateHelper;
import com.teldadex.bridator.CouponEventTracker;

import dagger.MembersInjector;

public abstract class CouponDetailFragmentMembersInjector implements MembersInjector<CouponDetailFragment> {
  /**
   * activityContext holds whatever Context the caller passes; nothing here checks that it is an
   * activity.
   */
  public static void injectContext(CouponDetailFragment instance, Context context) {
    instance.activityContext = context;
  }

  /**
   * This method and injectRepository both take AnalyticsTracker2, so swapped arguments still
   * compile; this one fills analyticsRepository, the other fills analyticsUtil.
   */
  public static void injectRouter(CouponDetailFragment instance, AnalyticsTracker2 analyticsRepository) {
    instance.analyticsRepository = analyticsRepository;
  }

  public static void injectRepository(CouponDetailFragment instance, AnalyticsTracker2 analyticsUtil) {
    instance.analyticsUtil = analyticsUtil;
  }

  public static void injectPreferences(CouponDetailFragment instance, ClientPreferences appDataProvider) {
    instance.appDataProvider = appDataProvider;
  }

  /**
   * Stores the AppNavigator argument in appNavigator; no analytics object is involved here.
   */
  public static void injectAnalytics(CouponDetailFragment instance, AppNavigator appNavigator) {
    instance.appNavigator = appNavigator;
  }

  public static void injectAppUtils(CouponDetailFragment instance,
      AppSpecRepository appSpecsUtil) {
    instance.appSpecsUtil = appSpecsUtil;
  }

  /**
   * Stores the DateHelper under teldadexDateUtils.
   */
  public static void injectCommonUtils(CouponDetailFragment instance,
      DateHelper teldadexDateUtils) {
    instance.teldadexDateUtils = teldadexDateUtils;
  }

  /**
   * The same reference is kept, so the fragment shares the tracker it was given.
   */
  public static void injectAppSettings(CouponDetailFragment instance,
      CouponEventTracker betTrackerRepository) {
    instance.betTrackerRepository = betTrackerRepository;
  }

  /**
   * Assigns the PageSourceResolver to clickStreamMapper; a later call overwrites the earlier
   * value.
   */
  public static void injectImageLoader(CouponDetailFragment instance,
      PageSourceResolver clickStreamMapper) {
    instance.clickStreamMapper = clickStreamMapper;
  }

  public static void injectAdManager(CouponDetailFragment instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  public static void injectSessionManager(CouponDetailFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
