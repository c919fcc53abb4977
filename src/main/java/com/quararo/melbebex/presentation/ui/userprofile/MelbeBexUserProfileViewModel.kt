/*
 * Drives a member profile screen through one state flow. Every call to onAction launches its own
 * coroutine, and each one writes the shared _state, so whichever finishes last sets what the
 * screen shows. The actions are: loading the member, paging that member's coupons, following or
 * unfollowing, adding or removing a notification subscriber. Every action uses the stored
 * memberId, which is set once through OnSetCurrentUserMemberId. Coupon pages are cached in a
 * concurrent map keyed by page. Each success, follow change or local edit flattens that map into
 * the list the screen gets.
 */
package com.quararo.melbebex.presentation.ui.userprofile

import androidx.lifecycle.viewModelScope
import app.melbebex.MelbeBexDisposable
import app.melbebex.MelbeBexNotificationSettings
import melbebex.MelbeBexTab
import com.teldadex.common.ui.base.BaseViewModel
import com.quararo.melbebex.domain.enums.MelbeBexNotificationEventType
import com.quararo.melbebex.domain.model.MelbeBexCommentChange
import com.quararo.melbebex.domain.model.MelbeBexProfileChangeV2
import com.quararo.melbebex.domain.model.CouponStatisticSection
import com.quararo.melbebex.domain.model.CouponUIModel
import app.analytics.DispatcherProvider
import app.common.error.ErrorInfo
import app.common.error.ErrorType
import app.melbebex.model.FollowAndUnfollowUiModel
import app.melbebex.model.updateFollowState
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.result.Outcome
import timber.log.Timber
import java.util.concurrent.ConcurrentHashMap
import usecase.GetMemberUseCase
import app.defaults.CollectionUtils

/**
 * Follow, unfollow, coupon and profile loads run on dispatcherProvider.io. Subscriber changes use
 * viewModelScope's own dispatcher, so their state updates come from the main thread.
 */
