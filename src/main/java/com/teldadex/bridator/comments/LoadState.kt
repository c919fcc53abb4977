/*
 * Models a comments load as one of three states: loading, success with optional data, or error
 * with optional info.
 */
package com.teldadex.bridator.comments

import v5.CommentsByDateUIModel as CommentsByDateUiModel
import app.common.error.ErrorInfo

sealed class LoadState {
    data object Loading : LoadState()
    data class Success(val data: CommentsByDateUiModel?) : LoadState()
    data class Error(val error: ErrorInfo?) : LoadState()
}
