package com.quararo.melbebex.presentation.ui.search.newsearch.users

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.teldadex.api.core.managers.SessionManager
import com.teldadex.common.ui.base.BaseViewModel
import com.quararo.melbebex.domain.model.MemberProfileListResponseUIModel
import app.analytics.DispatcherProvider
import app.common.error.ErrorInfo
import app.common.error.ErrorType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.melbebex.MelbeBexFollowSource
import app.result.Outcome
import timber.log.Timber

class MelbeBexNewSearchMembersViewModel(
  private val searchRepository: MelbeBexFollowSource,
  private val dispatcherProvider: DispatcherProvider,
  private val sessionManager: SessionManager,
  stateHandle: SavedStateHandle,
) : BaseViewModel() {

  /**
   * Null until the first PagingData is emitted, so observers must handle the null case.
   */
  private val searchResultsState: MutableStateFlow<PagingData<MemberProfileListResponseUIModel>?> =
    MutableStateFlow(null)
  val searchResults: StateFlow<PagingData<MemberProfileListResponseUIModel>?> get() = searchResultsState

  val encryptedMemberId: String get() = sessionManager.getEncryptedMemberID()

  private val handler =
    CoroutineExceptionHandler { context, throwable ->
      Timber.d(throwable)
      val error =
        Outcome.ErrorOutcome<List<MemberProfileListResponseUIModel>>(
          null,
          ErrorInfo(ErrorType.NO_CONNECTION),
        )
      // Relaunched with the failed coroutine's context
      viewModelScope.launch(context) {
        searchResultsState.emit(error as PagingData<MemberProfileListResponseUIModel>)
      }
    }

  /**
   * A missing "searchMemberText" entry falls back to an empty query, so the search in init always
   * runs.
   */
  private var searchText: String = stateHandle["searchMemberText"] ?: ""

  init {
    search(searchText)
  }

  fun search(searchText: String) {
    // cachedIn keeps loaded pages alive for viewModelScope, so the collector below and any later
    // one share them instead of reloading.
    val pagingFlow = searchRepository
      .getFollowersFlow(searchText)
      .cachedIn(viewModelScope)

    // Collection runs on the IO dispatcher, and a failure there reaches handler, which logs it.
    viewModelScope.launch(dispatcherProvider.io + handler) {
      pagingFlow.collect { searchResultsState.emit(it as PagingData<MemberProfileListResponseUIModel>) }
    }
  }
}
