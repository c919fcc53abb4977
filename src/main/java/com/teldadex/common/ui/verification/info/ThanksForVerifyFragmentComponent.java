/*
 * Injection target for ThanksForVerifyHiltFragment, which casts its component to this type and
 * passes itself as a ThanksForVerifyBottomSheet.
 */
package com.teldadex.common.ui.verification.info;

public interface ThanksForVerifyFragmentComponent {
    void inject(ThanksForVerifyBottomSheet target);
}
