package app.datastore;

import hq.b_2;

import storage.DeeplinkQueryRepository;

import tq.a_2;

public abstract class ConfigStoreFactory implements a_2 {
    /**
     * No caching here; every call goes back to provideFallbackCache.
     */
    public static DeeplinkQueryRepository invoke(DataStoreModule dataStoreModule) {
        return (DeeplinkQueryRepository) b_2.c(dataStoreModule.provideFallbackCache());
    }
}
