package com.teldadex.bridator.calculation;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PromotionCalculationViewModelClassProvider implements Provider {
  public static String resolveViewModelClass() {
    // The cast throws ClassCastException if the located value is not a String.
    return (String) Preconditions.checkNotNullFromProvides(PromotionCalculationViewModelName.getClassName());
  }

  @Override
  public String get() {
    return resolveViewModelClass();
  }
}
