/*
 * Loads a broadcast's highlight list and resolves a stream for it, publishing results through
 * LiveData. loadHighlights makes one call, then maps and sorts the response on the main thread
 * into highlights. loadStreamUrl chains a status call, whose payload carries a URL and a bearer
 * value, into a second call. It moves loadState through LOADING and then COMPLETE or ERROR, next
 * to performResult or error. Both subscriptions go into the container returned by
 * clearBulletinInfo.
 */
package com.teldadex.ui.tabstack.livebroadcast

import androidx.lifecycle.MutableLiveData
import com.teldadex.api.basemodel.BaseModel
import com.teldadex.api.core.RequestError
import com.teldadex.api.features.videohighlights.model.HighlightModel
import com.teldadex.api.features.videohighlights.model.HighlightResponse
import com.teldadex.api.features.videohighlights.model.HighlightUrlResponse
import com.teldadex.api.features.videohighlights.model.PerformHighlightModel
import com.teldadex.base.TeldadexApplication
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import app.highlights2.HighlightMapper
import app.network.ApiCallFactory
import app.network.ApiObserver
import timber.log.Timber
import app.base.viewmodel.BaseViewModel
import app.base.viewmodel.LoadingState

class WatchLiveBroadcastMediaPlayerViewModel : BaseViewModel() {

    private var apiService: ApiCallFactory = TeldadexApplication.getInstance().appConfig

    val highlights = MutableLiveData<List<HighlightModel>>()
    val performResult = MutableLiveData<PerformHighlightModel>()
    val error = MutableLiveData<RequestError>()
    val loadState = MutableLiveData<LoadingState>()
    val loadingSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    /**
     * Orders highlights by eventTime ascending; for example, times 45, 12 and 78 come out as 12,
     * 45 and 78.
     */
    class HighlightComparator : Comparator<HighlightModel> {
        override fun compare(h1: HighlightModel, h2: HighlightModel): Int {
            return compareValues(h1.eventTime, h2.eventTime)
        }
    }

    private fun onHighlightsSuccess(data: BaseModel<*>) {
        // The cast checks only that data is an Iterable, so a wrong element type fails later
        // during mapping. Elements the mapper turns into null are dropped, and sortedWith is
        // stable, so equal eventTimes keep their response order.
        val highlightResponseList = data.data as Iterable<HighlightResponse>
        val highlightModels = highlightResponseList.mapNotNull { HighlightMapper.toHighlightModel(it) }
        val sorted = highlightModels.sortedWith(HighlightComparator()).toMutableList()

        highlights.value = sorted
    }

    private fun logError(e: Throwable) {
        Timber.d(e)
    }

    fun loadHighlights(broadcastId: Int, token: String) {
        // The request runs on IO and results arrive on the main thread, so onHighlightsSuccess can
        // set the LiveData value directly. Failures are logged by doOnError before they reach the
        // ApiObserver.
        val disposable = (apiService.getMelbeBexList(broadcastId, token) as Single<BaseModel<*>>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { logError(it) }
            .subscribeWith(object : ApiObserver<BaseModel<*>>() {
                override fun onResponse(data: BaseModel<*>) {
                    onHighlightsSuccess(data)
                }

                override fun onError(requestError: RequestError) {
                    Timber.e("getHighlights onTeldadexError : ${requestError.code}")
                }
            })

        disposable.addTo(clearBulletinInfo())
    }

    fun loadStreamUrl(uuid: String, broadcastId: Int, token: String) {
        val apiService = TeldadexApplication.getInstance().appConfig
        // subscribeOn sits below flatMap, so both requests run on IO. doOnSubscribe runs on the
        // thread that calls subscribe, so this method must be called on the main thread for its
        // loadState.value write.
        val disposable = (apiService.getMelbeBexStatus(
            broadcastId,
            uuid,
            token
        ) as Single<BaseModel<*>>)
            .flatMap { fetchStreamUrl(apiService, it) }
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { onSubscribeLoading(this) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onPerformSuccess(this, it) },
                { onPerformError(this, it) })

        disposable.addTo(clearBulletinInfo())
    }

    private fun fetchStreamUrl(
        apiService: ApiCallFactory,
        it: BaseModel<*>
    ): SingleSource<PerformHighlightModel> {
        // The status payload must be a HighlightUrlResponse, whose bearerAuthorization is sent
        // with a "Bearer " prefix to urlResp.url.
        val urlResp = it.data as HighlightUrlResponse
        return apiService.getNearbyUsers(
            urlResp.url,
            "Bearer ${urlResp.bearerAuthorization}"
        ) as Single<PerformHighlightModel>
    }

    private fun onSubscribeLoading(viewModel: WatchLiveBroadcastMediaPlayerViewModel) {
        viewModel.loadState.value = LoadingState.LOADING
    }

    private fun onPerformSuccess(
        viewModel: WatchLiveBroadcastMediaPlayerViewModel,
        model: PerformHighlightModel
    ) {
        // performResult is set before COMPLETE so that an observer reacting to the state can
        // already read the result.
        viewModel.performResult.value = model
        viewModel.loadState.value = LoadingState.COMPLETE
    }

    private fun onPerformError(viewModel: WatchLiveBroadcastMediaPlayerViewModel, e: Throwable) {
        viewModel.loadState.value = LoadingState.ERROR
        // The error is a fixed RequestError, not derived from e, so observers cannot tell failures
        // apart, and e itself is only logged.
        viewModel.error.value = RequestError(999, ArrayList())
        Timber.d(e)
    }
}
