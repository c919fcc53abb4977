/*
 * Static setters assign shared preferences and an SmsRetrieverHelper to a
 * PhoneConfirmationCodeVerifyBottomSheetDialog's fields. The helper is stored in the field named
 * smsRetrieverManager. Each setter only overwrites its field, so a later call replaces the earlier
 * value.
 */
package app.confirmation.dialog;

import android.content.SharedPreferences;

import fennozo.SmsRetrieverHelper;

import dagger.MembersInjector;

public abstract class PhoneRetrievalFragmentInjector implements MembersInjector<PhoneConfirmationCodeVerifyBottomSheetDialog> {
    public static void injectSharedPreferences(PhoneConfirmationCodeVerifyBottomSheetDialog instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }

    public static void injectSmsRetrieverManager(PhoneConfirmationCodeVerifyBottomSheetDialog instance, SmsRetrieverHelper smsRetrieverManager) {
        instance.smsRetrieverManager = smsRetrieverManager;
    }
}
