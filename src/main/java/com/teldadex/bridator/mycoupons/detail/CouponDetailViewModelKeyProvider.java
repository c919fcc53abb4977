/*
 * Provides the coupon detail view model's class-name key, both as a static call and through
 * Provider.get().
 */
package com.teldadex.bridator.mycoupons.detail;

import dagger.internal.Preconditions;

public final class CouponDetailViewModelKeyProvider implements javax.inject.Provider {
  /**
   * Returns the ViewModel key, checked for null
   */
  public static String resolveViewModelKey() {
    // The name is a literal, so this null check never fails.
    return Preconditions.checkNotNullFromProvides(CouponDetailViewModelNames.viewModelClassName());
  }

  @Override
  public String get() {
    return resolveViewModelKey();
  }
}
