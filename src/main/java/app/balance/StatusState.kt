/*
 * Only idle or error are possible; there is no loading or success state.
 */
package app.balance

import app.common.error.ErrorInfo

sealed class StatusState {
    object IdleState: StatusState()
    data class ErrorState(val error: ErrorInfo?): StatusState()
}
