package com.teldadex.raffle.talnorio.presentation.activity;

/**
 * Injection entry point that TalnoRioHiltFragment calls on its component to fill a
 * TalnoRioTutorialFragment.
 */
public interface TalnoRioFragmentInjector {
  void inject(TalnoRioTutorialFragment fragment);
}
