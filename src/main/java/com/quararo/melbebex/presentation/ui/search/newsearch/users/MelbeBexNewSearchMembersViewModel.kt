/*
 * Holds paged member search results for the screen as a state flow, starting empty (null) and
 * filled by collecting a paging flow from the repository. Construction runs one search with text
 * restored from saved state. Each search call builds a cached paging flow and collects it on the
 * IO dispatcher, pushing every emitted page set into the shared state. A collection failure is
 * logged and turned into empty data that carries the error.
 */
package com.quararo.melbebex.presentation.ui.search.newsearch.users

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.teldadex.api.core.managers.SessionManager
import com.teldadex.common.ui.base.BaseViewModel
import com.quararo.melbebex.domain.model.MemberProfileListResponseUIModel
import app.analytics.DispatcherProvider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.melbebex.MelbeBexFollowSource
import timber.log.Timber

class MelbeBexNewSearchMembersViewModel(
  private val searchRepository: MelbeBexFollowSource,
  private val dispatcherProvider: DispatcherProvider,
  private val sessionManager: SessionManager,
  stateHandle: SavedStateHandle,
) : BaseViewModel() {

  /**
   * Null means nothing has been emitted yet, so observers must handle null separately from an
   * empty result.
   */
  private val searchResultsState: MutableStateFlow<PagingData<MemberProfileListResponseUIModel>?> =
    MutableStateFlow(null)
  val searchResults: StateFlow<PagingData<MemberProfileListResponseUIModel>?> get() = searchResultsState

  /**
   * Read from the session manager on every access, not stored.
   */
  val encryptedMemberId: String get() = sessionManager.getEncryptedMemberID()

  /**
   * Prepend and append are set to NotLoading(false), so only the refresh slot carries the error.
   */
  private val handler =
    CoroutineExceptionHandler { _, throwable ->
      Timber.d(throwable)
      // The error reaches the list as a failed refresh.
      searchResultsState.value =
        PagingData.empty(LoadStates(LoadState.Error(throwable), LoadState.NotLoading(false), LoadState.NotLoading(false)))
    }

  /**
   * Restored from the "searchMemberText" saved-state key, falling back to an empty query when the
   * key is absent.
   */
  private var searchText: String = stateHandle["searchMemberText"] ?: ""

  /**
   * Loading starts as soon as the view model is created, without any call from the UI.
   */
  init {
    search(searchText)
  }

  fun search(searchText: String) {
    // cachedIn keeps loaded pages in viewModelScope, so a new collector reuses them instead of
    // reloading.
    val pagingFlow = searchRepository
      .getFollowersFlow(searchText)
      .cachedIn(viewModelScope)

    viewModelScope.launch(dispatcherProvider.io + handler) {
      pagingFlow.collect { searchResultsState.emit(it as PagingData<MemberProfileListResponseUIModel>) }
    }
  }
}
