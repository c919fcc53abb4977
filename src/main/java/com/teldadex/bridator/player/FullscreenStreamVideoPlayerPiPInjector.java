/*
 * Entry point that injects an HRFullscreenStreamVideoPlayerPiPActivity for
 * FullscreenStreamVideoPlayerPiPActivityBase.
 */
package com.teldadex.bridator.player;

public interface FullscreenStreamVideoPlayerPiPInjector {
  void inject(HRFullscreenStreamVideoPlayerPiPActivity activity);
}
