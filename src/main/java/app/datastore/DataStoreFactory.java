package app.datastore;

import android.content.Context;

import androidx.datastore.core.i_2;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class DataStoreFactory implements Provider {
    /**
     * Nothing is cached here; each call asks the module for a new store.
     */
    public static i_2 invoke(DataStoreModule dataStoreModule, Context context) {
        return (i_2) Preconditions.checkNotNullFromProvides(dataStoreModule.provideAppDataStore(context));
    }
}
