/*
 * Injection entry point that TeltaTixInjectingActivity calls on its component to fill a
 * TeltaTixActivity.
 */
package com.teldadex.raffle.elmetix.presentation.activity.teltaTix;

public interface TeltaTixActivityInjector {
  void inject(TeltaTixActivity activity);
}
