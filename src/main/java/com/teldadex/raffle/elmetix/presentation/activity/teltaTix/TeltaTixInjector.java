/*
 * Injection entry point that TeltaTixHiltFragment calls on its component to fill an
 * ElmeTixTutorialFragment.
 */
package com.teldadex.raffle.elmetix.presentation.activity.teltaTix;

public interface TeltaTixInjector {
  void inject(ElmeTixTutorialFragment fragment);
}
