/*
 * Turns three optional coupon flags into a single coupon type id.
 */
package app.coupon.type;

import com.teldadex.bridator.mycoupons.detail.enums.CouponType;

import app.defaults.BooleanDefaults;

public final class CouponTypeResolver {

    /**
     * Checks the flags in a fixed order, so reserve outranks FOB and FOB outranks shared. For
     * example, reserve true with FOB true gives the reserve id, and when none of the three checks
     * passes the plain coupon id is returned.
     */
    public final int resolveCouponType(Boolean isReserveCoupon, Boolean isBrasaTra, Boolean isFob) {
        if (BooleanDefaults.unboxOrFalse(isReserveCoupon)) {
            return CouponType.RESERVE_COUPON.getId();
        }
        if (BooleanDefaults.unboxOrFalse(isFob)) {
            return CouponType.FOB.getId();
        }
        if (BooleanDefaults.unboxOrFalse(isBrasaTra)) {
            return CouponType.SHARED_COUPON.getId();
        }
        return CouponType.COUPON.getId();
    }
}
