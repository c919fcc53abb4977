/*
 * Injection target for ThanksForVerifyBottomSheetBase, which casts its own component to this type
 * and passes itself as a ContactVerificationSheet.
 */
package com.teldadex.common.ui.verification.info;

public interface ThanksForVerifyComponent {
    void inject(ContactVerificationSheet target);
}
