package app.di3;

import android.content.Context;
import android.content.SharedPreferences;

import app.analytics.PreferencesRepository;
import inject.ServiceLocator;
import provider.ProviderFactory;

/**
 * Provides the [PreferencesRepository].
 */
public abstract class PreferencesModule implements ProviderFactory {

    /**
     * clientPreferences is a SharedPreferences here, not ClientPreferences. It is forwarded first,
     * then context, to createPreferencesRepository.
     */
    public static PreferencesRepository providePreferences(ViewState platform,
                                                           SharedPreferences clientPreferences,
                                                           Context context) {
        return ServiceLocator.checkNotNull(platform.createPreferencesRepository(
                clientPreferences,
                context));
    }
}
