/*
 * Defines the profile screen's states: None before any load, then Loading, Success with a model,
 * or Error with optional info.
 */
package com.quararo.melbebex.presentation.ui.myprofile

import app.common.error.ErrorInfo
import app.melbebex.model.GetMemberProfileUiModel

sealed class ProfileState {
    data class Success(val profileModel: GetMemberProfileUiModel) : ProfileState()
    data class Error(val error: ErrorInfo?) : ProfileState()
    data object None : ProfileState()
    data object Loading : ProfileState()
}
