/*
 * Entry point that injects a CouponDetailTabFragment; CouponDetailFragmentBase.inject() calls it.
 */
package com.teldadex.bridator.mycoupons.detail;

public interface CouponDetailTabFragmentInjector {
  void inject(CouponDetailTabFragment fragment);
}
