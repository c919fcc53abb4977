/*
 * Entry point that fills a CouponDetailActivity's injected members;
 * CouponDetailActivityBase.inject() calls it.
 */
package com.teldadex.bridator.mycoupons.detail;

public interface CouponDetailActivityInjector {
  void inject(CouponDetailActivity activity);
}
