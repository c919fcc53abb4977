/*
 * Loads pages of resulted draws for the list fragment and publishes each outcome through LiveData.
 * loadPage picks the authenticated endpoint for a logged-in member, wraps the request with
 * composeRequestState so loading state reaches sessionExpiredEvent, and routes success to
 * resultsLiveData and errors to raceList. loadingLiveData holds a View visibility that the
 * fragment passes to its parent's connection view. Each subscription is added to the container
 * returned by clearBulletinInfo().
 */
package com.teldadex.raffle.ui.results.list

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.analytics.GameMaintenanceRepository
import app.auth.biometric.MemberSession
import app.network.ApiObserver
import app.raffle.api.RaffleApi
import app.helpers.composeRequestState
import app.base.viewmodel.LoadingState
import com.teldadex.api.basemodel.BaseModel
import com.teldadex.api.core.RequestError
import com.teldadex.common.ui.base.BaseViewModel
import io.reactivex.rxkotlin.addTo

class LotteryResultsViewModel(
    private val api: RaffleApi,
    private val gameMaintenanceRepository: GameMaintenanceRepository,
    private val memberManager: MemberSession,
) : BaseViewModel() {

    val maintenanceFlow = gameMaintenanceRepository.maintenanceEvents()
    val resultsLiveData = MutableLiveData<BaseModel<*>>()
    /**
     * Starts as GONE and becomes VISIBLE only after a 998 error; the next success or any other
     * error sets it back to GONE.
     */
    val loadingLiveData = MutableLiveData<Int>(View.GONE)

    fun loadPage(
        pageNumber: Int,
    ) {
        // The choice is made on every call, so a login between pages switches later pages to the
        // authenticated endpoint.
        var single = if (memberManager.isLoggedIn) {
            api.getResultedDrawsAuth(pageNumber = pageNumber)
        } else {
            api.getResultedDraws(pageNumber = pageNumber)
        }

        single.composeRequestState(sessionExpiredEvent, LoadingState.LOADING).subscribeWith(object: ApiObserver<BaseModel<*>>(){
            override fun onSuccess(data: BaseModel<*>) {
                resultsLiveData.setValue(data)
                loadingLiveData.setValue(View.GONE)
            }
            override fun onError(requestError: RequestError) {
                // Code 998 shows the connection view instead of an error
                if (requestError.code == 998) {
                    loadingLiveData.setValue(View.VISIBLE)
                    return
                }
                loadingLiveData.setValue(View.GONE)
                // Errors other than 998 hide the connection view and reach the fragment, which
                // shows them through showApiErrors.
                raceList.setValue(requestError)
            }
        }).addTo(clearBulletinInfo())
    }

    fun refreshMaintenance() {
        gameMaintenanceRepository.refresh()
    }
}
