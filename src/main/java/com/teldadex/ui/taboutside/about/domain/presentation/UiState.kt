/*
 * Defines the states the about screen can show: none yet, loading, an error, or content.
 */
package com.teldadex.ui.taboutside.about.domain.presentation

import content.ContentData
import app.common.error.ErrorInfo

sealed class UiState {
    abstract class Content protected constructor() : UiState() {
        abstract val content: ContentData
    }
    data class Error(val error: ErrorInfo?) : UiState()
    data object Loading : UiState()
    data object None : UiState()
}
