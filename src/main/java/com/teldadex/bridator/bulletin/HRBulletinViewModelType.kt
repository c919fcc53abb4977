/*
 * Gathers the screen's observable outputs as LiveData and Event values next to five commands;
 * callInterruption is the only property callers can replace. The bulletin fragment calls
 * startWorker from onResume and cancelWorker from onPause.
 */
package com.teldadex.bridator.bulletin

import androidx.lifecycle.LiveData
import app.result.Resource
import com.teldadex.api.core.RequestError
import state.RaceState

/**
 * What the bulletin screen observes and asks of its view model.
 */
interface HRBulletinViewModelType {
    val raceUILiveData: LiveData<RaceState>
    var callInterruption: CallInterruption
    val stateLiveDataView: LiveData<Boolean>
    val lastResultLiveData: Event<Resource<*>>
    val probableResultLiveData: Event<Resource<*>>
    val errorEvent: Event<RequestError>
    val bulletinUiLiveData: LiveData<PrideData>

    fun requestRaceState()
    fun resetBulletin()
    fun selectRaceTrack(trackId: Int, raceNumber: Int)
    fun startWorker()
    fun cancelWorker()
}
