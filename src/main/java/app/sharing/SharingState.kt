/*
 * Enumerates sharing states as a sealed hierarchy, so a when over them can be exhaustive; only
 * Error and Success carry data.
 */
package app.sharing

import app.common.error.ErrorInfo

sealed class SharingState {
    object Idle : SharingState()

    object Loading : SharingState()
    object Empty : SharingState()
    object Refreshing : SharingState()
    /**
     * The error info may be null.
     */
    data class Error(
        val error: ErrorInfo?
    ) : SharingState()

    object Hidden : SharingState()

    object Ready : SharingState()

    object Stopped : SharingState()

    data class Success(
        val data: AllSharingUiModel,
        val forceRefresh: Boolean
    ) : SharingState()

    object Dismissed : SharingState()
}
