/*
 * Idle, error or success state for withdraw request data, with no loading state.
 */
package app.balance

import app.common.error.ErrorInfo
import app.withdraw.WithdrawRequestsUiModel

sealed class DataState {
    object IdleState : DataState()
    data class ErrorState(val error: ErrorInfo?): DataState()
    /**
     * Data defaults to null, so SuccessState() is also valid.
     */
    data class SuccessState(val data: WithdrawRequestsUiModel? = null): DataState()
}
