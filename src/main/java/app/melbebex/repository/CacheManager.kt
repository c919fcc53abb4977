package app.melbebex.repository

import app.analytics.MelbeBexCacheRepository
import app.melbebex.MelbeBexCacheHolder
import app.melbebex.MelbeBexDisposable
import app.melbebex.MelbeBexLifecycle
import app.melbebex.MelbeBexListStore
import app.melbebex.MelbeBexScreenState

class CacheManager(
    private val buddiesCacheRepository: MelbeBexListStore<*>,
    private val homeCacheRepository: MelbeBexScreenState,
    private val myProfileCouponsCacheRepository: MelbeBexLifecycle,
    private val myProfileFollowingsCacheRepository: MelbeBexCacheHolder,
    private val userProfileCacheRepository: MelbeBexDisposable,
) : MelbeBexCacheRepository {

    /**
     * Resets every melbebex cache in the order shown; an exception from one store stops the calls
     * after it, leaving later caches as they were.
     */
    override fun clearCache() {
        buddiesCacheRepository.clearItems()
        buddiesCacheRepository.refreshItems()
        homeCacheRepository.refreshScreen()
        homeCacheRepository.clearResults()
        homeCacheRepository.resetScreen()
        myProfileCouponsCacheRepository.onDestroy()
        myProfileFollowingsCacheRepository.clearCache()
        userProfileCacheRepository.dispose()
    }
}
