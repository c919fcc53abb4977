/*
 * Static member-injection helpers for RetrievalEmailBottomSheet. Each method writes one
 * dependency, a CookiesAndSdkRepository or a SharedPreferences, directly into a field of the given
 * instance. Neither method checks for null; whatever is passed is stored.
 */
package app.injection;

import android.content.SharedPreferences;

import app.analytics.CookiesAndSdkRepository;

import dagger.MembersInjector;

public abstract class SettingsFieldsInjector implements MembersInjector {
    public static void injectSettingsService(RetrievalEmailBottomSheet instance,
            CookiesAndSdkRepository settingsService) {
        instance.cookiesAndSdkRepository = settingsService;
    }

    public static void injectPreferences(RetrievalEmailBottomSheet instance,
            SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }
}
