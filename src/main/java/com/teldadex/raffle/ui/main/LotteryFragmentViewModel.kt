/*
 * Loads lottery data for a fragment along two separate paths and exposes the outcomes as LiveData.
 * fetchLotteryResult runs in viewModelScope, calls memberInfoRepository.getBalance and maps the
 * Outcome into drawResult and success. loadLotteryData subscribes to memberApi.observeMember on
 * the io scheduler and delivers on the main thread, filling result, success or raceList. Both
 * paths treat error code 998 by posting false to success. The Rx path posts LOADING and COMPLETE
 * through sessionExpiredEvent, and its subscription joins the container returned by
 * clearBulletinInfo().
 */
package com.teldadex.raffle.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.MemberInfoRepository
import app.base.viewmodel.LoadingState
import app.member.state.LoadState
import app.network.ApiObserver
import app.result.Outcome
import com.teldadex.api.basemodel.BaseModel
import com.teldadex.api.core.RequestError
import com.teldadex.common.ui.base.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import member.MemberApi
import timber.log.Timber

class LotteryFragmentViewModel(
    private var memberApi: MemberApi,
    val memberInfoRepository: MemberInfoRepository
) : BaseViewModel() {

    /**
     * pageIndex starts at 0. getPageIndex hands out the mutable instance, so callers can change it
     * directly.
     */
    private val pageIndex = MutableLiveData<Int>(0)
    private var successData = MutableLiveData<Boolean>()
    private var resultData = MutableLiveData<Any>()
    private val drawResultData = MutableLiveData<LoadState>()
    private val drawResultLiveData: LiveData<LoadState> = drawResultData

    val drawResult: LiveData<LoadState>
        get() = drawResultLiveData

    val result: LiveData<Any>
        get() = resultData

    val success: LiveData<Boolean>
        get() = successData

    fun getPageIndex(): MutableLiveData<Int> {
        return pageIndex
    }

    fun fetchLotteryResult() {
        viewModelScope.launch {
            try {
                when (val d = memberInfoRepository.getBalance()) {
                    is Outcome.ErrorOutcome<*> -> {
                        // Only an error whose code converts to 998 posts false. A null exception
                        // or code leaves success untouched, and every error, 998 included, still
                        // sets drawResult to Error.
                        if (d.exception?.code?.toInt() == 998) {
                            successData.postValue(false)
                        }
                        drawResultData.value = LoadState.Error()
                    }
                    is Outcome.LoadingOutcome<*> -> {
                    }
                    is Outcome.SuccessOutcome<*> -> {
                        successData.postValue(true)
                        // If d.data is null, drawResult is set to null rather than to a Success.
                        drawResultData.value = (d.data)?.let { it1 -> LoadState.Success(it1.data) }
                    }
                }
            } catch (e: Exception) {
                Timber.d(e)
                drawResultData.value = LoadState.Error()
            }
        }
    }

    fun loadLotteryData() {
        val disposable = memberApi.observeMember()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading(it) }
            .doAfterTerminate { showCompleted() }
            .subscribeWith(object : ApiObserver<BaseModel<*>>() {
                override fun onRequestError(requestError: RequestError) {
                    // Code 998 only clears the success flag instead of reporting an error
                    if (requestError.code == 998) {
                        successData.postValue(false)
                    } else {
                        raceList.postValue(requestError)
                    }
                }

                // A response posts true and stores the model's data payload in result. Setting
                // value directly is allowed because delivery was moved to the main thread.
                override fun onResponse(data: BaseModel<*>) {
                    successData.postValue(true)
                    resultData.value = data.data
                }
            })
        // This ties the subscription's lifetime to the container returned by clearBulletinInfo().
        disposable.addTo(clearBulletinInfo())
    }

    /**
     * Runs from doOnSubscribe, so LOADING is posted before the request starts. showCompleted runs
     * from doAfterTerminate, after either a response or an error.
     */
    private fun showLoading(disposable: Disposable) {
        sessionExpiredEvent.postValue(LoadingState.LOADING)
    }

    private fun showCompleted() {
        sessionExpiredEvent.postValue(LoadingState.COMPLETE)
    }

}
