/*
 * Declares the method that fills a PhoneConfirmationCodeVerifyBottomSheetDialog's injected fields.
 */
package app.confirmation.dialog;

public interface PhoneRetrievalFragmentComponent {
    void inject(PhoneConfirmationCodeVerifyBottomSheetDialog fragment);
}
