/*
 * Actions that TeltaTixViewModel.handleEvent takes; the login one carries code to run after login
 * succeeds.
 */
package com.teldadex.raffle.elmetix.presentation.activity.teltaTix

sealed class TeltaTixEvent {
    data object OnEventGetTeltaTixList : TeltaTixEvent()
    data class OnLoginRequiredGameClicked(val loginSuccessfulCallback: () -> Unit) : TeltaTixEvent()
    data object OnSendScreenLog : TeltaTixEvent()
}
