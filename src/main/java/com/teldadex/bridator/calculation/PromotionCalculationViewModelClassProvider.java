/*
 * Provider returning the promotion calculation view model's class name, passed through
 * checkNotNullFromProvides; get delegates to the static method.
 */
package com.teldadex.bridator.calculation;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PromotionCalculationViewModelClassProvider implements Provider {
  public static String resolveViewModelClass() {
    return Preconditions.checkNotNullFromProvides(PromotionCalculationViewModelName.getClassName());
  }

  @Override
  public String get() {
    return resolveViewModelClass();
  }
}
