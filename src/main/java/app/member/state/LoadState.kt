/*
 * Load outcome: Empty, Error holding an optional ErrorModel2 kept private, or Success carrying a
 * Double.
 */
package app.member.state

import app.common.error.ErrorModel2

sealed class LoadState {
    data object Empty : LoadState()

    data class Error(
        private val error: ErrorModel2? = null
    ) : LoadState()

    data class Success(
        val data: Double
    ) : LoadState()
}
