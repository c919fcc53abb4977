/*
 * Loads campaign items from a StateFlowSource and exposes them to the screen as LiveData.
 * loadCampaigns collects the source's flow on the io dispatcher. It posts success data to list and
 * error info to error, and ignores loading states. postValue is used because values arrive off the
 * main thread. Any exception thrown during collection is logged and turned into a NO_CONNECTION
 * error.
 */
package com.teldadex.bridator.atyarisiextra.presentation.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.DispatcherProvider
import app.common.error.ErrorInfo
import app.common.error.ErrorType
import app.flow2.StateFlowSource
import app.result.Outcome
import app.teldadex.TeldadexExtraUiModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import timber.log.Timber

class TeldadexExtraViewModel(
    private val repository: StateFlowSource,
    private val dispatcherProvider: DispatcherProvider,
) : ViewModel() {

    private val listLiveData = MutableLiveData<ArrayList<TeldadexExtraUiModel>>()
    private val errorLiveData = MutableLiveData<ErrorInfo>()

    val list: LiveData<ArrayList<TeldadexExtraUiModel>>
        get() {
            return listLiveData
        }

    fun loadCampaigns() {
        @Suppress("UNCHECKED_CAST")
        val extraList = repository.getStateFlow(0) as Flow<Outcome<ArrayList<TeldadexExtraUiModel>>>
        val scope = viewModelScope

        // Every throwable from the collector, of any kind, becomes an ErrorOutcome carrying
        // NO_CONNECTION, so observers see a single error type for all failures.
        val errorHandler = CoroutineExceptionHandler { context, throwable ->
            Timber.d(throwable)
            val failed: Outcome<ArrayList<TeldadexExtraUiModel>> = Outcome.ErrorOutcome(
                null,
                ErrorInfo(ErrorType.NO_CONNECTION)
            )
            // Removing the Job key keeps the failed coroutine's job out of the new context. This
            // launch then becomes a child of viewModelScope, not of the job that has just failed.
            scope.launch(context.minusKey(Job)) {
                when (failed) {
                    is Outcome.ErrorOutcome -> {
                        failed.exception?.let { errorLiveData.postValue(it) }
                    }
                    is Outcome.LoadingOutcome -> Unit
                    is Outcome.SuccessOutcome -> {
                        failed.data?.let { listLiveData.postValue(it) }
                    }
                }
            }
        }

        scope.launch(dispatcherProvider.io() + errorHandler) {
            // A success outcome with null data, or an error outcome with null info, is dropped
            // without posting anything.
            extraList.collect { outcome: Outcome<ArrayList<TeldadexExtraUiModel>> ->
                when (outcome) {
                    is Outcome.LoadingOutcome -> Unit
                    is Outcome.ErrorOutcome -> outcome.exception?.let { errorLiveData.postValue(it) }
                    is Outcome.SuccessOutcome -> {
                        outcome.data?.let { listLiveData.postValue(it) }
                    }
                }
            }
        }
    }

    val error: LiveData<ErrorInfo>
        get() {
            return errorLiveData
        }
}
