/*
 * Contract for two coroutine flows keyed by a coupon id string, each giving an Outcome of Integer.
 */
package app.melbebex;

import app.result.Outcome;

import kotlinx.coroutines.flow.Flow;

public interface MelbeBexCouponSource {
    Flow<Outcome<Integer>> getCouponFlow(String couponId);

    Flow<Outcome<Integer>> getCouponDetailsFlow(String couponId);
}
