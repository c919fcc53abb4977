/*
 * Single injection entry point that ElmeTixWebviewActivityBase calls on its component to fill an
 * ElmeTixWebviewActivity.
 */
package com.teldadex.raffle.elmetix.presentation.activity.elmeTix;

public interface ElmeTixWebviewInjector {
  void inject(ElmeTixWebviewActivity activity);
}
