/*
 * Builds the app's DataStore from a Context through DataStoreModule.provideAppDataStore. A null
 * result throws NullPointerException instead of being injected.
 */
package app.datastore;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class DataStoreFactory implements Provider {
    public static DataStore invoke(DataStoreModule dataStoreModule, Context context) {
        // The cast assumes that whatever checkNotNullFromProvides passes back is a DataStore. Any
        // other type would throw ClassCastException here.
        return (DataStore) Preconditions.checkNotNullFromProvides(dataStoreModule.provideAppDataStore(context));
    }
}
