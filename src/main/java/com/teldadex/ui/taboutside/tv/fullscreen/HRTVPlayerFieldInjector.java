/*
 * Static setters that each assign one of five dependencies directly onto the matching
 * HRTVPlayerActivity field, in the style of a Dagger members injector. They do no checks, so a
 * null argument is stored as null, and each call overwrites whatever the field held.
 */
package com.teldadex.ui.taboutside.tv.fullscreen;

import com.teldadex.api.core.utils.AppSpecRepository;
import com.teldadex.common.observer.lifecycle.AppLifecycleListener;
import com.teldadex.bridator.player.PipVideoPlayerUtil;
import com.teldadex.bridator.player.PlayerControlState;

import app.analytics.NetworkLogRepository;
import dagger.MembersInjector;

public abstract class HRTVPlayerFieldInjector implements MembersInjector<HRTVPlayerActivity> {
  /**
   * Writes the field directly, so HRTVPlayerActivity must keep it non-private within this package.
   */
  public static void injectAppSpecRepository(HRTVPlayerActivity activity, AppSpecRepository appSpecRepository) {
    activity.appSpecRepository = appSpecRepository;
  }

  public static void injectAppLifecycleListener(HRTVPlayerActivity activity, AppLifecycleListener appLifecycleListener) {
    activity.appLifecycleListener = appLifecycleListener;
  }

  public static void injectNetworkLogRepository(HRTVPlayerActivity activity, NetworkLogRepository networkLogRepository) {
    activity.networkLogRepository = networkLogRepository;
  }

  public static void injectPlayerControlState(HRTVPlayerActivity activity, PlayerControlState playerControlState) {
    activity.playerControlState = playerControlState;
  }

  public static void injectPipVideoPlayerUtil(HRTVPlayerActivity activity, PipVideoPlayerUtil pipVideoPlayerUtil) {
    activity.pipVideoPlayerUtil = pipVideoPlayerUtil;
  }
}
