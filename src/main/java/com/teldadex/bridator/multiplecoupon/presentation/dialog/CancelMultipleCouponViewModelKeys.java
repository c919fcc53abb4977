/*
 * Supplies the fully qualified view-model class name that CancelMultipleCouponViewModelProvider
 * returns as its value.
 */
package com.teldadex.bridator.multiplecoupon.presentation.dialog;

public abstract class CancelMultipleCouponViewModelKeys {

    public static String getViewModelClassName() {
        return "com.teldadex.bridator.multiplecoupon.presentation.dialog.CancelMultipleCouponViewModel";
    }

}
