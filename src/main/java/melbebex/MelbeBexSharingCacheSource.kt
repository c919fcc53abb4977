package melbebex

/**
 * The social screens' sharing cache, handed to the shared view model; no screen reads from it.
 */
interface MelbeBexSharingCacheSource
