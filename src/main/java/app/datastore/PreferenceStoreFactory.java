package app.datastore;

import androidx.datastore.core.i_2;

import hq.b_2;

import storage.DataStoreRepository;

import tq.a_2;

public abstract class PreferenceStoreFactory implements a_2 {
    /**
     * Each call asks the module again; the repository is not cached here.
     */
    public static DataStoreRepository invoke(DataStoreModule dataStoreModule, i_2 dataStore) {
        return (DataStoreRepository) b_2.c(dataStoreModule.provideCacheRepository(dataStore));
    }
}
