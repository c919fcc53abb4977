/*
 * Runs a match search for a text read from saved state as soon as the view model is built, and
 * exposes results both as a screen state flow and as a LiveData list. search launches a coroutine
 * on the IO dispatcher that first emits loading, then collects the repository's flow of outcomes
 * through an inner collector, which maps each outcome onto a SearchState. Non-null success lists
 * are also posted to the LiveData. Exceptions thrown while collecting are only logged, so the
 * state stays at whatever was last emitted.
 */
package com.quararo.melbebex.presentation.ui.search.newsearch.match

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.DispatcherProvider
import app.melbebex.MelbeBexFollowSource
import app.result.Outcome
import com.teldadex.common.ui.base.BaseViewModel
import com.quararo.melbebex.domain.model.MatchListResponseUIModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class MelbeBexNewSearchMatchsViewModel(
    private val searchRepository: MelbeBexFollowSource,
    private val dispatcherProvider: DispatcherProvider,
    stateHandle: SavedStateHandle
) : BaseViewModel() {
    private val searchResults: MutableLiveData<List<MatchListResponseUIModel>> = MutableLiveData()
    val results: LiveData<List<MatchListResponseUIModel>> = searchResults
    /**
     * Falls back to an empty string when the "searchMatchText" key is absent, so init still starts
     * a search.
     */
    private var searchText = stateHandle.get<String>("searchMatchText") ?: ""

    private val _uiState: MutableStateFlow<SearchState> = MutableStateFlow(SearchState.LoadingState)
    val uiState: StateFlow<SearchState> = _uiState

    init {
        search(searchText)
    }

    fun search(searchText: String) {
        // Earlier search coroutines are not cancelled here; each one collects its own flow into
        // the same state and LiveData.
        viewModelScope.launch(dispatcherProvider.io) {
            _uiState.emit(SearchState.LoadingState)
            try {
                searchRepository.getFollowingFlow(searchText)
                    .collect(SearchResultCollector())
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }

    /**
     * Inner class so that it can write to the enclosing view model's state flow and LiveData.
     */
    private inner class SearchResultCollector : FlowCollector<Outcome<List<MatchListResponseUIModel>>> {
        override suspend fun emit(value: Outcome<List<MatchListResponseUIModel>>) {
            when (value) {
                is Outcome.SuccessOutcome -> {
                    // A success with null data is reported as an error carrying that outcome's
                    // exception.
                    value.data?.let {
                        _uiState.emit(SearchState.SuccessState(data = it))
                        // postValue is used because this runs on the IO dispatcher rather than the
                        // main thread.
                        searchResults.postValue(it)
                    } ?: run { _uiState.emit(SearchState.ErrorState(error = value.exception)) }
                }

                is Outcome.ErrorOutcome -> _uiState.emit(SearchState.ErrorState(error = value.exception))
                is Outcome.LoadingOutcome -> _uiState.emit(SearchState.LoadingState)
            }
        }
    }
}
