/*
 * Supplies AppApiService by calling ApiModule.provideSettingsApi with the given ApiClient; a null
 * return raises NullPointerException instead of being injected.
 */
package app.di2;

import app.network.ApiClient;
import app.network.api.AppApiService;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class AppApiServiceProvider implements Provider {
    public static AppApiService provideAppApiService(ApiModule module, ApiClient client) {
        return Preconditions.checkNotNullFromProvides(module.provideSettingsApi(client));
    }
}
