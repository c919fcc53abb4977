/*
 * Static member-injection helper that writes the given SharedPreferences straight into an
 * EmailConfirmationCodeSheet's sharedPreferences field.
 */
package app.injection;

import android.content.SharedPreferences;

import dagger.MembersInjector;

public abstract class PreferencesInjector implements MembersInjector {
    public static void injectPreferences(EmailConfirmationCodeSheet instance,
            SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }
}
