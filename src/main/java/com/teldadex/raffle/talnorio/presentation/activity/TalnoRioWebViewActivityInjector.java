package com.teldadex.raffle.talnorio.presentation.activity;

/**
 * Injection entry point that TalnoRioWebViewInjectingActivity calls on its component to fill a
 * TalnoRioWebViewActivity.
 */
public interface TalnoRioWebViewActivityInjector {
  void inject(TalnoRioWebViewActivity activity);
}
