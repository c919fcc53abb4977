/*
 * Supplies a NetworkLogRepository that the ViewState creates with no arguments.
 */
package app.di3;

import app.analytics.NetworkLogRepository;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

/** Provides [NetworkLogRepository]. */
public abstract class ConfigFetchModule implements Factory {

    public static NetworkLogRepository provideConfigFetch(ViewState platform) {
        // checkNotNull rejects a null result.
        return Preconditions.checkNotNull(platform.createNetworkLogRepository());
    }
}
