/*
 * Listener interface with a single argument-free onRefresh() hook and no return value.
 */
package com.teldadex.bridator.mycoupons.detail;

public interface CouponDetailCallback {
    void onRefresh();
}
