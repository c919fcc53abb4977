/*
 * States of the share flow, each handled by a branch in the dialog's collector; Error optionally
 * carries an ErrorInfo.
 */
package com.quararo.melbebex.presentation.ui.share

import app.common.error.ErrorInfo

sealed class ShareState {
    data object NONE : ShareState()
    data object Loading : ShareState()
    data object Success : ShareState()
    data class Error(val error: ErrorInfo? = null) : ShareState()

    companion object {
        /** NONE under the view model's name. */
        val None: ShareState get() = NONE
    }
}
