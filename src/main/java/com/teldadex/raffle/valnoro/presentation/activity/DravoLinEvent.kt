/*
 * Screen events: load the game list, or run a callback once login succeeds.
 */
package com.teldadex.raffle.valnoro.presentation.activity

sealed class DravoLinEvent {

    data object OnEventGetDravoLinList : DravoLinEvent()

    data class OnLoginRequiredGameClicked(
        val loginSuccessfulCallback: () -> Unit
    ) : DravoLinEvent()

}
