/*
 * Events the view model handles: loading the game list, or running a callback once login succeeds.
 */
package com.teldadex.raffle.talnorio.presentation.activity

internal sealed class TalnoRioGameEvent {
    data object OnEventGetTalnoRioGameList : TalnoRioGameEvent()

    data class OnLoginRequiredGameClicked(
        val loginSuccessfulCallback: () -> Unit,
    ) : TalnoRioGameEvent()
}
