/*
 * Component contract that BaseAllSharesFilterActivity.inject casts to, to fill the activity.
 */
package com.quararo.melbebex.presentation.ui.main.allSharings;

public interface AllSharesFilterActivityInjector {
  void inject(AllSharesFilterActivity allSharesFilterActivity);
}
