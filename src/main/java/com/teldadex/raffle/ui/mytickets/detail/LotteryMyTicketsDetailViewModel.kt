/*
 * Loads one draw's member tickets page by page and shares a draw's tickets through RaffleApi,
 * publishing results to LiveData fields for the detail screen. loadTickets keeps its subscription
 * in requestDisposable so it can refuse to start another while one exists, and onCleared disposes
 * it. shareTicket's subscription goes into clearBulletinInfo() instead. Both paths send errors to
 * raceList and hide loadingVisibility, except code 998, which makes it visible. maintenanceState
 * and retry pass straight through to GameMaintenanceRepository.
 */
package com.teldadex.raffle.ui.mytickets.detail

import app.analytics.GameMaintenanceRepository
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.teldadex.api.basemodel.BaseModel
import com.teldadex.api.core.RequestError
import com.teldadex.common.ui.base.BaseViewModel
import com.teldadex.raffle.api.models.RaffleMemberTicket
import com.teldadex.raffle.api.models.RaffleShareMemberRequestModel
import com.teldadex.raffle.api.models.TicketStatus
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import app.ext.SharedViewModel
import app.ext.setEventValue
import app.ext.SingleEvent
import app.network.ApiObserver
import app.raffle.api.RaffleApi
import app.helpers.composeRequestState
import app.base.viewmodel.LoadingState

class LotteryMyTicketsDetailViewModel(private val api: RaffleApi, private val gameMaintenanceRepository: GameMaintenanceRepository) : BaseViewModel() {

    /**
     * Null until the first loadTickets request; a non-disposed value here blocks new requests.
     */
    private var requestDisposable: Disposable? = null
    val maintenanceState = gameMaintenanceRepository.observeMaintenanceState()

    /**
     * Receives each successful ticket page from loadTickets, wrapped by setEventValue.
     */
    val detailHolder = SharedViewModel<SingleEvent<BaseModel<*>>>()
    /**
     * Receives shareTicket results through postValue, because that chain observes on
     * Schedulers.io() rather than the main thread.
     */
    val detailData = MutableLiveData<BaseModel<*>>()
    /**
     * Holds a View visibility constant and starts as GONE.
     */
    val loadingVisibility = MutableLiveData<Int>(View.GONE)

    fun loadTickets(drawId: Int?, status: TicketStatus?, page: Int, mRequestState: LoadingState) {
        // A request that is still running is not started again
        if (requestDisposable?.isDisposed != false) {
            // A null drawId ends the call without a request and leaves requestDisposable
            // unchanged.
            drawId ?: return
            // A null status falls back to WAITING, and page size is fixed at 20. For example,
            // loadTickets(5, null, 2, state) asks for WAITING tickets of draw 5, page 2, 20 per
            // page.
            val model = RaffleMemberTicket(drawId, status
                    ?: TicketStatus.WAITING, page, 20)
            // composeRequestState is handed sessionExpiredEvent and the caller's LoadingState
            // before the observer subscribes.
            requestDisposable = api.getMemberTickets(model)
                    .composeRequestState(sessionExpiredEvent, mRequestState)
                    .subscribeWith(object : ApiObserver<BaseModel<*>>() {
                        override fun onSuccess(data: BaseModel<*>) {
                            // Success always hides the loading view before the page is published.
                            loadingVisibility.setValue(View.GONE)
                            detailHolder.setEventValue(data)
                        }

                        override fun onError(requestError: RequestError) {
                            // Error code 998 shows the loading view instead of reporting the error
                            if (requestError.code == 998) {
                                loadingVisibility.setValue(View.VISIBLE)
                            } else {
                                loadingVisibility.setValue(View.GONE)
                                raceList.setValue(requestError)
                            }
                        }

                    })
        }
    }

    fun retry() {
        gameMaintenanceRepository.retry()
    }

    fun shareTicket(drawId: Int?) {
        drawId ?: return
        val model = RaffleShareMemberRequestModel(drawId)
        // Both subscribeOn and observeOn use the io scheduler, so the callbacks below update
        // LiveData with postValue.
        api.shareMemberTickets(model)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnSubscribe {
                    // Marks LOADING on subscribe and COMPLETE after either success or error,
                    // bracketing the share request.
                    sessionExpiredEvent.setValue(LoadingState.LOADING)
                }
                .doAfterTerminate {
                    sessionExpiredEvent.postValue(LoadingState.COMPLETE)
                }
                .subscribeWith(object : ApiObserver<BaseModel<*>>() {
                    override fun onSuccess(data: BaseModel<*>) {
                        detailData.postValue(data)
                    }

                    override fun onError(requestError: RequestError) {

                        // This uses the same 998 rule as loadTickets, applied with postValue.
                        if (requestError.code == 998) {
                            loadingVisibility.postValue(View.VISIBLE)
                        } else {
                            loadingVisibility.postValue(View.GONE)
                            raceList.postValue(requestError)
                        }
                    }

                })
                .addTo(clearBulletinInfo())
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops any running ticket request from delivering callbacks after the view
        // model is cleared.
        requestDisposable?.dispose()
    }
}
