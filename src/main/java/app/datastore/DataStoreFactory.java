package app.datastore;

import android.content.Context;

import androidx.datastore.core.i_2;

import hq.b_2;

import tq.a_2;

public abstract class DataStoreFactory implements a_2 {
    /**
     * Nothing is cached here; each call asks the module for a new store.
     */
    public static i_2 invoke(DataStoreModule dataStoreModule, Context context) {
        return (i_2) b_2.c(dataStoreModule.provideAppDataStore(context));
    }
}
