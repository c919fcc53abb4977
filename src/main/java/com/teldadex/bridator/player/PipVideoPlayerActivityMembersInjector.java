/*
 * Static setters that each assign one dependency to a field of an HRPiPVideoPlayerActivity, with
 * no checks. The body, not the method name, decides which field is set: injectSettings, for
 * example, fills appSettings with an AnalyticsUtil.
 */
package com.teldadex.bridator.player;

import app.analytics.AnalyticsUtil;
import app.analytics.NetworkLogRepository;
import app.connection.ConnectionAlertDialog;

import com.teldadex.api.core.utils.AppSpecRepository;
import com.teldadex.common.observer.lifecycle.AppLifecycleListener;

import dagger.MembersInjector;

public abstract class PipVideoPlayerActivityMembersInjector implements MembersInjector<HRPiPVideoPlayerActivity> {
  public static void injectSettings(HRPiPVideoPlayerActivity instance, AnalyticsUtil analyticsUtil) {
    instance.appSettings = analyticsUtil;
  }

  /**
   * Assigns the AppSpecRepository to appSpecsUtil.
   */
  public static void injectUtils(HRPiPVideoPlayerActivity instance,
      AppSpecRepository appSpecsUtil) {
    instance.appSpecsUtil = appSpecsUtil;
  }

  public static void injectPlaybackController(HRPiPVideoPlayerActivity instance,
      PlayerControlState playerControlState) {
    // The PlayerControlState instance goes into sessionManager.
    instance.sessionManager = playerControlState;
  }

  /**
   * Stores the AppLifecycleListener in lifecycleListener, replacing any earlier value.
   */
  public static void injectLifecycleListener(HRPiPVideoPlayerActivity instance,
      AppLifecycleListener lifecycleListener) {
    instance.lifecycleListener = lifecycleListener;
  }

  /**
   * Assigns the ConnectionAlertDialog to mobileDataWarningHelper.
   */
  public static void injectPlaybackService(HRPiPVideoPlayerActivity instance,
      ConnectionAlertDialog mobileDataWarningHelper) {
    instance.mobileDataWarningHelper = mobileDataWarningHelper;
  }

  /**
   * Assigns the NetworkLogRepository to networkLogRepository.
   */
  public static void injectPipHelper(HRPiPVideoPlayerActivity instance,
      NetworkLogRepository networkLogRepository) {
    instance.networkLogRepository = networkLogRepository;
  }

  /**
   * Assigns the PipVideoPlayerUtil to pipVideoPlayerUtil.
   */
  public static void injectOrientationHelper(HRPiPVideoPlayerActivity instance,
      PipVideoPlayerUtil pipVideoPlayerUtil) {
    instance.pipVideoPlayerUtil = pipVideoPlayerUtil;
  }
}
