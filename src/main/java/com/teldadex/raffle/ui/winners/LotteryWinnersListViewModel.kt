/*
 * Drives a paged list of top raffle winners that can be sorted by one of two columns, and exposes
 * the results and view visibilities as LiveData. Each sort method sets the column, flips the
 * direction and clears the cached rows. Clearing sets a flag that makes the next loadNextPage
 * start again at page 1; otherwise loadNextPage asks for the next page only while more pages
 * remain. loadWinners picks the authenticated or public endpoint by login state, runs on the io
 * scheduler and posts the results from the observer callbacks.
 */
package com.teldadex.raffle.ui.winners

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.teldadex.api.basemodel.BaseModel
import com.teldadex.api.core.RequestError
import com.teldadex.common.ui.base.BaseViewModel
import com.teldadex.raffle.api.models.RaffleTopWinnersSortedResponseModel
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import app.analytics.GameMaintenanceRepository
import app.auth.biometric.MemberSession
import app.network.ApiObserver
import app.raffle.api.RaffleApi
import app.helpers.requestStateTransformer

class LotteryWinnersListViewModel(
    private val api: RaffleApi,
    private val gameMaintenanceRepository: GameMaintenanceRepository,
    private val memberManager: MemberSession
) : BaseViewModel() {

    val winnersResponse = MutableLiveData<BaseModel<RaffleTopWinnersSortedResponseModel>>()
    val maintenanceState = gameMaintenanceRepository.maintenanceState
    val totalCount = MutableLiveData<Int?>()
    val listVisibility = MutableLiveData<Int>(View.GONE)
    val progressVisibility = MutableLiveData<Int>(View.GONE)
    val orderColumn = MutableLiveData(0)
    val orderType = MutableLiveData(1)

    /**
     * Set when a sort clears the rows, so the next loadNextPage requests page 1 and does not
     * continue from the old next page.
     */
    private var listCleared = false

    companion object {
        const val SORT_BY_USERNAME = 0
        const val SORT_BY_COMMISSION = 1
        const val DESC = 1
        const val ASC = 0
    }

    private fun clearCachedWinners() {
        // Empties the row collection in place without setting a new value, so this call alone does
        // not notify observers.
        winnersResponse.value?.data?.let { (it as RaffleTopWinnersSortedResponseModel?)?.data?.clear() }
        listCleared = true
    }

    fun sortByColumnZero() {
        orderColumn.value = SORT_BY_USERNAME
        // DESC becomes ASC, and ASC or null becomes DESC: starting from 1, the first tap gives 0
        // and the next gives 1. Sorting does not load anything by itself.
        orderType.value = when (orderType.value) {
            LotteryWinnersListViewModel.DESC -> LotteryWinnersListViewModel.ASC
            else -> LotteryWinnersListViewModel.DESC
        }
        clearCachedWinners()
    }

    fun sortByColumnOne() {
        orderColumn.value = SORT_BY_COMMISSION
        orderType.value = when (orderType.value) {
            LotteryWinnersListViewModel.DESC -> LotteryWinnersListViewModel.ASC
            else -> LotteryWinnersListViewModel.DESC
        }
        clearCachedWinners()
    }

    fun loadWinners(pageNumber: Int, orderColumn: Int?, orderType: Int?) {
        // If either sort value is null, the request is skipped and nothing is posted.
        if (orderColumn == null || orderType == null)
            return

        val apiRequest = when {
            memberManager.isLoggedIn() -> api.getRaffleTopWinnersAuth(
                pageNumber,
                orderColumn,
                orderType
            )
            else -> api.getRaffleTopWinners(pageNumber, orderColumn, orderType)
        }

        apiRequest
            .subscribeOn(Schedulers.io())
            .compose(
                requestStateTransformer(sessionExpiredEvent)
            )
            .subscribeWith(object : ApiObserver<BaseModel<RaffleTopWinnersSortedResponseModel>>() {
                override fun onSuccess(response: BaseModel<RaffleTopWinnersSortedResponseModel>) {
                    progressVisibility.postValue(View.GONE)
                    winnersResponse.postValue(response)
                    totalCount.postValue(response.data?.rowCount)
                    listVisibility.postValue(View.VISIBLE)
                }

                override fun onError(error: RequestError) {

                    // Error code 998 keeps the progress indicator visible; any other code hides it
                    // and reports the error.
                    if (error.code == 998) {
                        progressVisibility.postValue(View.VISIBLE)
                    } else {
                        progressVisibility.postValue(View.GONE)
                        raceList.postValue(error)
                    }
                }
            })
            .addTo(clearBulletinInfo())
    }

    fun loadNextPage() {
        val winnersModel = winnersResponse.value?.data

        // A cleared list, or no response yet, restarts at page 1. Otherwise the next page is
        // requested only when hasMorePages() is true, and when it is false nothing is loaded.
        if (listCleared || winnersModel == null)
            loadWinners(
                pageNumber = 1,
                orderColumn = orderColumn.value,
                orderType = orderType.value
            )
        else if (winnersResponse.value?.data?.hasMorePages() == true) loadWinners(
            pageNumber = winnersModel.nextPageNumber,
            orderColumn = orderColumn.value,
            orderType = orderType.value
        )
        // Reset after either branch, so only the first load after a sort restarts paging.
        listCleared = false
    }

    fun refreshMaintenance() {
        gameMaintenanceRepository.refresh()
    }
}
