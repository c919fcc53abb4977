/*
 * Declares the method that fills a PhoneRetrievalDialog's injected fields.
 */
package app.confirmation.dialog;

public interface PhoneRetrievalActivityComponent {
    void inject(PhoneRetrievalDialog activity);
}
