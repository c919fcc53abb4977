/*
 * Models a load as loading, success with a ValnoRoUiModel, or error with optional ErrorInfo, each
 * with a short readable toString.
 */
package app.state

import app.common.error.ErrorInfo
import app.valnoro.ValnoRoUiModel

sealed class LoadState {
    data class SuccessState(val data: ValnoRoUiModel) : LoadState() {
        override fun toString(): String {
            return "Success(data=$data)"
        }
    }
    data class ErrorState(val error: ErrorInfo?) : LoadState() {
        override fun toString(): String {
            return "Error(error=$error)"
        }
    }
    data object LoadingState : LoadState() {
        override fun toString(): String {
            return "Loading"
        }
    }
}
