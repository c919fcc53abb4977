package app.di3;

import app.analytics.NetworkLogRepository;
import inject.ServiceLocator;
import provider.ProviderFactory;

/** Provides [NetworkLogRepository]. */
public abstract class ConfigFetchModule implements ProviderFactory {

    /**
     * Returns the NetworkLogRepository from platform. It takes no other dependencies.
     */
    public static NetworkLogRepository provideConfigFetch(ViewState platform) {
        return ServiceLocator.checkNotNull(platform.createNetworkLogRepository());
    }
}
