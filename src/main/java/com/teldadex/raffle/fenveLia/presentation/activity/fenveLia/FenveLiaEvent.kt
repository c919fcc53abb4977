/*
 * Events the virtual betting screen sends to its view model to request work.
 */
package com.teldadex.raffle.fenveLia.presentation.activity.fenveLia

sealed class FenveLiaEvent {
    data object OnGetVirtualBetList : FenveLiaEvent()
    data class OnLoginRequiredVirtualBetItemClicked(val loginSuccessfulCallback: () -> Unit) :
        FenveLiaEvent()
}
