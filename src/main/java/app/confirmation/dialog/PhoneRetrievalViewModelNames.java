/*
 * Supplies the phone retrieval view model's fully qualified class name as a constant string.
 */
package app.confirmation.dialog;

public abstract class PhoneRetrievalViewModelNames {
    public static String viewModelClassName() {
        return "com.teldadex.common.ui.verification.phone.PhoneRetrievalViewModel";
    }
}
