/*
 * Returns the repository that DataStoreModule.provideFallbackCache builds, without extra
 * arguments. Dagger's checkNotNullFromProvides throws NullPointerException if the module returns
 * null.
 */
package app.datastore;

import dagger.internal.Preconditions;

import deeplink.DeeplinkQueryRepository;

import javax.inject.Provider;

public abstract class ConfigStoreFactory implements Provider {
    public static DeeplinkQueryRepository invoke(DataStoreModule dataStoreModule) {
        return Preconditions.checkNotNullFromProvides(dataStoreModule.provideFallbackCache());
    }
}
