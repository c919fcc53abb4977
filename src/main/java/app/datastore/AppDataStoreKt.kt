/*
 * Gives every Context one shared Preferences DataStore, stored under the fixed file name below.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.appDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "com.teldadex.cache.app_preferences"
)
