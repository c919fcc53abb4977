/*
 * Static setters that each assign one dependency to a field of an
 * HRFullscreenStreamVideoPlayerActivity, storing the reference as passed, without null checks.
 */
package com.teldadex.bridator.player;

import app.analytics.AnalyticsUtil;
import app.analytics.NetworkLogRepository;
import app.connection.ConnectionAlertDialog;

import com.teldadex.api.core.utils.AppSpecRepository;

import dagger.MembersInjector;

public abstract class FullscreenStreamVideoPlayerActivityMembersInjector implements MembersInjector<HRFullscreenStreamVideoPlayerActivity> {
  /**
   * Stores the AnalyticsUtil in analyticsUtil, replacing any earlier value.
   */
  public static void injectSettings(HRFullscreenStreamVideoPlayerActivity instance,
      AnalyticsUtil analyticsUtil) {
    instance.analyticsUtil = analyticsUtil;
  }

  public static void injectUtils(HRFullscreenStreamVideoPlayerActivity instance,
      AppSpecRepository appSpecsUtil) {
    instance.appSpecsUtil = appSpecsUtil;
  }

  /**
   * Assigns the ConnectionAlertDialog argument to mobileDataWarningHelper.
   */
  public static void injectPlaybackService(HRFullscreenStreamVideoPlayerActivity instance,
      ConnectionAlertDialog mobileDataWarningHelper) {
    instance.mobileDataWarningHelper = mobileDataWarningHelper;
  }

  /**
   * Assigns the NetworkLogRepository argument to networkLogRepository, overwriting any earlier
   * value.
   */
  public static void injectPipHelper(HRFullscreenStreamVideoPlayerActivity instance,
      NetworkLogRepository networkLogRepository) {
    instance.networkLogRepository = networkLogRepository;
  }
}
