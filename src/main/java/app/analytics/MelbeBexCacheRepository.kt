package app.analytics

/**
 * The social feed's caches, emptied together when the member's session changes.
 */
interface MelbeBexCacheRepository {
    fun clearCache()
}
