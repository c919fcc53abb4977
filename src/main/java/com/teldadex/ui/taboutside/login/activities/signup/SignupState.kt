/*
 * Four singleton outcomes of a signup step, posted by ProfessionInputViewModel through
 * stateLiveData.
 */
package com.teldadex.ui.taboutside.login.activities.signup

sealed class SignupState {
    data object Fail : SignupState()
    data object Loading : SignupState()
    data object Success : SignupState()
    data object ErrorNetwork : SignupState()
}
