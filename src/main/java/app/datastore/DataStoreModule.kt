/*
 * Plain provider methods: the DataStore comes from the Context extension, the cache repository
 * wraps whichever DataStore is passed in, and the deeplink repository needs no inputs.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import datastore.DataStoreRepository
import deeplink.DeeplinkQueryRepository

class DataStoreModule {

    fun provideAppDataStore(applicationContext: Context): DataStore<Preferences> {
        return applicationContext.appDataStore
    }

    fun provideCacheRepository(dataStore: DataStore<Preferences>): DataStoreRepository {
        return DataStoreRepository(dataStore)
    }

    fun provideFallbackCache(): DeeplinkQueryRepository {
        return DeeplinkQueryRepository()
    }
}
