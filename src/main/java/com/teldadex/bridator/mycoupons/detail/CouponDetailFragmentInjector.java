/*
 * Entry point that injects a CouponDetailFragment; CouponDetailHostFragmentBase.inject() calls it.
 */
package com.teldadex.bridator.mycoupons.detail;

public interface CouponDetailFragmentInjector {
  void inject(CouponDetailFragment fragment);
}
