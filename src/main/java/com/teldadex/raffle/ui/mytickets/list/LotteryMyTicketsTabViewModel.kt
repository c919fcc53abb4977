/*
 * Loads pages of the member's draws, filtered by ticket status, for one tab of the tickets list,
 * and publishes each page to ticketsHolder. Unlike the detail view model, it keeps no handle on a
 * running request. Every call starts a fresh one and adds it to clearBulletinInfo(). Errors go to
 * raceList, and loadingState is hidden, except code 998, which makes it visible. maintenanceState
 * and retry delegate to GameMaintenanceRepository.
 */
package com.teldadex.raffle.ui.mytickets.list

import app.analytics.GameMaintenanceRepository
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.teldadex.api.basemodel.BaseModel
import com.teldadex.api.core.RequestError
import com.teldadex.common.ui.base.BaseViewModel
import com.teldadex.raffle.api.models.RaffleMemberDraw
import com.teldadex.raffle.api.models.TicketStatus
import io.reactivex.rxkotlin.addTo
import app.ext.SharedViewModel
import app.ext.setEventValue
import app.ext.SingleEvent
import app.network.ApiObserver
import app.raffle.api.RaffleApi
import app.helpers.composeRequestState
import app.base.viewmodel.LoadingState

class LotteryMyTicketsTabViewModel(private val api: RaffleApi , private val gameMaintenanceRepository: GameMaintenanceRepository) : BaseViewModel() {

    /**
     * Receives each successful draws page, wrapped by setEventValue.
     */
    val ticketsHolder = SharedViewModel<SingleEvent<Any?>>()
    /**
     * Holds a View visibility constant, not a LoadingState, and starts as GONE.
     */
    val loadingState = MutableLiveData<Int>(View.GONE)
    val maintenanceState = gameMaintenanceRepository.observeMaintenanceState()

    fun loadTickets(status: TicketStatus?, page: Int, mRequestState: LoadingState) {

        // A null status falls back to WAITING, with 20 draws per page. For example,
        // loadTickets(TicketStatus.LOSING, 3, state) asks for LOSING draws, page 3.
        val model = RaffleMemberDraw(status ?: TicketStatus.WAITING, page, 20)

        api.getMemberDraws(model)
                .composeRequestState(sessionExpiredEvent, mRequestState)
                .subscribeWith(object : ApiObserver<BaseModel<*>>() {
                    override fun onSuccess(data: BaseModel<*>) {
                        // The page is published first, then the loading view is hidden.
                        ticketsHolder.setEventValue(data)
                        this@LotteryMyTicketsTabViewModel.loadingState.setValue(View.GONE)
                    }

                    override fun onError(requestError: RequestError) {
                        // Error code 998 shows the loading view instead of reporting the error
                        if (requestError.code == 998) {
                            this@LotteryMyTicketsTabViewModel.loadingState.setValue(View.VISIBLE)
                        } else {
                            // Other errors reach raceList before the loading view is hidden.
                            raceList.setValue(requestError)
                            this@LotteryMyTicketsTabViewModel.loadingState.setValue(View.GONE)
                        }
                    }

                })
                .addTo(clearBulletinInfo())


    }

    fun retry() {
        // Delegates to the repository; this view model keeps no maintenance state of its own.
        gameMaintenanceRepository.retry()
    }
}
