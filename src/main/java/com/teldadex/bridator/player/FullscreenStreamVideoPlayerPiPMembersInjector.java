/*
 * Static setters that each place one dependency in a field of an
 * HRFullscreenStreamVideoPlayerPiPActivity, keeping the passed reference, with no null checks.
 */
package com.teldadex.bridator.player;

import app.analytics.AnalyticsUtil;
import app.analytics.NetworkLogRepository;
import app.connection.ConnectionAlertDialog;

import com.teldadex.api.core.utils.AppSpecRepository;

import dagger.MembersInjector;

public abstract class FullscreenStreamVideoPlayerPiPMembersInjector implements MembersInjector<HRFullscreenStreamVideoPlayerPiPActivity> {
  /**
   * Stores the AnalyticsUtil in analyticsUtil, replacing any value set earlier.
   */
  public static void injectSettings(HRFullscreenStreamVideoPlayerPiPActivity instance,
      AnalyticsUtil analyticsUtil) {
    instance.analyticsUtil = analyticsUtil;
  }

  public static void injectUtils(HRFullscreenStreamVideoPlayerPiPActivity instance,
      AppSpecRepository appSpecsUtil) {
    instance.appSpecsUtil = appSpecsUtil;
  }

  /**
   * The PlayerControlState goes into hrVideoPlayerManager; every holder of the same instance
   * shares its fullscreen, audio and controls state.
   */
  public static void injectPlaybackController(HRFullscreenStreamVideoPlayerPiPActivity instance,
      PlayerControlState playerControlState) {
    instance.hrVideoPlayerManager = playerControlState;
  }

  /**
   * Assigns the ConnectionAlertDialog to mobileDataWarningHelper.
   */
  public static void injectPlaybackService(HRFullscreenStreamVideoPlayerPiPActivity instance,
      ConnectionAlertDialog mobileDataWarningHelper) {
    instance.mobileDataWarningHelper = mobileDataWarningHelper;
  }

  /**
   * Assigns the NetworkLogRepository to networkLogRepository.
   */
  public static void injectPipHelper(HRFullscreenStreamVideoPlayerPiPActivity instance,
      NetworkLogRepository networkLogRepository) {
    instance.networkLogRepository = networkLogRepository;
  }

  /**
   * Assigns the PipVideoPlayerUtil to pipVideoPlayerUtil.
   */
  public static void injectOrientationHelper(HRFullscreenStreamVideoPlayerPiPActivity instance,
      PipVideoPlayerUtil pipVideoPlayerUtil) {
    instance.pipVideoPlayerUtil = pipVideoPlayerUtil;
  }
}
