/*
 * The one-off events the sign-up screen receives: loading shown, loaded list, or failure.
 */
package com.teldadex.ui.taboutside.login.activities.signup

sealed class SignUpState {
    data class Loading(val isShow: Boolean) : SignUpState()
    data class Success(val data: List<*>? = null) : SignUpState()
    data object Fail : SignUpState()
}
