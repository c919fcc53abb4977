package app.melbebex;

import kotlinx.coroutines.flow.g_2;

/**
 * Two flows keyed by the same coupon id.
 */
public interface MelbeBexCouponSource {
    g_2 getCouponFlow(String couponId);

    g_2 getCouponDetailsFlow(String couponId);
}
