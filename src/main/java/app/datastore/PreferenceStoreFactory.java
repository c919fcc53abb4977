package app.datastore;

import androidx.datastore.core.i_2;

import dagger.internal.Preconditions;

import storage.DataStoreRepository;

import javax.inject.Provider;

public abstract class PreferenceStoreFactory implements Provider {
    /**
     * Each call asks the module again; the repository is not cached here.
     */
    public static DataStoreRepository invoke(DataStoreModule dataStoreModule, i_2 dataStore) {
        return (DataStoreRepository) Preconditions.checkNotNullFromProvides(dataStoreModule.provideCacheRepository(dataStore));
    }
}
