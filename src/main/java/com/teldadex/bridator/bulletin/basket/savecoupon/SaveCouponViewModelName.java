/*
 * Supplies the save-coupon view model's fully qualified class name as a constant.
 */
package com.teldadex.bridator.bulletin.basket.savecoupon;

public abstract class SaveCouponViewModelName {
    public static String viewModelClassName( ) {
        return "com.teldadex.bridator.bulletin.basket.savecoupon.HRSaveCouponViewModel";
    }
}
