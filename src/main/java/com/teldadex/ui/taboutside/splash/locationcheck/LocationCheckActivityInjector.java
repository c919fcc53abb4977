/*
 * Entry point that performs member injection into a LocationCheckActivity.
 */
package com.teldadex.ui.taboutside.splash.locationcheck;

public interface LocationCheckActivityInjector {
  void inject(LocationCheckActivity locationCheckActivity);
}
