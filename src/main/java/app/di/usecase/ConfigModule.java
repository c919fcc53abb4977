package app.di.usecase;

import app.network.ApiClient;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import api.ConfigStore;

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
        return Preconditions.checkNotNullFromProvides(RacingDataModule.INSTANCE.provideBridaTorApi(apiClient));
    }
}
