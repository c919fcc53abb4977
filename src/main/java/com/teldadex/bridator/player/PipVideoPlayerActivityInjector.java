/*
 * Entry point that injects an HRPiPVideoPlayerActivity for PipVideoPlayerActivityBase.inject().
 */
package com.teldadex.bridator.player;

public interface PipVideoPlayerActivityInjector {
  void inject(HRPiPVideoPlayerActivity activity);
}
