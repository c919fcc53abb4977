package datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.first

/** Long values kept in the app's preferences data store, such as the times of throttled calls. */
class DataStoreRepository(private val dataStore: DataStore<Preferences>) {

    /** The stored value, the default when the key is unset, or the failure of the read. */
    suspend fun getLong(key: String, defaultValue: Long): Result<Long> = runCatching {
        dataStore.data.first()[longPreferencesKey(key)] ?: defaultValue
    }

    suspend fun putLong(key: String, value: Long) {
        dataStore.edit { it[longPreferencesKey(key)] = value }
    }
}
