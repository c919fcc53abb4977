/*
 * Entry point that performs member injection into an HRTVPlayerActivity.
 */
package com.teldadex.ui.taboutside.tv.fullscreen;

public interface HRTVPlayerActivityInjector {
  void inject(HRTVPlayerActivity hRTVPlayerActivity);
}