class MelbeBexUserProfileViewModel(
    private val dispatcherProvider: DispatcherProvider,
    private val userProfileRepository: MelbeBexNotificationSettings,
    private val getMemberProfileUseCase: GetMemberUseCase,
    private val cacheRepository: MelbeBexDisposable
) : BaseViewModel() {
    var isLoaded: Boolean = false
    /**
     * Holds None until the first launched operation publishes a state.
     */
    private val _state = MutableStateFlow<UserProfileState>(UserProfileState.None)
    val state = _state.asStateFlow()
    /** The screen state under its helpers' name (StateCollectBlock, CoroutineErrorHandler). */
    val stateFlow get() = _state
    /** Whether the viewer follows the member, as the profile last loaded said. */
    var isFollowed: Boolean = false
    /** The state under the coupon loads' error handler's name (ErrorHandler, recoverFromError). */
    val userProfileState get() = _state
    /** Written by the coupon loads' error handler (ErrorHandler) when a load fails; nothing reads them yet. */
    var isLoading = false
    var isLoadingMore = false
    /**
     * Only the first element is sent to getCoupons as the tab; when the pair is null, the tab is
     * null. Changing it does not reset paging, so the next non-refresh load continues from
     * currentPage.
     */
    var melbeBexTab: Pair<MelbeBexTab, *>? = null
    /**
     * loadCoupons writes the keys as page numbers, and each value holds that page's items. Follow,
     * unfollow and the comment and statistic edits replace values under keys that already exist.
     * The map is cleared only when a first page loads successfully.
     */
    private val couponsByMember = ConcurrentHashMap<Int, List<CouponUIModel>>()
    /**
     * Zero means no page has loaded yet, which makes the next load request page 1. After a
     * success, it holds the number of the last page stored.
     */
    var currentPage = 0
        private set
    /**
     * Set from isLoadedAll on each successful coupon load. The comment and statistic edits emit
     * hasMorePages = false without changing this field.
     */
    var hasMorePages = false
    /**
     * Set at the start of every coupon load to that call's isRefresh. Only a successful load
     * clears it, so after a failed refresh it stays true.
     */
    var isRefreshing = false

    /**
     * Publishes Loading first, then maps the repository result onto the screen state. An error is
     * paired with ProfileNotificationState.Sent, where removeSubscriber pairs it with Unsent.
     */
    private fun addSubscriber(
        udid: String,
        currentUserMemberId: String
    ) {
        viewModelScope.launch {
            _state.update { UserProfileState.Loading }
            val result = userProfileRepository.sendSettingNotificationNow(
                settingType = MelbeBexNotificationEventType.CouponSharing,
                encryptedMemberId = currentUserMemberId,
                udid = udid
            )
            _state.update {
                when (result) {
                    is Outcome.ErrorOutcome -> {
                        UserProfileState.Error(
                            result.exception,
                            ProfileNotificationState.Sent
                        )
                    }

                    is Outcome.LoadingOutcome -> {
                        UserProfileState.Loading
                    }

                    is Outcome.SuccessOutcome -> {
                        UserProfileState.SuccessAddSubscriber
                    }
                }
            }
        }
    }

    /**
     * Mirrors addSubscriber but calls sendSettingNotification with the same CouponSharing event
     * type, member id and udid. On success it reports SuccessRemoveSubscriber.
     */
    private fun removeSubscriber(udid: String, currentUserMemberId: String) {
        viewModelScope.launch {
            _state.update { UserProfileState.Loading }
            val result = userProfileRepository.sendSettingNotification(
                settingType = MelbeBexNotificationEventType.CouponSharing,
                encryptedMemberId = currentUserMemberId,
                udid = udid
            )
            _state.update {
                when (result) {
                    is Outcome.ErrorOutcome -> {
                        UserProfileState.Error(result.exception, ProfileNotificationState.Unsent)
                    }

                    is Outcome.LoadingOutcome -> {
                        UserProfileState.Loading
                    }

                    is Outcome.SuccessOutcome -> {
                        UserProfileState.SuccessRemoveSubscriber
                    }
                }
            }
        }
    }

    /**
     * Collects the settings flow for the member and turns each outcome into a state. On success it
     * finds every cached page that holds one of the member's coupons and emits those pages with
     * follow flag true. When no page matches, only the followed member data is emitted, with an
     * empty coupon list.
     */
    private fun followMember(encryptedMemberId: String) {
        val flow = userProfileRepository.getSettingsFlow(encryptedMemberId)
        // Anything thrown inside the collect block lands in this handler. It is logged and always
        // reported as a NO_CONNECTION error, whatever the throwable was.
        viewModelScope.launch(
            context = dispatcherProvider.io + CoroutineExceptionHandler { coroutineContext, throwable ->
                Timber.d(throwable)
                val throwableError: Outcome<FollowAndUnfollowUiModel> =
                    Outcome.ErrorOutcome(null, ErrorInfo(ErrorType.NO_CONNECTION))
                // The handler starts a new coroutine with the failed coroutine's context, without
                // its job, to publish the error state.
                viewModelScope.launch(coroutineContext.minusKey(Job)) {
                    when (throwableError) {
                        is Outcome.ErrorOutcome -> {
                            _state.update {
                                UserProfileState.Error(
                                    result = throwableError.exception,
                                    profileNotificationState = ProfileNotificationState.Pending(false)
                                )
                            }
                        }

                        is Outcome.LoadingOutcome -> {
                            _state.update { UserProfileState.Loading }
                        }

                        is Outcome.SuccessOutcome -> {
                            val followedCoupons = mutableListOf<CouponUIModel>()
                            // Keeps every cached page that has at least one coupon of this member.
                            // Example: pages 1 and 2 each hold one of the member's coupons and
                            // page 3 holds none, so pages 1 and 2 remain.
                            couponsByMember.filter { (_, coupon) ->
                                coupon.any {
                                    it.encryptedMemberId == encryptedMemberId
                                }
                            }.also { map ->
                                val flattenList = map.flatMap { it.value }
                                val key = map.keys.firstOrNull()
                                key?.let {
                                    followedCoupons.addAll(
                                        flattenList.map { melbeBexUIModel ->
                                            throwableError.data?.let {
                                                melbeBexUIModel.updateFollowState(
                                                    true
                                                )
                                            }
                                            melbeBexUIModel
                                        }
                                    )
                                    couponsByMember[key] = followedCoupons

                                    throwableError.data?.let {
                                        _state.update {
                                            UserProfileState.SuccessFollowAndUnFollow(
                                                coupons = followedCoupons,
                                                updatedCoupon = throwableError.data!!,
                                                true
                                            )
                                        }
                                    }
                                } ?: run {
                                    _state.update {
                                        UserProfileState.Error(
                                            result = throwableError.exception,
                                            profileNotificationState =
                                            ProfileNotificationState.Pending(
                                                false
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }) {
            // Flow.catch only sees exceptions from the upstream settings flow. It publishes an
            // error with Pending(false), and collection then ends. Exceptions from the collect
            // block go to the handler above.
            flow.catch {
                _state.value = UserProfileState.Error(
                    result = Exception(it),
                    profileNotificationState = ProfileNotificationState.Pending(false)
                )
            }.collectLatest { outcome ->
                when (outcome) {
                    is Outcome.ErrorOutcome -> _state.value = UserProfileState.Error(
                        result = outcome.exception,
                        profileNotificationState = ProfileNotificationState.Pending(false)
                    )

                    is Outcome.LoadingOutcome -> _state.value = UserProfileState.Loading
                    is Outcome.SuccessOutcome -> {
                        val followedCoupons = mutableListOf<CouponUIModel>()
                        // Same page filter as in the handler. Example: if pages 1 and 2 match, the
                        // emitted coupons are both pages flattened, including coupons of other
                        // members on those pages.
                        couponsByMember.filter { (_, coupon) ->
                            coupon.any {
                                it.encryptedMemberId == encryptedMemberId
                            }
                        }.also { map ->
                            val flattenList = map.flatMap { it.value }
                            // When no cached coupon belongs to this member (none listed), key is
                            // null and only the follow state is reported.
                            val key = map.keys.firstOrNull()
                            // The key only decides which branch runs here; the matched pages are
                            // written back under their own page keys.
                            key?.let {
                                followedCoupons.addAll(
                                    flattenList.map { melbeBexUIModel ->
                                        outcome.data?.let {
                                            melbeBexUIModel.updateFollowState(
                                                true
                                            )
                                        }
                                        melbeBexUIModel
                                    }
                                )
                                map.forEach { (page, coupons) -> couponsByMember[page] = coupons }

                                outcome.data?.let {
                                    _state.value = UserProfileState.SuccessFollowAndUnFollow(
                                        coupons = followedCoupons,
                                        updatedCoupon = outcome.data!!,
                                        true
                                    )
                                }
                            } ?: outcome.data?.let {
                                _state.value = UserProfileState.SuccessFollowAndUnFollow(
                                    coupons = followedCoupons, updatedCoupon = it, true
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Same flow as followMember, but it uses getStatusFlow and emits follow flag false. Upstream
     * errors and ErrorOutcome report Pending(true), while the exception handler reports
     * Pending(false).
     */
    private fun unFollowMember(encryptedMemberId: String) {
        val flow = userProfileRepository.getStatusFlow(encryptedMemberId)
        viewModelScope.launch(dispatcherProvider.io + CoroutineExceptionHandler { coroutineContext, throwable ->
            Timber.d(throwable)
            viewModelScope.launch(coroutineContext.minusKey(Job)) {
                _state.value = UserProfileState.Error(
                    result = Exception(throwable),
                    profileNotificationState = ProfileNotificationState.Pending(false)
                )
            }
        }) {
            flow.catch {
                _state.value = UserProfileState.Error(
                    result = Exception(it),
                    profileNotificationState = ProfileNotificationState.Pending(true)
                )
            }.collectLatest { outcome ->
                when (outcome) {
                    is Outcome.ErrorOutcome -> {
                        _state.value = UserProfileState.Error(
                            result = outcome.exception,
                            profileNotificationState = ProfileNotificationState.Pending(true)
                        )
                    }

                    is Outcome.LoadingOutcome -> {
                        _state.value = UserProfileState.Loading
                    }

                    is Outcome.SuccessOutcome -> {
                        val unfollowedCoupons = mutableListOf<CouponUIModel>()
                        couponsByMember.filter { (_, coupon) ->
                            coupon.any {
                                it.encryptedMemberId == encryptedMemberId
                            }
                        }.also { map ->
                            val flattenList = map.flatMap { it.value }
                            val key = map.keys.firstOrNull()
                            key?.let {
                                unfollowedCoupons.addAll(
                                    flattenList.map { melbeBexUIModel ->
                                        outcome.data?.let {
                                            melbeBexUIModel.updateFollowState(
                                                false
                                            )
                                        }
                                        melbeBexUIModel
                                    }
                                )
                                map.forEach { (page, coupons) -> couponsByMember[page] = coupons }

                                outcome.data?.let {
                                    _state.value = UserProfileState.SuccessFollowAndUnFollow(
                                        coupons = unfollowedCoupons, updatedCoupon = it, false
                                    )
                                }
                            } ?: outcome.data?.let {
                                // No listed coupon of this member: only the follow state changes.
                                _state.value = UserProfileState.SuccessFollowAndUnFollow(
                                    coupons = unfollowedCoupons, updatedCoupon = it, false
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Flattens every cached page and keeps the coupons whose feedId is in selectedCouponIds. The
     * change carries the whole id set, so it can list ids for which no cached coupon was found.
     */
    fun getProfileChange(): MelbeBexProfileChangeV2 {
        val selectedCoupons = couponsByMember.values
            .flatten()
            .filter { selectedCouponIds.contains(it.feedId) }
        return MelbeBexProfileChangeV2(
            coupons = selectedCoupons,
            changedCouponFeedIds = selectedCouponIds
        )
    }

    /**
     * Decides between a fresh first page and the next page, requests it, and on success stores the
     * result under its page number. It then publishes the full flattened cache. isPagingResult is
     * only passed to the repository; the page number depends on the member, the refresh flag and
     * currentPage.
     */
    private fun loadCoupons(
        encryptedMemberId: String,
        isRefresh: Boolean,
        isPagingResult: Boolean
    ) {
        viewModelScope.launch(dispatcherProvider.io + ErrorHandler(CoroutineExceptionHandler, viewModelScope, isRefresh, this)) {
            isRefreshing = isRefresh
            // Example: for the same member, with no refresh and currentPage = 2, this is false, so
            // page 3 is requested. A different member, a refresh or currentPage = 0 all request
            // page 1.
            val isLoadingFirstPage = (encryptedMemberId != lastUdid || isRefreshing ||
                    currentPage == 0)
            val nextPage = if (isLoadingFirstPage) 1 else currentPage + 1

            when (val result = userProfileRepository.getCoupons(
                memberId = encryptedMemberId,
                tab = melbeBexTab?.first,
                page = nextPage,
                isRefresh = isRefreshing,
                isPagingResult = isPagingResult
            )) {
                is Outcome.ErrorOutcome -> {
                    _state.value = UserProfileState.Error(
                        result = result.exception,
                        profileNotificationState = ProfileNotificationState.Pending(false)
                    )
                }

                is Outcome.LoadingOutcome -> {
                    _state.value = UserProfileState.Loading
                }

                is Outcome.SuccessOutcome -> {
                    // A first page replaces the whole cache, so coupons of a previous member or of
                    // stale later pages are dropped before the new items are stored.
                    if (isLoadingFirstPage) {
                        currentPage = 1
                        couponsByMember.clear()
                    } else {
                        currentPage = nextPage
                    }

                    hasMorePages = !result.result.isLoadedAll

                    val newCoupons = result.result.items
                    couponsByMember[currentPage] = newCoupons
                    // lastUdid records the member of the last successful load. A failed load
                    // leaves it unchanged, so a new member keeps starting at page 1 until one load
                    // succeeds.
                    lastUdid = encryptedMemberId

                    // The list follows the map's iteration order across all stored pages.
                    val allCoupons = CollectionUtils.toArrayList(couponsByMember.values.flatten())
                    _state.value = UserProfileState.SuccessCoupons(
                        hasMorePages = hasMorePages,
                        coupons = allCoupons
                    )
                    // Only this success branch clears the flag; error and loading outcomes leave
                    // it as set above.
                    isRefreshing = false
                }
            }
        }
    }

    /**
     * getMember is called on the calling thread before the coroutine starts, and the collection
     * then runs on io under CoroutineErrorHandler.
     */
    private fun loadMemberProfile(encryptedMemberId: String) {
        val memberFlow = getMemberProfileUseCase.getMember(encryptedMemberId)
        viewModelScope.launch(dispatcherProvider.io + CoroutineErrorHandler(viewModelScope, this)) {
            // Each outcome from getMember becomes the screen state, replacing any coupon or error
            // state.
            StateCollectBlock(memberFlow, this@MelbeBexUserProfileViewModel)()
        }
    }

    /**
     * Every action except OnSetCurrentUserMemberId works on the stored memberId, not on an id
     * carried by the action. Until that id is set, the other actions pass memberId as it stands.
     */
    fun onAction(action: MemberProfileAction) {
        when (action) {
            is MemberProfileAction.GetMemberProfile -> {
                loadMemberProfile(memberId)
            }

            is MemberProfileAction.GetMemberProfileUpdateCoupons -> {
                // Starts two independent coroutines. The profile and the coupon results each
                // overwrite _state, so the screen shows whichever arrives last.
                loadMemberProfile(memberId)
                loadCoupons(memberId, false, false)
            }

            is MemberProfileAction.FollowMember -> {
                followMember(memberId)
            }

            is MemberProfileAction.UnFollowMember -> {
                unFollowMember(memberId)
            }

            is MemberProfileAction.OnAddSubscriber -> {
                addSubscriber(action.udid, memberId)
            }

            is MemberProfileAction.OnRemoveSubscriber -> {
                removeSubscriber(action.udid, memberId)
            }

            is MemberProfileAction.OnGetUserCoupons -> {
                loadCoupons(memberId, action.isRefresh, action.isPaging)
            }

            is MemberProfileAction.OnSetCurrentUserMemberId -> {
                // Only the first id is kept; later OnSetCurrentUserMemberId actions are ignored
                // while memberId is non-empty.
                if (memberId.isEmpty()) {
                    memberId = action.memberId
                }
            }
        }
    }

    /**
     * getProfileChange reads this set; no method in this class adds to it or removes from it.
     */
    val selectedCouponIds: MutableSet<String> = mutableSetOf()
    var memberId: String = ""
        private set
    private var lastUdid: String = ""

    /**
     * Rewrites every cached page so that the coupon with the matching feedId gets the new comment
     * count, then republishes the full list. Coupons with other feedIds keep their object.
     */
    fun onCommentChanged(commentChange: MelbeBexCommentChange) {
        // The lambda's memberId is the map key, a page number as loadCoupons writes it, and it
        // shadows the property. ConcurrentHashMap allows replacing values for existing keys while
        // forEach runs.
        couponsByMember.forEach { (memberId, coupons) ->
            couponsByMember[memberId] = coupons.map { coupon ->
                if (coupon.feedId == commentChange.couponFeedId) {
                    coupon.copy(
                        couponStatisticSection = coupon.couponStatisticSection.copy(
                            commentCount = commentChange.commentCount
                        )
                    )
                } else {
                    coupon
                }
            }.toMutableList()
        }
        // Always emits hasMorePages = false here, even when the field says more pages exist.
        _state.update {
            val allCoupons = CollectionUtils.toArrayList(couponsByMember.values.flatten())
            UserProfileState.SuccessCoupons(
                hasMorePages = false,
                coupons = allCoupons
            )
        }
    }

    /**
     * Replaces the whole statistic section of each coupon whose feedId matches the update, on
     * every cached page. It then republishes the flattened list with hasMorePages = false.
     */
    fun onStatisticUpdated(updatedItem: CouponStatisticSection) {
        couponsByMember.forEach { (memberId, coupons) ->
            couponsByMember[memberId] = coupons.map { item ->
                if (item.feedId == updatedItem.feedId) {
                    item.copy(
                        couponStatisticSection = updatedItem
                    )
                } else {
                    item
                }
            }.toMutableList()
        }
        _state.update {
            val newList = CollectionUtils.toArrayList(couponsByMember.values.flatten())
            UserProfileState.SuccessCoupons(
                hasMorePages = false,
                coupons = newList
            )
        }
    }
}
