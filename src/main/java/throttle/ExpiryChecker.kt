/*
 * Tracks call times per key. saveTimestamp stores the current time in the background without
 * waiting. isExpired reports whether at least callTimeScope milliseconds have passed since the
 * stored time; a missing or unreadable value counts as 0, so it reads as expired.
 */
package throttle

import app.analytics.DispatcherProvider
import datastore.DataStoreRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ExpiryChecker(
    private val dataStoreRepository: DataStoreRepository,
    private val dispatcherProvider: DispatcherProvider
) {

    companion object {}

    suspend fun isExpired(callTimeScope: Long, key: String): Boolean {
        val currentTimeStamp = System.currentTimeMillis()
        val lastCallTimeStamp = dataStoreRepository.getLong(key, 0L).getOrElse { 0L }
        return (currentTimeStamp - lastCallTimeStamp) >= callTimeScope
    }

    fun saveTimestamp(key: String) {
        CoroutineScope(dispatcherProvider.io).launch {
            dataStoreRepository.putLong(key, System.currentTimeMillis())
        }
    }
}
