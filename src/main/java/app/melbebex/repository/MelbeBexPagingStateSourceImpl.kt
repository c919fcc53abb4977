package app.melbebex.repository

import melbebex.MelbeBexSharingCacheSource

/**
 * The sharing cache the cache module provides; it keeps no state of its own.
 */
class MelbeBexPagingStateSourceImpl : MelbeBexSharingCacheSource
