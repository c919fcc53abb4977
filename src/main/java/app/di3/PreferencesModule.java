/*
 * Builds the PreferencesRepository through the ViewState from SharedPreferences and a context.
 */
package app.di3;

import android.content.Context;
import android.content.SharedPreferences;

import app.analytics.PreferencesRepository;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Provides the [PreferencesRepository].
 */
public abstract class PreferencesModule implements Factory {

    /**
     * Here clientPreferences is android SharedPreferences, not the ClientPreferences type that
     * other providers take.
     */
    public static PreferencesRepository providePreferences(ViewState platform,
                                                           SharedPreferences clientPreferences,
                                                           Context context) {
        // Preferences are passed first and context second, matching createPreferencesRepository. A
        // null result throws.
        return Preconditions.checkNotNull(platform.createPreferencesRepository(
                clientPreferences,
                context));
    }
}
