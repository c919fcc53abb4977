/*
 * Loads members page by page from MelbeBexStatisticsSource and exposes them as LiveData. It also
 * keeps the loading and noResults flags and posts LoadingState values to the inherited
 * sessionExpiredEvent. loadBuddies collects getSectionFlow(page) on the io dispatcher when
 * refreshing, when paging, or when the source is not active. In every other case it restores the
 * page and a summary list from the repository's stored state. Only a non-empty success advances
 * page. A thrown exception is mapped to the same handling as an error outcome.
 */
package com.quararo.melbebex.presentation.ui.buddies.buddiesByFollowers

import app.analytics.DispatcherProvider
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.biometric.MemberSession
import app.melbebex.MelbeBexStatisticsSource
import com.teldadex.common.ui.base.BaseViewModel
import app.defaults.isNotNullOrEmpty
import app.common.error.ErrorInfo
import app.common.error.ErrorType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import app.result.Outcome
import app.base.viewmodel.LoadingState
import timber.log.Timber
import com.quararo.melbebex.domain.model.MelbeBexMemberUiModel

class MelbeBexBuddiesByFollowersViewModel(
    private val dispatcherProvider: DispatcherProvider,
    private val repository: MelbeBexStatisticsSource,
    val memberManager: MemberSession
) :
    BaseViewModel() {
    var loading: Boolean = false
    var noResults: Boolean = false
    /**
     * Next page to request, starting at 1. Example: after pages 1 and 2 each succeed with items,
     * it holds 3.
     */
    private var page = 1
    var totalPages = 1
    /**
     * Each success replaces the value with that page's list only; pages are not accumulated here.
     */
    val buddies = MutableLiveData<List<MelbeBexMemberUiModel>>()
    /**
     * Filled only by loadNextPage from the repository's stored state.
     */
    val summary = MutableLiveData<List<MelbeBexMemberUiModel>>()
    /**
     * Set by callers. When true, loadBuddies restarts from page 1 and LOADING is not posted.
     */
    var refreshing: Boolean = false

    fun loadBuddies(
        isPaging: Boolean = false,
    ) {
        // Example: with refreshing false, isPaging false and an active source, nothing is fetched
        // and the stored state is restored instead.
        if (refreshing || isPaging || !repository.isActive()) {
            if (refreshing) {
                page = 1
                // The reset happens before getSectionFlow(page) is called, so the refresh requests
                // page 1 from cleared statistics.
                repository.resetStatistics()
            }
            loading = true
            val itemStream = repository.getSectionFlow(page)
            val scope = viewModelScope
            // A failure is handled like an error outcome without connection
            val exceptionHandler = CoroutineExceptionHandler { ctx, ex ->
                Timber.d(ex)
                // Any exception during collection lands here and is turned into a no-connection
                // ErrorOutcome. The UI therefore ends with noResults true, an empty list and
                // COMPLETE, just as for an error emitted by the flow.
                val errorOutcome: Outcome<List<MelbeBexMemberUiModel>> =
                    Outcome.ErrorOutcome(null, ErrorInfo(ErrorType.NO_CONNECTION))
                // Launched again in viewModelScope, whose default dispatcher is the main one,
                // because the handler itself may run on an io thread.
                scope.launch {
                    when (errorOutcome) {
                        is Outcome.ErrorOutcome -> {
                            noResults = true
                            loading = false
                            buddies.postValue(emptyList())
                            sessionExpiredEvent.postValue(LoadingState.COMPLETE)
                        }

                        is Outcome.SuccessOutcome -> {
                            if (errorOutcome.data.isNotNullOrEmpty()) {
                                page++
                                noResults = false
                                buddies.postValue(errorOutcome.data ?: emptyList())
                            } else {
                                noResults = true

                                buddies.postValue(emptyList())
                            }
                            loading = false
                            sessionExpiredEvent.postValue(LoadingState.COMPLETE)
                        }

                        is Outcome.LoadingOutcome -> {
                            loading = true
                            if(!refreshing)
                                sessionExpiredEvent.postValue(LoadingState.LOADING)
                        }
                    }
                }
            }
            scope.launch(dispatcherProvider.io + exceptionHandler) {
                itemStream.collect { outcome ->
                    when (outcome) {
                        is Outcome.LoadingOutcome -> {
                            loading = true
                            // During a refresh only the flag changes; observers get no LOADING
                            // state.
                            if(!refreshing)
                                sessionExpiredEvent.postValue(LoadingState.LOADING)
                        }

                        is Outcome.ErrorOutcome -> {
                            noResults = true
                            loading = false
                            buddies.postValue(emptyList())
                            sessionExpiredEvent.postValue(LoadingState.COMPLETE)
                        }

                        is Outcome.SuccessOutcome -> {
                            // Null or empty data counts as no results and leaves page unchanged,
                            // so the next paging call asks for the same page again.
                            if(outcome.data.isNotNullOrEmpty()) {
                                page++
                                noResults = false
                                buddies.postValue(outcome.data ?: emptyList())
                            }else {
                                noResults = true
                                buddies.postValue(emptyList())
                            }
                            loading = false
                            sessionExpiredEvent.postValue(LoadingState.COMPLETE)
                        }
                    }
                }
            }
        }else{
            loadNextPage()
        }
    }

    private fun loadNextPage() {
        // Takes first as the last loaded page and second as the summary list, so first = 3 gives
        // page 4. It uses value setters, which must run on the main thread.
        repository.getStatisticsErrorState().run {
            page = first + 1
            noResults = false
            loading = true
            sessionExpiredEvent.value = LoadingState.COMPLETE
            summary.value = second
        }
    }
}
