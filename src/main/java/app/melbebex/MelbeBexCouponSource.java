package app.melbebex;

import kotlinx.coroutines.flow.Flow;

/**
 * Two flows keyed by the same coupon id.
 */
public interface MelbeBexCouponSource {
    Flow getCouponFlow(String couponId);

    Flow getCouponDetailsFlow(String couponId);
}
