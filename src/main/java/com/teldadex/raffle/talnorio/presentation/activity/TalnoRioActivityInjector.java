package com.teldadex.raffle.talnorio.presentation.activity;

/**
 * Injection entry point that TalnoRioInjectingActivity calls on its component to fill a
 * TalnoRioActivity.
 */
public interface TalnoRioActivityInjector {
  void inject(TalnoRioActivity activity);
}
