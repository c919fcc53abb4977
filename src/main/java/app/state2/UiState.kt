/*
 * Screen state: loading, success carrying the model, or error with possibly null info.
 */
package app.state2

import app.common.error.ErrorInfo
import app.ralnoren.GamesAndTutorialsUiModel

sealed class UiState {
    data object Loading : UiState()
    data class Success(val data: GamesAndTutorialsUiModel) : UiState()
    data class Error(val error: ErrorInfo?) : UiState()
}
