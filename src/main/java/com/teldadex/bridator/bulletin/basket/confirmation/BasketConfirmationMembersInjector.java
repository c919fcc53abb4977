/*
 * Static setters, each writing one dependency straight into a field of a BasketConfirmationDialog;
 * the fields must be visible within this package. A setter only assigns, with no null check, so
 * passing null leaves that field null.
 */
package com.teldadex.bridator.bulletin.basket.confirmation;

import android.content.Context;
import android.content.SharedPreferences;

import app.analytics.AnalyticsTracker2;
import app.auth.biometric.MemberSession;
import app.network.AppNavigator;

import com.teldadex.api.core.utils.AppSpecRepository;
import com.teldadex.common.util.NotificationPopupHelper;
import com.teldadex.bridator.CouponEventTracker;

import dagger.MembersInjector;

/**
 * Method names do not match the fields they set; pair them by parameter type. For example,
 * injectEventBus stores the MemberSession in memberManager and injectAnalytics stores the
 * NotificationPopupHelper.
 */
public abstract class BasketConfirmationMembersInjector implements MembersInjector {

  public static void injectContext(BasketConfirmationDialog instance, Context context) {
    instance.activityContext = context;
  }

  public static void injectRepository(BasketConfirmationDialog instance, AnalyticsTracker2 analyticsTracker) {
    instance.analyticsUtil = analyticsTracker;
  }

  public static void injectSessionStore(BasketConfirmationDialog instance, AppNavigator appNavigator) {
    instance.appNavigator = appNavigator;
  }

  public static void injectCouponService(BasketConfirmationDialog instance, AppSpecRepository appSpecRepository) {
    instance.appSpecsUtil = appSpecRepository;
  }

  public static void injectBridaTorService(BasketConfirmationDialog instance, CouponEventTracker couponEventTracker) {
    instance.betTrackerRepository = couponEventTracker;
  }

  public static void injectAnalytics(BasketConfirmationDialog instance, NotificationPopupHelper notificationPopupHelper) {
    instance.checkNotificationPopupHelper = notificationPopupHelper;
  }

  public static void injectEventBus(BasketConfirmationDialog instance, MemberSession memberSession) {
    instance.memberManager = memberSession;
  }

  public static void injectPreferences(BasketConfirmationDialog instance, SharedPreferences preferences) {
    instance.sharedPreferences = preferences;
  }
}
