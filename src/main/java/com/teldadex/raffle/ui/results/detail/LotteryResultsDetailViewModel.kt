/*
 * Loads one draw's results as LiveData: loadDetail picks the authenticated or public endpoint and
 * sends the outcome to detailResult or raceList. Maintenance events pass straight through from the
 * repository.
 */
package com.teldadex.raffle.ui.results.detail

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.auth.biometric.MemberSession
import app.analytics.GameMaintenanceRepository
import app.network.ApiObserver
import app.raffle.api.RaffleApi
import com.teldadex.common.ui.base.BaseViewModel
import app.helpers.composeRequestState
import app.base.viewmodel.LoadingState
import com.teldadex.api.basemodel.BaseModel
import com.teldadex.api.core.RequestError
import io.reactivex.rxkotlin.addTo

class LotteryResultsDetailViewModel(
    private var api: RaffleApi,
    private val gameMaintenanceRepository: GameMaintenanceRepository,
    private val memberManager: MemberSession
) : BaseViewModel() {

    val detailResult = MutableLiveData<BaseModel<*>>()
    var loadingVisibility = MutableLiveData(View.GONE)
        private set
    val maintenanceFlow = gameMaintenanceRepository.maintenanceFlow

    fun loadDetail(id: Int?) {
        // A null id starts no request and changes no state.
        id ?: return

        val request = api.run {
            when {
                // Logged-in members get the authenticated variant of the same lookup.
                memberManager.isLoggedIn() -> getDrawResultAuth(id)
                else -> getDrawResult(id)
            }
        }

        // composeRequestState receives sessionExpiredEvent with LOADING, and the fragment reads
        // that stream as loading state.
        request
            .composeRequestState(sessionExpiredEvent, LoadingState.LOADING)
            .subscribeWith(object : ApiObserver<BaseModel<*>>() {
                override fun onSuccess(data: BaseModel<*>) {
                    detailResult.value = data
                    loadingVisibility.value = View.GONE
                }

                override fun onError(requestError: RequestError) {
                    // Code 998 only sets loadingVisibility to VISIBLE and posts nothing to
                    // raceList, so the fragment neither shows an error nor navigates back.
                    if (requestError.code == 998) {
                        loadingVisibility.value = View.VISIBLE
                    } else {
                        loadingVisibility.value = View.GONE
                        raceList.value = requestError
                    }
                }
            }).addTo(clearBulletinInfo())
    }

    fun refreshMaintenance() {
        gameMaintenanceRepository.refresh()
    }
}
