package ht

import timber.log.Timber

/**
 * Reports an exception the code handled, through the logging trees the app plants.
 */
object ErrorReporter {
    @JvmStatic
    fun report(e: Throwable) {
        Timber.e(e)
    }
}
