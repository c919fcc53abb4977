package com.teldadex.common.ui.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import app.ext.SharedViewModel
import io.reactivex.disposables.CompositeDisposable
import app.base.viewmodel.BaseViewModel as CoreViewModel
import app.base.viewmodel.LoadingState

open class BaseViewModel : CoreViewModel() {

    private var activeJobs = ArrayList<Job>()
    val betList: MutableLiveData<LoadingState> = MutableLiveData()
    val bulletinData: MutableLiveData<Throwable> = MutableLiveData()
    val raceList: MutableLiveData<Any?> = MutableLiveData()
    val isFobEnabled: SharedViewModel<Any?> = SharedViewModel<Any?>()
    val sessionExpiredEvent: SharedViewModel<Any?> = SharedViewModel<Any?>()

    // Other names the subclasses use for the loading state (betList), the request error
    // (raceList) and the subscriptions cleared with the model. loadingState, errorState and
    // errorEvent stay with the subclasses: several declare their own under those names.
    val loadingStatus: MutableLiveData<LoadingState> get() = betList
    fun loadingLiveData(): MutableLiveData<LoadingState> = betList
    fun errorLiveData(): MutableLiveData<Any?> = raceList

    val compositeDisposable: CompositeDisposable get() = clearBulletinInfo()
    fun compositeDisposable(): CompositeDisposable = clearBulletinInfo()

    /**
     * True only for the two loading states; a null value counts as not loading.
     */
    fun countFilledColumns(): Boolean {
        return betList.value == LoadingState.LOADING || betList.value == LoadingState.LOADING_FULLSCREEN
    }

    override fun onCleared() {
        synchronized(activeJobs) {
            if (activeJobs.isNotEmpty()) {
                activeJobs.forEach { job ->
                    job.cancel()
                }
                activeJobs.clear()
            }
        }
        super.onCleared()
    }

    fun launchJob(wrappedBlock: suspend () -> Any?) {

        // the running job is tracked so that it is cancelled when the model is cleared
        var job: Job? = null
        // Runs on the IO dispatcher, so LiveData is updated with postValue.
        job = viewModelScope.launch(Dispatchers.IO) {
            betList.postValue(LoadingState.LOADING)
            val running = coroutineContext[Job]
            running?.let { synchronized(activeJobs) { activeJobs.add(it) } }
            try {
                wrappedBlock()
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                raceList.postValue(e)
            } finally {
                // The job leaves the list and COMPLETE is posted even if wrappedBlock throws.
                running?.let { synchronized(activeJobs) { activeJobs.remove(it) } }
                betList.postValue(LoadingState.COMPLETE)
            }
        }
    }

    protected fun catchErrors(
        jobBlock: suspend () -> Any?,
    ): Flow<Any?> {
        // Cold flow: jobBlock runs only when collected. An error is posted to bulletinData instead
        // of thrown, and the flow then completes without emitting.
        return flow { emit(jobBlock()) }.catch { error -> bulletinData.postValue(error) }
    }
}
