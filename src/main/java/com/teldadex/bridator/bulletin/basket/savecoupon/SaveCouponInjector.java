/*
 * Component-side entry point that fills an HRSaveCouponNameDialogFragment's injected fields.
 */
package com.teldadex.bridator.bulletin.basket.savecoupon;

public interface SaveCouponInjector {
    void inject(HRSaveCouponNameDialogFragment hRSaveCouponNameDialogFragment);
}
