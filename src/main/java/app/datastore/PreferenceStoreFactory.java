/*
 * Wraps an existing DataStore in a DataStoreRepository through
 * DataStoreModule.provideCacheRepository. The DataStore from DataStoreFactory is meant to be
 * passed in here.
 */
package app.datastore;

import androidx.datastore.core.DataStore;

import dagger.internal.Preconditions;

import datastore.DataStoreRepository;

import javax.inject.Provider;

public abstract class PreferenceStoreFactory implements Provider {
    public static DataStoreRepository invoke(DataStoreModule dataStoreModule, DataStore dataStore) {
        return Preconditions.checkNotNullFromProvides(dataStoreModule.provideCacheRepository(dataStore));
    }
}
