/*
 * Loads pages of comments for a query from the repository flow and posts each result to one of
 * three LiveData streams: comments for normal and paged loads, refreshData for refreshes, and
 * errors for failures that carry error info. Each loadComments call records its paging and refresh
 * mode and may reset the cursor. It then collects the flow on the io dispatcher and turns each
 * Outcome into the loading and failed flags, a new cursor, a saved total count, and a LOADING or
 * COMPLETE value on sessionExpiredEvent. Exceptions from the flow, or from the coroutine, become
 * an ErrorOutcome and get the same error handling. The cursor and the flags are plain vars shared
 * across calls, so each request starts from what the previous one left behind.
 */
package com.quararo.melbebex.presentation.ui.comments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsUtil
import app.analytics.DispatcherProvider
import app.auth.biometric.MemberSession
import app.base.viewmodel.LoadingState
import app.melbebex.MelbeBexUserSource
import app.melbebex.model.MelbeBexCommentsUiModel
import app.common.error.ErrorInfo
import app.defaults.CollectionUtils
import app.helpers.toErrorResponseType
import app.result.Outcome
import com.teldadex.common.ui.base.BaseViewModel
import com.quararo.melbebex.domain.model.CommentPrivacyLevel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import timber.log.Timber

class MelbeBexCommentsViewModel(
    private val savedState: SavedStateHandle,
    private val dispatchers: DispatcherProvider,
    private val repository: MelbeBexUserSource,
    private val analytics: AnalyticsUtil,
    private val memberManager: MemberSession
) : BaseViewModel() {

    /**
     * Success replaces the value with the whole page model rather than appending to it, so the
     * observer receives one page per post.
     */
    private val commentsMutable: MutableLiveData<MelbeBexCommentsUiModel> = MutableLiveData()
    val comments: LiveData<MelbeBexCommentsUiModel> = commentsMutable

    private val errorsMutable: MutableLiveData<ErrorInfo> = MutableLiveData()
    val errors: LiveData<ErrorInfo> = errorsMutable

    /**
     * Receives results only when loadComments runs with isRefresh true, so the screen can tell a
     * refresh result from a normal load.
     */
    private val refreshMutable: MutableLiveData<MelbeBexCommentsUiModel> = MutableLiveData()
    val refreshData: LiveData<MelbeBexCommentsUiModel> = refreshMutable

    /**
     * loadComments neither reads nor writes this flag; callers change it through isRefreshing.
     */
    var refreshing = false

    /**
     * Set at the start of every loadComments call, so it always reflects the most recent request.
     */
    var paging = false
        private set

    /**
     * True from the start of a load until an outcome other than LoadingOutcome is handled.
     */
    var loading = false

    /**
     * Set when a load ends with an empty list or an error, and cleared by a refresh or by a
     * non-empty page.
     */
    var failed = false

    var lastPage = false

    /**
     * Sent with the query as the paging position. It is reset to "0" on refresh, and after a
     * non-empty page it becomes the first comment's ticks, or "" if those are null. For example,
     * if a page's first comment has ticks "1700", the next call sends "1700".
     */
    var cursor: String = "0"
    var query: String = ""

    /**
     * loadComments does not use this value; it is held here for the screen.
     */
    var privacyLevel : CommentPrivacyLevel = CommentPrivacyLevel.NONE

    /** The screen's names: the refresh flag, the loading state (posted to sessionExpiredEvent) and a next-page load. */
    var isRefreshing: Boolean
        get() = refreshing
        /**
         * Kotlin names the setter of an is-prefixed property setRefreshing, the same name as the
         * setter of refreshing, so JvmName gives it a distinct JVM name.
         */
        @JvmName("assignIsRefreshing") set(value) { refreshing = value }

    /**
     * This unchecked cast relies on sessionExpiredEvent holding LoadingState values, which are the
     * only values loadComments posts to it.
     */
    @Suppress("UNCHECKED_CAST")
    val loadingState: LiveData<LoadingState> get() = sessionExpiredEvent as LiveData<LoadingState>

    /**
     * forceReload is passed as isPaging, not isRefresh, so the cursor is kept and an empty or
     * failed result posts nothing to comments.
     */
    fun loadComments(forceReload: Boolean) = loadComments(isPaging = forceReload)

    fun loadComments(isPaging: Boolean = false, isRefresh: Boolean = false) {
        // Read later by the outcome handlers through the captured isPaging and isRefresh, not
        // through this field.
        paging = isPaging
        if (isRefresh) {
            // A refresh starts again from position "0" and clears the failure left by an earlier
            // load.
            cursor = "0"
            failed = false
        }
        loading = true

        // The request is built from query and cursor as they are at this moment, so changing
        // cursor afterwards does not affect this load.
        val flow: Flow<Outcome<MelbeBexCommentsUiModel?>> =
            repository.getUserFollowers(query, cursor)

        // Handles exceptions that escape catch, such as one thrown inside collect, by wrapping
        // them in an ErrorOutcome like the flow's own errors.
        val exceptionHandler = CoroutineExceptionHandler { context, throwable ->
            Timber.d(throwable)

            val outcome: Outcome<MelbeBexCommentsUiModel> =
                Outcome.ErrorOutcome(null, ErrorInfo(throwable.toErrorResponseType()))

            // minusKey(Job) drops the failed coroutine's Job, so this new launch is not tied to
            // that cancelled parent and still runs in viewModelScope.
            viewModelScope.launch(context.minusKey(Job)) {
                when (outcome) {
                    is Outcome.SuccessOutcome -> {
                        val response: MelbeBexCommentsUiModel? = outcome.data
                        if (CollectionUtils.isNotEmpty(response?.commentList)) {
                            cursor = response?.commentList?.firstOrNull()?.ticks ?: ""
                            failed = false
                            if (response?.totalCommentCount != null) {
                                savedState.set(
                                    "totalCount",
                                    response?.totalCommentCount.toString()
                                )
                            }
                            if (isRefresh) {
                                refreshMutable.postValue(response ?: MelbeBexCommentsUiModel())
                            } else {
                                commentsMutable.postValue(response ?: MelbeBexCommentsUiModel())
                            }
                        } else {
                            failed = true
                            if (!isPaging) {
                                if (isRefresh) {
                                    refreshMutable.postValue(MelbeBexCommentsUiModel())
                                } else {
                                    commentsMutable.postValue(MelbeBexCommentsUiModel())
                                }
                            }
                        }
                        loading = false
                        sessionExpiredEvent.postValue(LoadingState.COMPLETE)
                    }
                    is Outcome.ErrorOutcome -> {
                        // For a non-paged load, a refresh posts an empty model, and otherwise the
                        // error info goes to errors, or an empty model to comments if there is
                        // none. A paged load only updates the flags.
                        failed = true
                        loading = false
                        if (!isPaging) {
                            if (isRefresh) {
                                refreshMutable.postValue(MelbeBexCommentsUiModel())
                            } else {
                                outcome.exception?.let {
                                    errorsMutable.postValue(it)
                                } ?: run {
                                    commentsMutable.postValue(MelbeBexCommentsUiModel())
                                }
                            }
                        }
                        sessionExpiredEvent.postValue(LoadingState.COMPLETE)
                    }
                    is Outcome.LoadingOutcome -> {
                        if (!isPaging) sessionExpiredEvent.postValue(LoadingState.LOADING)
                        loading = true
                    }
                }
            }
        }

        // Collection runs on io, so every LiveData update uses postValue, which delivers the value
        // on the main thread.
        viewModelScope.launch(dispatchers.io() + exceptionHandler) {
            flow
                .catch { throwable ->
                    Timber.d(throwable)
                    // Converts an upstream exception into an ErrorOutcome, then applies the same
                    // branch logic used for emitted outcomes.
                    val outcome: Outcome<MelbeBexCommentsUiModel> =
                        Outcome.ErrorOutcome(null, ErrorInfo(throwable.toErrorResponseType()))
                    if (outcome is Outcome.SuccessOutcome) {
                        val response: MelbeBexCommentsUiModel? = outcome.data
                        if (CollectionUtils.isNotEmpty(response?.commentList)) {
                            cursor = response?.commentList?.firstOrNull()?.ticks ?: ""
                            failed = false
                            if (response?.totalCommentCount != null) {
                                savedState.set(
                                    "totalCount",
                                    response?.totalCommentCount.toString()
                                )
                            }
                            if (isRefresh) {
                                refreshMutable.postValue(response ?: MelbeBexCommentsUiModel())
                            } else {
                                commentsMutable.postValue(response ?: MelbeBexCommentsUiModel())
                            }
                        } else {
                            failed = true
                            if (!isPaging) {
                                if (isRefresh) {
                                    refreshMutable.postValue(MelbeBexCommentsUiModel())
                                } else {
                                    commentsMutable.postValue(MelbeBexCommentsUiModel())
                                }
                            }
                        }
                        loading = false
                        sessionExpiredEvent.postValue(LoadingState.COMPLETE)
                    } else {
                        // This is the error path for a caught exception, and it matches the
                        // ErrorOutcome branch in collect.
                        failed = true
                        loading = false
                        if (!isPaging) {
                            if (isRefresh) {
                                refreshMutable.postValue(MelbeBexCommentsUiModel())
                            } else {
                                outcome.exception?.let {
                                    errorsMutable.postValue(it)
                                } ?: run {
                                    commentsMutable.postValue(MelbeBexCommentsUiModel())
                                }
                            }
                        }
                        sessionExpiredEvent.postValue(LoadingState.COMPLETE)
                    }
                }
                .collect {
                    // Emissions are handled in order, so a LoadingOutcome followed by success
                    // posts LOADING and then COMPLETE.
                    when (it) {
                        is Outcome.SuccessOutcome -> {
                            val response: MelbeBexCommentsUiModel? = it.data
                            if (CollectionUtils.isNotEmpty(response?.commentList)) {
                                // The cursor advances only on a page with comments; an empty page
                                // leaves it unchanged for a retry.
                                cursor = response?.commentList?.firstOrNull()?.ticks ?: ""
                                failed = false
                                // The total is stored as a string under "totalCount" in
                                // SavedStateHandle, and totalCount reads it back.
                                if (response?.totalCommentCount != null) {
                                    savedState.set(
                                        "totalCount",
                                        response?.totalCommentCount.toString()
                                    )
                                }
                                // A refresh result goes only to refreshData and a normal or paged
                                // result only to comments, never to both.
                                if (isRefresh) {
                                    refreshMutable.postValue(response ?: MelbeBexCommentsUiModel())
                                } else {
                                    commentsMutable.postValue(response ?: MelbeBexCommentsUiModel())
                                }
                            } else {
                                // An empty page during paging posts nothing, so the list the
                                // screen already shows stays as it is.
                                failed = true
                                if (!isPaging) {
                                    if (isRefresh) {
                                        refreshMutable.postValue(MelbeBexCommentsUiModel())
                                    } else {
                                        commentsMutable.postValue(MelbeBexCommentsUiModel())
                                    }
                                }
                            }
                            // loading is cleared and COMPLETE is posted for empty and non-empty
                            // pages alike.
                            loading = false
                            sessionExpiredEvent.postValue(LoadingState.COMPLETE)
                        }
                        is Outcome.ErrorOutcome -> {
                            // failed and loading are updated before anything is posted, so an
                            // observer reacting to the post sees the final flags.
                            failed = true
                            loading = false

                            if (!isPaging) {
                                if (isRefresh) {
                                    refreshMutable.postValue(MelbeBexCommentsUiModel())
                                } else {
                                    // The inner it shadows the outcome and refers to the
                                    // ErrorInfo.
                                    it.exception?.let {
                                        errorsMutable.postValue(it)
                                    } ?: run {
                                        commentsMutable.postValue(MelbeBexCommentsUiModel())
                                    }
                                }
                            }
                            sessionExpiredEvent.postValue(LoadingState.COMPLETE)
                        }
                        is Outcome.LoadingOutcome -> {
                            // Only non-paged loads post LOADING, so a next-page load does not put
                            // the whole screen into its loading state.
                            if (!isPaging) sessionExpiredEvent.postValue(LoadingState.LOADING)
                            loading = true
                        }
                    }
                }
        }
    }
    /**
     * Null until a page with a non-null totalCommentCount has been stored.
     */
    val totalCount get() = savedState.get<String>("totalCount")
}
