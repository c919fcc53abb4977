/*
 * Keeps a paged list of followed members and their coupon-sharing subscription flags, and
 * publishes every result as a FollowingsState on one StateFlow. onAction sends each action to a
 * coroutine that calls MelbeBexNotificationRepository and turns its Outcome into a state. Fetched
 * pages are stored in the repository's notification cache under their page index, and the list
 * emitted is always every cached page joined together. Paging relies on shared mutable fields:
 * page, lastFeedTick, isLoadingPage and isEndReached. OnSetCurrentUserMemberId must come before
 * GetMemberMyProfileFollowings, because each fetch reads currentMemberId.
 */
package com.quararo.melbebex.presentation.ui.myprofile.followings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsUtil
import app.analytics.DispatcherProvider
import app.melbebex.MelbeBexNotificationRepository
import app.melbebex.model.MelbeBexProfileChange
import app.melbebex.model.MemberFollowingsUiModel
import app.common.error.ErrorType
import app.defaults.CollectionUtils
import app.defaults.StringUtils
import app.result.Outcome
import com.teldadex.api.core.managers.SessionManager
import com.quararo.melbebex.domain.enums.MelbeBexNotificationEventGroupType
import com.quararo.melbebex.domain.enums.MelbeBexNotificationEventType
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class MelbeBexMyProfileFollowingsViewModel(
    private val dispatcherProvider: DispatcherProvider,
    private val myProfileRepository: MelbeBexNotificationRepository,
    private val sessionManager: SessionManager,
    private val analyticsRepository: AnalyticsUtil,
) : ViewModel() {
    /**
     * Zero-based index of the next page to request; it is also the cache key that page is stored
     * under. It is reset to 0 on refresh and set to the last cached index plus one by
     * loadFromCache.
     */
    private var page = 0
    /**
     * Sent to fetchNotificationPage as the requested number of items per page.
     */
    private val pageSize = 10
    /**
     * Set to true before a request and back to false on each branch that finishes a fetch, so
     * callers can avoid starting overlapping page loads.
     */
    internal var isLoadingPage: Boolean = false
    /**
     * Set to true by every error branch and by an empty successful page; set back to false
     * whenever a page is stored or the cache is restored.
     */
    internal var isEndReached = false
    /**
     * Paging cursor passed to fetchNotificationPage. It is cleared on refresh and set from the
     * feedTick of the last item received.
     */
    private var lastFeedTick: String = ""
    private val stateFlow: MutableStateFlow<FollowingsState> =
        MutableStateFlow(FollowingsState.Initial)
    /**
     * Stays empty until OnSetCurrentUserMemberId arrives; fetchFollowings sends it as
     * requestedMemberId.
     */
    private var currentMemberId: String = ""
    /**
     * Read-only view of stateFlow; it starts as FollowingsState.Initial.
     */
    internal val state = stateFlow.asStateFlow()

    internal fun getToken():String{
        return sessionManager.memberManager.token
    }

    internal fun onAction(action: FollowingsAction) {
        when (action) {
            is FollowingsAction.GetMemberMyProfileFollowings -> {
                // The member id comes from the field, not from the action.
                fetchFollowings(
                    action.isRefresh,
                    currentMemberId,
                    action.isPaging,
                    action.profileChange
                )
            }

            is FollowingsAction.OnRemoveSubscriber -> {
                removeSubscriber(action.udid, action.memberId)
            }

            is FollowingsAction.OnAddSubscriber -> {
                addSubscriber(action.udid, action.memberId)
            }

            is FollowingsAction.OnAllNotificationStatusChange -> {
                updateAllNotificationStatus(action.udid, action.isActive)
            }

            is FollowingsAction.OnSetCurrentUserMemberId -> {
                currentMemberId = action.memberId
            }
        }
    }

    /**
     * Sends a CouponSharing event for memberId through sendNotification on the main-scope
     * coroutine and maps the result. A lost connection falls back to None instead of an error
     * state. Any other failure reports RemoveSubscriberFailed(memberId), so the failure names the
     * member concerned.
     */
    private fun removeSubscriber(udid: String, memberId: String) {
        viewModelScope.launch {
            stateFlow.update { FollowingsState.Loading }
            when (val result = myProfileRepository.sendNotification(
                MelbeBexNotificationEventType.CouponSharing,
                memberId,
                udid
            )) {
                is Outcome.ErrorOutcome -> {
                    // If exception is null, the comparison is false and the else branch emits an
                    // Error holding null.
                    if (result.exception?.errorType == ErrorType.NO_CONNECTION) {
                        stateFlow.emit(FollowingsState.None)
                    } else {
                        stateFlow.emit(
                            FollowingsState.Error(
                                result.exception, ViewState.RemoveSubscriberFailed(
                                    memberId
                                )
                            )
                        )
                    }
                }

                is Outcome.SuccessOutcome -> {
                    stateFlow.update { FollowingsState.SuccessOnRemoveSubscriber(memberId) }
                }

                is Outcome.LoadingOutcome -> {
                    stateFlow.update { FollowingsState.Loading }
                }
            }
        }
    }

    /**
     * Same flow as removeSubscriber, but it calls sendNotificationNow and reports a failure as
     * ViewState.Failed(memberId).
     */
    private fun addSubscriber(udid: String, memberId: String) {
        viewModelScope.launch {
            stateFlow.update { FollowingsState.Loading }
            when (val result = myProfileRepository.sendNotificationNow(
                MelbeBexNotificationEventType.CouponSharing,
                memberId,
                udid
            )) {
                is Outcome.ErrorOutcome -> {
                    if (result.exception?.errorType == ErrorType.NO_CONNECTION) {
                        stateFlow.emit(FollowingsState.None)
                    } else {
                        stateFlow.emit(
                            FollowingsState.Error(
                                result.exception,
                                ViewState.Failed(memberId)
                            )
                        )
                    }
                }

                is Outcome.SuccessOutcome -> {
                    stateFlow.update { FollowingsState.SuccessOnAddSubscriber(memberId) }
                }

                is Outcome.LoadingOutcome -> {
                    stateFlow.update { FollowingsState.Loading }
                }
            }
        }
    }

    /**
     * Runs on the IO dispatcher. It sets sharingCouponSubscribingActive on every cached item in
     * place, writes the cache back, then emits the joined list. For example, cache {0:[a,b],
     * 1:[c]} emits [a,b,c], each with the new flag.
     */
    internal fun updateAllSubscribeStatus(isActive: Boolean) {
        viewModelScope.launch(dispatcherProvider.io()) {
            val cache = myProfileRepository.getNotificationsCache()
            for (list in cache.values) {
                for (item in list) {
                    item.sharingCouponSubscribingActive = isActive
                }
            }

            val finalList = mutableListOf<MemberFollowingsUiModel>()
            for (list in cache.values) {
                finalList.addAll(list)
            }

            myProfileRepository.setNotificationsCache(cache)
            // With an empty cache nothing is emitted, so the current state is kept.
            if (CollectionUtils.isNotNullOrEmpty(finalList)) {
                stateFlow.update { FollowingsState.SuccessFollowings(false, finalList) }
            }
        }
    }

    /**
     * Sets sharingCouponSubscribing on every cached item whose encryptedMemberId matches, on any
     * page. Unlike updateAllSubscribeStatus, it emits the list even when it is empty.
     */
    internal fun updateMemberSubscribeStatus(memberId: String, isActive: Boolean) {
        viewModelScope.launch(dispatcherProvider.io()) {
            val cache = myProfileRepository.getNotificationsCache()
            for (list in cache.values) {
                for (item in list) {
                    if (item.encryptedMemberId == memberId) {
                        item.sharingCouponSubscribing = isActive
                    }
                }
            }

            val finalList: MutableList<MemberFollowingsUiModel> = mutableListOf()
            for (list in cache.values) {
                finalList.addAll(list)
            }

            myProfileRepository.setNotificationsCache(cache)
            stateFlow.update { FollowingsState.SuccessFollowings(false, finalList) }
        }
    }

    private fun fetchFollowings(
        isRefresh: Boolean,
        requestedMemberId: String,
        isPaging: Boolean,
        profileChange: MelbeBexProfileChange?
    ) {
        // Set before the coroutine starts, so isLoading() already returns true right after a
        // paging dispatch returns.
        if (isPaging) {
            isLoadingPage = true
        }
        viewModelScope.launch(dispatcherProvider.io()) {
            // Paging loads do not replace the shown list with Loading.
            if (!isPaging) {
                stateFlow.emit(FollowingsState.Loading)
            }

            // A plain (re)open without refresh or paging is served from the cached pages
            if (!isRefresh && !isPaging && myProfileRepository.isNotificationsEnabled()) {
                // The profile change is handed to the repository before the cached pages are read.
                profileChange?.let(::applyProfileChange)
                loadFromCache()
                return@launch
            }

            // A refresh restarts from page 0 with a cleared cursor and cleared repository
            // notifications; isRefresh is also passed to the fetch.
            if (isRefresh) {
                page = 0
                lastFeedTick =""
                myProfileRepository.clearNotifications()
            }

            isLoadingPage = true
            when (val outcome = myProfileRepository.fetchNotificationPage(lastFeedTick, requestedMemberId, page, pageSize, isRefresh)) {
                is Outcome.ErrorOutcome -> {
                    // Only a first-page error that has a message and is not NO_CONNECTION becomes
                    // a visible LoadFollowingsFailed error. Every other error falls through to the
                    // checks below.
                    if (page == 0 && StringUtils.isNotNullOrEmpty(outcome.exception?.errorMessage)) {
                        val errorInfo = outcome.exception
                        if (errorInfo?.errorType != ErrorType.NO_CONNECTION) {
                            stateFlow.emit(
                                FollowingsState.Error(
                                    errorInfo,
                                    ViewState.LoadFollowingsFailed
                                )
                            )
                            isEndReached = true
                            isLoadingPage = false
                            return@launch
                        }
                    }

                    // A first-page error with no data, such as a NO_CONNECTION error with null
                    // data, empties the cache and shows an empty list instead of an error.
                    if (page == 0 && (outcome.data as Collection<MemberFollowingsUiModel>?).isNullOrEmpty()) {
                        myProfileRepository.setNotificationsCache(ConcurrentHashMap())
                        stateFlow.emit(FollowingsState.SuccessFollowings(false, arrayListOf()))
                        isEndReached = true
                        isLoadingPage = false
                        return@launch
                    }

                    // Errors on later pages, or a first-page error that still carries data, only
                    // emit None and stop further paging.
                    stateFlow.emit(FollowingsState.None)
                    isEndReached = true
                    isLoadingPage = false
                }
                is Outcome.LoadingOutcome -> {
                    // This branch leaves isLoadingPage set to true.
                    isLoadingPage = true
                    stateFlow.emit(FollowingsState.Loading)
                }
                is Outcome.SuccessOutcome -> {
                    val newItems = outcome.data
                    // An empty page marks the end without emitting, so the list already shown
                    // stays.
                    if (newItems.isNullOrEmpty()) {
                        isEndReached = true
                        isLoadingPage = false
                        return@launch
                    }

                    val cache = myProfileRepository.getNotificationsCache()
                    // This overwrites any earlier entry at the same index.
                    cache[page] = CollectionUtils.toArrayList(newItems)
                    // The next request continues from the feedTick of the item returned last on
                    // this page.
                    lastFeedTick = newItems.last().feedTick
                    // Incremented after storing. For example, 10 items fetched with page 0 go to
                    // cache[0], page becomes 1, and lastFeedTick becomes the feedTick of the tenth
                    // item.
                    page++
                    isEndReached = false
                    myProfileRepository.setNotificationsCache(cache)

                    // Emits all cached pages, not only the new items, with false as the first
                    // argument.
                    val finalList: MutableList<MemberFollowingsUiModel> = mutableListOf()
                    for (list in cache.values) {
                        finalList.addAll(list)
                    }

                    stateFlow.emit(FollowingsState.SuccessFollowings(false, finalList))
                    isLoadingPage = false
                }
            }
        }
    }

    // Restores paging position and list from the repository's page cache;
    // falls back to a refresh when the last cached page has no feed tick.
    private fun loadFromCache() {
        isLoadingPage = true
        val state = myProfileRepository.getErrorState()
        // getErrorState().first is taken as the last cached page index. For example, 2 makes page
        // 3 and reads the cursor from the page stored at key 2.
        page = state.first + 1
        isEndReached = false

        val lastTick = (state.second[state.first] as ArrayList<MemberFollowingsUiModel>?)?.last()?.feedTick
        if (lastTick == null) {
            isLoadingPage = false
            // The refresh starts in its own coroutine, while this method still goes on to emit the
            // current cache below.
            onAction(FollowingsAction.GetMemberMyProfileFollowings(isRefresh = true))
        } else {
            lastFeedTick = lastTick
        }

        val finalList: MutableList<MemberFollowingsUiModel> = mutableListOf()
        for (list in myProfileRepository.getNotificationsCache().values) {
            finalList.addAll(list)
        }

        isLoadingPage = false
        // The only place that emits SuccessFollowings with true.
        stateFlow.update { FollowingsState.SuccessFollowings(true, finalList) }
    }

    internal fun applyProfileChange(profileChange: MelbeBexProfileChange) {
        // Only forwards the change to setNotificationHandler.
        myProfileRepository.setNotificationHandler(profileChange)
    }

    /**
     * Calls fetchNotificationsByGroup with the Sharing group and isActive. Non-connection errors
     * carry ViewState.Idle(isActive), and success reports the same flag back.
     */
    private fun updateAllNotificationStatus(udid: String, isActive: Boolean) {
        viewModelScope.launch {
            stateFlow.update { FollowingsState.Loading }
            when (val result = myProfileRepository.fetchNotificationsByGroup(udid,MelbeBexNotificationEventGroupType.Sharing,isActive)) {
                is Outcome.ErrorOutcome -> {
                    if (result.exception?.errorType == ErrorType.NO_CONNECTION) {
                        stateFlow.emit(FollowingsState.None)
                    } else {
                        stateFlow.emit(FollowingsState.Error(result.exception, ViewState.Idle(isActive)))
                    }
                }

                is Outcome.SuccessOutcome -> {
                    stateFlow.update { FollowingsState.SuccessOnAllNotificationStatusChange(isActive) }
                }

                is Outcome.LoadingOutcome -> {
                    stateFlow.update { FollowingsState.Loading }
                }
            }
        }
    }

    // The screen's names for the calls above.
    internal fun dispatch(action: FollowingsAction) = onAction(action)
    /**
     * Exposes the same flow as state.
     */
    internal val followingsState get() = state
    /**
     * Returns the isLoadingPage field.
     */
    internal fun isLoading() = isLoadingPage
    internal fun getMemberId() = currentMemberId
    internal fun setProfileChange(profileChange: MelbeBexProfileChange) = applyProfileChange(profileChange)
    /**
     * Updates the per-member sharingCouponSubscribing flag through updateMemberSubscribeStatus.
     */
    internal fun updateFollowingState(encryptedMemberId: String, isFollowing: Boolean) =
        updateMemberSubscribeStatus(encryptedMemberId, isFollowing)
    /**
     * Sets sharingCouponSubscribingActive on all cached items through updateAllSubscribeStatus.
     */
    internal fun updateNotificationState(isActive: Boolean) = updateAllSubscribeStatus(isActive)
}
