/*
 * Returns the fully qualified view-model class name consumed by CouponNameDialogViewModelProvider.
 */
package com.teldadex.bridator.mycoupons.couponname;

public abstract class CouponNameDialogViewModelKeys {

    public static String getViewModelClassName() {
        return "com.teldadex.bridator.mycoupons.couponname.CouponNameDialogViewModel";
    }

}
