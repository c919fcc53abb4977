/*
 * Error, loading, none or success state for bank accounts waiting on a withdrawal; loading and
 * none print as short labels.
 */
package app.balance

import app.common.error.ErrorInfo
import app.withdraw.BankAccountsWaitingWithdrawUiModel

sealed class ScreenState {
    data class ErrorState(val error: ErrorInfo?) : ScreenState()

    data object LoadingState : ScreenState() {
        override fun toString(): String = "Loading"
    }

    data object NoneState : ScreenState() {
        override fun toString(): String = "None"
    }

    /**
     * Data is non-null here, so every success state carries a model.
     */
    data class SuccessState(val data: BankAccountsWaitingWithdrawUiModel) : ScreenState()
}
