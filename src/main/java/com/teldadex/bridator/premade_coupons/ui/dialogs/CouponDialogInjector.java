/*
 * Injects members into a HRBrasaTraSuccessDialog; HiltCouponDialogFragmentBase casts its component
 * to this interface.
 */
package com.teldadex.bridator.premade_coupons.ui.dialogs;

public interface CouponDialogInjector {
    void inject(HRBrasaTraSuccessDialog dialog);
}
