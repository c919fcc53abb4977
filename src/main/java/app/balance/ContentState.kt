/*
 * Represents idle, loading, error or success states for cancellation data; both the error and the
 * success data may be null.
 */
package app.balance

import app.common.error.ErrorInfo
import app.withdraw.WithdrawCancellationUiModel

sealed class ContentState {
    data class ErrorState(val error: ErrorInfo?) : ContentState()

    data object LoadingState : ContentState(){
        /**
         * Overrides the default data-object name so logging shows the short label Loading.
         */
        override fun toString(): String = "Loading"
    }

    data object NoneState : ContentState() {
        override fun toString(): String = "None"
    }

    data class SuccessState(val data: WithdrawCancellationUiModel?) : ContentState()
}
