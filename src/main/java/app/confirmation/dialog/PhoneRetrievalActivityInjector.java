/*
 * Static setters write the shared preferences and the cookies-and-SDK repository straight into a
 * PhoneRetrievalDialog's fields. Each one is a plain assignment with no null check, and a second
 * call replaces the earlier value.
 */
package app.confirmation.dialog;

import android.content.SharedPreferences;

import app.analytics.CookiesAndSdkRepository;

import dagger.MembersInjector;

public abstract class PhoneRetrievalActivityInjector implements MembersInjector<PhoneRetrievalDialog> {
    public static void injectSharedPreferences(PhoneRetrievalDialog instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }

    public static void injectCookiesAndSdkRepository(PhoneRetrievalDialog instance, CookiesAndSdkRepository cookiesAndSdkRepository) {
        instance.cookiesAndSdkRepository = cookiesAndSdkRepository;
    }
}
