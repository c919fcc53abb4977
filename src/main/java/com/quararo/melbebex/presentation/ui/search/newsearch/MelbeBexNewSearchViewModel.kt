/*
 * Searches members through the follow source and publishes two views of each result: a flat list
 * of header, member, empty and continue items in saved-state LiveData, and the raw model in a
 * SearchState StateFlow. startSearch cancels the previous collection and emits Loading before
 * collecting again. Every successful outcome also schedules a delayed analytics click through
 * performSearch, which cancels any click still pending, so quick successive successes report only
 * the last query. The two jobs are independent, and cancelSearches stops both.
 */
package com.quararo.melbebex.presentation.ui.search.newsearch

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsUtil
import app.analytics.DispatcherProvider
import app.melbebex.MelbeBexFollowSource
import app.defaults.StringUtils
import app.result.Outcome
import com.teldadex.api.core.managers.SessionManager
import com.teldadex.common.ui.base.BaseViewModel
import com.quararo.melbebex.domain.model.SearchMatchAndMemberUIModel
import com.quararo.melbebex.presentation.ui.search.newsearch.searchenum.SearchHeaderTypeEnum
import com.quararo.melbebex.presentation.ui.search.newsearch.searchenum.SearchMatchAndMemberListItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class MelbeBexNewSearchViewModel(
    private val dispatcherProvider: DispatcherProvider,
    private val searchMatchAndMemberRepository: MelbeBexFollowSource,
    private val analyticsRepository: AnalyticsUtil,
    private val sessionManager : SessionManager,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    companion object {
        private const val SEARCH_RESULT_KEY = "searchResult"
        /**
         * Delay in milliseconds before a search query is reported to analytics.
         */
        private const val MATCH_AND_MEMBER_SEARCH_DEBOUNCE_TIME = 300L
    }

    private var memberProfileSearchJob: Job? = null
    private var searchJob: Job? = null
    private val mutableSearchResult = savedStateHandle.getLiveData<List<SearchMatchAndMemberListItem>?>(SEARCH_RESULT_KEY, null)
    val searchResult: LiveData<List<SearchMatchAndMemberListItem>?>
        get() = mutableSearchResult

    private val mutableUiState = MutableStateFlow<SearchState>(SearchState.Loading)
    val uiState: StateFlow<SearchState> get() = mutableUiState

    fun startSearch(query: String? = null) {
        memberProfileSearchJob?.cancel()
        memberProfileSearchJob = viewModelScope.launch(dispatcherProvider.io()) {
            // Resetting to Loading at the start of every search stops the UI from showing a
            // Success or Error left over from the previous query.
            mutableUiState.emit(SearchState.Loading)
            try {
                // A null query is sent as an empty string, but buildSearchItems still receives the
                // original value, which picks the popular header.
                searchMatchAndMemberRepository.getBlockedFlow(query.orEmpty()).collect {
                    when (it) {
                        is Outcome.SuccessOutcome<SearchMatchAndMemberUIModel?> -> {
                            (it.data)?.let { searchListItems ->
                                mutableSearchResult.postValue(buildSearchItems(searchListItems,query).filterNotNull())
                            } ?: run {
                                // With null data the list is cleared, but uiState is not moved to
                                // Success and keeps whatever it last held.
                                mutableSearchResult.postValue(emptyList())
                            }
                            (it.data)?.let { searchListItems ->
                                mutableUiState.emit(SearchState.Success(searchListItems)) }
                            // This runs on every success, including one with null data.
                            performSearch(query)
                        }

                        is Outcome.ErrorOutcome -> {
                            mutableUiState.emit(SearchState.Error(it.exception))
                        }

                        is Outcome.LoadingOutcome -> {
                            mutableUiState.emit(SearchState.Loading)
                        }
                    }

                }
            } catch (e: Exception) {
                // CancellationException is also an Exception, so a search cancelled by a newer
                // call ends here and is only logged.
                Timber.d(e)
            }
        }
    }

    /**
     * Example: query "ab" with 5 profiles and memberProfileCount 5 gives [Header(MemberHeader),
     * Member×5, Continue(1,"ab")]. Query null with an empty profile list gives
     * [Header(MemberPopularHeader), MatchAndMemberEmpty(1,true)]. A null memberProfileList gives
     * an empty list.
     */
    fun buildSearchItems(data: SearchMatchAndMemberUIModel, searchID: String?): ArrayList<SearchMatchAndMemberListItem?> {
        val items = ArrayList<SearchMatchAndMemberListItem?>()
        val list = data
        if ((data.memberProfileList)!= null) {
            val popular : Boolean = searchID.isNullOrEmpty()
            items.add(
                SearchMatchAndMemberListItem.Header(
                    if (popular) SearchHeaderTypeEnum.MemberPopularHeader.titleResId else SearchHeaderTypeEnum.MemberHeader.titleResId
                )
            )
            // The list is known to be non-null here but may still be empty, and in that case the
            // empty item's flag is always true.
            if (!list.memberProfileList.isNullOrEmpty()) {
                list.memberProfileList!!.forEach {
                    items.add(SearchMatchAndMemberListItem.Member(it))
                }
            } else {
                items.add(
                    SearchMatchAndMemberListItem.MatchAndMemberEmpty(
                        1,
                        list.memberProfileList.isNullOrEmpty()
                    )
                )
            }
            if (searchID != null)
                // The continue row depends on the reported total count, not on the list size. An
                // empty but non-null query still adds one when the count is above 3, even under
                // the popular header.
                if (data.memberProfileCount > 3)
                    items.add(
                        SearchMatchAndMemberListItem.MatchAndMemberContinue(
                            1,
                            searchID
                        )
                    )

        }
        return items
    }

    fun getEncryptedMemberId(): String {
        return sessionManager.getEncryptedMemberID()
    }

    // Tracks the search text once the debounce delay has passed
    private fun performSearch(query: String?) {
        searchJob?.cancel()
        // This runs on viewModelScope's default dispatcher, not on the IO dispatcher.
        searchJob = viewModelScope.launch {
            delay(MATCH_AND_MEMBER_SEARCH_DEBOUNCE_TIME)
            StringUtils.ifNotEmpty(query){ trackedMatchId ->
                analyticsRepository.trackClick(eventName = trackedMatchId, action = "Arama")
            }
        }
    }

    /**
     * Neither job reference is cleared and uiState is left unchanged, so the UI keeps its last
     * state.
     */
    fun cancelSearches() {
        searchJob?.cancel()
        memberProfileSearchJob?.cancel()
    }

}
