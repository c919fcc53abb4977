/*
 * Injection target used by VerificationInfoBottomSheetBase, which casts its own component to this
 * type and injects itself as a VerificationInfoTarget.
 */
package com.teldadex.common.ui.verification.info;

public interface VerificationInfoComponent {
    void inject(VerificationInfoTarget target);
}
