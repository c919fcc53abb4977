/*
 * Declares the method a generated component implements to inject a CancelMultipleCouponDialog's
 * members.
 */
package com.teldadex.bridator.multiplecoupon.presentation.dialog;

public interface CancelMultipleCouponDialogComponent {

    void inject(CancelMultipleCouponDialog cancelMultipleCouponDialog);

}
