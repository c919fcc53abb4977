/*
 * Idle, loading, error or success state for balance detail; the error may be null.
 */
package app.balance

import app.balance2.BalanceDetailUiModel
import app.common.error.ErrorInfo

sealed class ResultState {
    object IdleState : ResultState()
    data class ErrorState(val error: ErrorInfo?) : ResultState()
    object LoadingState : ResultState()
    /**
     * Data defaults to null, so SuccessState() builds a success with no detail.
     */
    data class SuccessState(val data: BalanceDetailUiModel? = null) : ResultState()
}
