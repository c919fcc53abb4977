/*
 * Loads a paged list of member statistics and publishes it through LiveData. loadBuddies either
 * reads a cached state from the repository through loadFirstPage, or collects a page flow on the
 * IO dispatcher, where each emitted Outcome updates the paging flags, posts the page to
 * buddiesData and reports progress through sessionExpiredEvent. The fields loading, endReached,
 * refreshing and page are shared between callers and these coroutines. Setting refreshing to true
 * before calling loadBuddies restarts paging from page 1.
 */
package com.quararo.melbebex.presentation.ui.buddies.renmeRia

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.melbebex.MelbeBexStatisticsSource
import com.teldadex.common.ui.base.BaseViewModel
import app.analytics.DispatcherProvider
import app.common.error.ErrorInfo
import app.common.error.ErrorType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import app.base.viewmodel.LoadingState
import app.auth.biometric.MemberSession
import app.result.Outcome
import timber.log.Timber
import app.defaults.CollectionUtils2
import com.quararo.melbebex.domain.model.MelbeBexMemberUiModel

class MelbeBexRenmeRiaViewModel(
    private val dispatcherProvider: DispatcherProvider,
    private val repository: MelbeBexStatisticsSource,
    val memberManager: MemberSession,
) : BaseViewModel() {

    /**
     * Variables
     */
    var loading = false
    var endReached = false
    var refreshing = false
    /**
     * Next page number to request: reset to 1 on refresh and raised by one after each non-empty
     * page.
     */
    private var page = 1
    var pageSize = 1

    /**
     * Events
     */
    val buddiesData: MutableLiveData<List<MelbeBexMemberUiModel>> = MutableLiveData()
    val scoresData: MutableLiveData<List<MelbeBexMemberUiModel>> = MutableLiveData()

    /**
     * Methods
     */
    private fun loadFirstPage() {
        // The pair's first value is treated as the last page already held, so a cached first of 3
        // makes the next request page 4.
        val result = repository.getStatisticsState()
        this.page = result.first + 1
        this.endReached = false
        this.loading = true
        // setValue is used here rather than postValue, so this path must run on the main thread.
        sessionExpiredEvent.setValue(LoadingState.COMPLETE)
        // Cached rows go to scoresData, not buddiesData.
        scoresData.setValue(result.second)
    }

    fun loadBuddies(isPaging: Boolean = false) {
        // The cached path is taken only for a first, non-refresh load while the repository reports
        // itself active.
        if (!this.refreshing && !isPaging && this.repository.isActive()) {
            this.loadFirstPage()
        } else {
            // The reset and the repository refresh must happen before the flow is built below, so
            // that it reads from page 1.
            if (this.refreshing) {
                this.page = 1
                this.repository.refreshStatistics()
            }
            this.loading = true

            val flow = repository.getStatisticsFlow(this.page)
            // On failure, report a connection error through the same result handling.
            val exceptionHandler = CoroutineExceptionHandler { context, throwable ->
                Timber.d(throwable)
                val result: Outcome<List<MelbeBexMemberUiModel>> =
                    Outcome.ErrorOutcome(null, ErrorInfo(ErrorType.NO_CONNECTION))

                // The outcome built above is always an ErrorOutcome, so only that branch runs:
                // paging is ended and an empty list is posted.
                viewModelScope.launch(dispatcherProvider.getIoContext()) {
                    when (result) {
                        is Outcome.SuccessOutcome -> {
                            if (CollectionUtils2.isNotEmpty(result.data)) {
                                page++
                                endReached = false
                                buddiesData.postValue(result.data ?: emptyList())
                            } else {
                                endReached = true
                                buddiesData.postValue(emptyList())
                            }
                            loading = false
                            sessionExpiredEvent.postValue(LoadingState.COMPLETE)
                        }

                        is Outcome.ErrorOutcome -> {
                            endReached = true
                            loading = false
                            buddiesData.postValue(emptyList())
                            sessionExpiredEvent.postValue(LoadingState.COMPLETE)
                        }

                        is Outcome.LoadingOutcome -> {
                            loading = true
                            if (!refreshing) {
                                sessionExpiredEvent.postValue(LoadingState.LOADING)
                            }
                        }
                    }
                }
            }
            // Adding exceptionHandler to the context sends any exception thrown by the flow during
            // collection to the handler above.
            viewModelScope.launch(dispatcherProvider.getIoContext() + exceptionHandler) {
                flow.collect { result ->
                    when (result) {
                        is Outcome.SuccessOutcome -> {
                            // A page of 20 rows requested as page 2 moves page to 3 and keeps
                            // endReached false; a null or empty page sets endReached and leaves
                            // page unchanged.
                            if (CollectionUtils2.isNotEmpty(result.data)) {
                                page++
                                endReached = false
                                // postValue is required because this block runs on the IO
                                // dispatcher.
                                buddiesData.postValue(result.data ?: emptyList())
                            } else {
                                endReached = true
                                buddiesData.postValue(emptyList())
                            }
                            loading = false
                            sessionExpiredEvent.postValue(LoadingState.COMPLETE)
                        }

                        is Outcome.ErrorOutcome -> {
                            // An error also sets endReached, so callers see that there are no more
                            // pages.
                            endReached = true
                            loading = false
                            buddiesData.postValue(emptyList())
                            sessionExpiredEvent.postValue(LoadingState.COMPLETE)
                        }

                        is Outcome.LoadingOutcome -> {
                            loading = true
                            // While refreshing, LOADING is not posted, so the refresh does not
                            // show a second loading state.
                            if (!refreshing) {
                                sessionExpiredEvent.postValue(LoadingState.LOADING)
                            }
                        }
                    }
                }
            }
        }
    }
}
