/*
 * Builds a ClickStreamEventDataStore from a DataStore supplied by an injected Provider. Instances
 * come from the constructor or create, and get performs the lookup.
 */
package com.teldadex.common.datastore;

import androidx.datastore.core.DataStore;

import javax.inject.Provider;

public final class ClickStreamEventDataStore_Factory implements Provider {

    private final Provider dataStoreProvider;

    public ClickStreamEventDataStore_Factory(Provider provider) {
        dataStoreProvider = provider;
    }

    public static ClickStreamEventDataStore_Factory create(Provider provider) {
        return new ClickStreamEventDataStore_Factory(provider);
    }

    public static ClickStreamEventDataStore newInstance(DataStore dataStore) {
        return new ClickStreamEventDataStore(dataStore);
    }

    @Override
    public ClickStreamEventDataStore get() {
        // Each get call asks the wrapped provider for its DataStore and constructs a new store
        // around it; nothing is cached between calls.
        return newInstance((DataStore) this.dataStoreProvider.get());
    }
}
