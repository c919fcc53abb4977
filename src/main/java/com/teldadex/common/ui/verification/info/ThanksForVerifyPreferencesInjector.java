/*
 * Static helper that stores the given SharedPreferences in a ContactVerificationSheet's
 * sharedPreferences field, replacing any earlier value. A null argument is stored as it is.
 */
package com.teldadex.common.ui.verification.info;

import android.content.SharedPreferences;

import dagger.MembersInjector;

public abstract class ThanksForVerifyPreferencesInjector implements MembersInjector {
    public static void injectPreferences(ContactVerificationSheet target, SharedPreferences preferences) {
        target.sharedPreferences = preferences;
    }
}
