package com.teldadex.bridator.calculation;

import locator.ServiceLocator;

import provider.Provider;

public final class PromotionCalculationViewModelClassProvider implements Provider {
  public static String resolveViewModelClass() {
    // The cast throws ClassCastException if the located value is not a String.
    return (String) ServiceLocator.locate(PromotionCalculationViewModelName.getClassName());
  }

  @Override
  public String get() {
    return resolveViewModelClass();
  }
}
