/*
 * Runs a text search against the notification repository on the IO dispatcher and exposes the
 * matches as LiveData held in the SavedStateHandle, so the last result survives process
 * recreation. Each search call cancels the collection still running, so only the newest query can
 * post results. Success with null data, error outcomes and thrown exceptions all post an empty
 * list, while loading outcomes change nothing. cancelSearch stops any running collection.
 */
package com.quararo.melbebex.presentation.ui.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsUtil
import app.analytics.DispatcherProvider
import app.auth.biometric.MemberSession
import app.melbebex.MelbeBexNotificationRepository
import app.result.Outcome
import com.quararo.melbebex.domain.model.MelbeBexSearchUIModel
import com.teldadex.common.ui.base.BaseViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MelbeBexSearchViewModel(
    private val dispatcherProvider: DispatcherProvider,
    private val analyticsRepository: AnalyticsUtil,
    private val memberManager: MemberSession,
    private val myProfileRepository: MelbeBexNotificationRepository,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    companion object {
        private const val SEARCH_RESULT_KEY = "searchResult"
    }

    private var searchJob: Job? = null
    /**
     * A null value means no search has finished yet, which is distinct from an empty list meaning
     * a search ran and found nothing.
     */
    private val mutableSearchResult = savedStateHandle.getLiveData<List<MelbeBexSearchUIModel>?>(SEARCH_RESULT_KEY, null)
    val searchResult: LiveData<List<MelbeBexSearchUIModel>?>
        get() = mutableSearchResult
    fun search(searchText: String) {
        // Cancelling first keeps an older, slower flow from posting its results over those of a
        // newer query.
        searchJob?.cancel()
        searchJob = viewModelScope.launch(dispatcherProvider.io()) {
            try {
                myProfileRepository.getNotificationsByGroup(searchText).collect { outcome ->
                    when (outcome) {
                        is Outcome.SuccessOutcome -> {
                            outcome.data?.let {
                                // postValue is used because collection runs on the IO dispatcher,
                                // not the main thread.
                                mutableSearchResult.postValue(it)
                            } ?: run {
                                mutableSearchResult.postValue(emptyList())
                            }
                        }

                        is Outcome.ErrorOutcome -> {
                            mutableSearchResult.postValue(emptyList())
                        }

                        is Outcome.LoadingOutcome -> {
                            // Loading durumu için gerekirse UI güncellemesi yapılabilir
                        }
                    }
                }
            } catch (e: CancellationException) {
                // Rethrowing lets cancellation from a newer search or from cancelSearch end the
                // coroutine, instead of falling into the generic catch and clearing the result.
                throw e
            } catch (e: Exception) {
                mutableSearchResult.postValue(emptyList())
            }
        }
    }
    fun cancelSearch() {
        searchJob?.cancel()
        searchJob = null
    }
}
