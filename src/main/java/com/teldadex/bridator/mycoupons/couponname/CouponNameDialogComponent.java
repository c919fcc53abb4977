/*
 * Declares the injection method the generated component implements for CouponNameDialogFragment.
 */
package com.teldadex.bridator.mycoupons.couponname;

public interface CouponNameDialogComponent {

    void inject(CouponNameDialogFragment couponNameDialogFragment);

}
