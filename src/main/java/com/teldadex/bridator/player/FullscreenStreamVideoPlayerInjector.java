/*
 * Entry point that injects an HRFullscreenStreamVideoPlayerActivity;
 * FullscreenStreamVideoPlayerActivityBase.inject() calls it.
 */
package com.teldadex.bridator.player;

public interface FullscreenStreamVideoPlayerInjector {
  void inject(HRFullscreenStreamVideoPlayerActivity activity);
}
