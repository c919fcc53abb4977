package app.di.usecase;

import app.network.ApiClient;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import store.ConfigStore;

/**
 * Provides the config store
 *
 */
public abstract class ConfigModule implements Provider {

    /**
     * Uses the name provideBridaTorApi as it stands. A null store throws at injection.
     */
    public static ConfigStore provideConfigStore(
            ApiClient apiClient
    ) {
        return (ConfigStore) Preconditions.checkNotNullFromProvides(MelbeBexModule.INSTANCE.provideBridaTorApi(apiClient));
    }
}
