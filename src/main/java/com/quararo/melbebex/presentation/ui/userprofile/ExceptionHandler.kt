package com.quararo.melbebex.presentation.ui.userprofile

import model.FollowInfo
import app.melbebex.model.updateFollowState
import app.common.error.ErrorInfo
import app.common.error.ErrorType
import app.result.Outcome
import com.quararo.melbebex.domain.model.CouponUIModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * A [CoroutineExceptionHandler] for handling exceptions in the coroutines associated with this ViewModel,
 * specifically managing the state of the user profile.
 *
 * The handler logs the exception and launches in [scope] with a [ErrorType.NO_CONNECTION] error outcome,
 * which updates the [MelbeBexUserProfileViewModel.userProfileState]
 * to **[UserProfileState.Error]**.
 *
 * @param viewModel The [MelbeBexUserProfileViewModel] to update **[UserProfileState]**.
 */
private class ExceptionHandler(
    private val scope: CoroutineScope,
    private val viewModel: MelbeBexUserProfileViewModel,
    private val encryptedMemberId: String) : CoroutineExceptionHandler by CoroutineExceptionHandler({ context, cause ->
    Timber.d(cause)
    /**
     * Every failure is reported as a lost connection, whatever cause was thrown; the cause itself
     * is only logged.
     */
    val outcome: Outcome<FollowInfo> = Outcome.ErrorOutcome(null, ErrorInfo(ErrorType.NO_CONNECTION))
    /**
     * The state update runs as a new coroutine in scope, reusing the failed coroutine's context without its job.
     */
    scope.launch(context.minusKey(Job)) {
        when (outcome) {
            is Outcome.SuccessOutcome -> {
                /**
                 * filtering the update after follow and unfollow member
                 */
                val couponList: MutableList<CouponUIModel> = mutableListOf()
                //filtering the essential pages in the viewModel.couponsByPage
                val filteredPages = viewModel.couponsByPage.filter {
                    // Keeps only pages holding at least one coupon of this member, e.g. pages
                    // {1:[A,B], 2:[C], 3:[A]} for member A leave pages 1 and 3.
                    it.value.any { coupon -> coupon.encryptedMemberId == encryptedMemberId }
                }
                // Merges every coupon on the kept pages, other members' coupons included: [A, B,
                // A] in the example.
                val filterCoupons = filteredPages.values.flatten()
                // getting the key as first page number to update the pages object list
                val pageNumber = filteredPages.keys.firstOrNull()
                if (pageNumber != null) {
                    couponList.addAll(filterCoupons.map {
                        if (outcome.info != null) {
                            it.updateFollowState(false)
                        }
                        it
                    })
                    // The merged list is stored under the first kept page only, so page 3 keeps
                    // its old list.
                    viewModel.couponsByPage[pageNumber] = couponList
                    val info = outcome.info
                    if (info != null) {
                        viewModel.userProfileState.update {
                            UserProfileState.SuccessFollowAndUnFollow(
                                coupons = couponList, info = info, end = false
                            )
                        }
                    } else {
                        // A success without info still ends in the error state.
                        viewModel.userProfileState.update {
                            UserProfileState.Error(exception = outcome.exception,
                                profileNotificationState = ProfileNotificationState.Shown(false,))
                        }
                    }
                } else {
                    // No loaded page holds this member's coupons, so even a success ends in the
                    // error state.
                    viewModel.userProfileState.update {
                        UserProfileState.Error(exception = outcome.exception,
                            profileNotificationState = ProfileNotificationState.Shown(false,))
                    }
                }
            }

            is Outcome.LoadingOutcome -> {
                viewModel.userProfileState.update {
                    UserProfileState.Loading
                }
            }

            is Outcome.ErrorOutcome -> {
                viewModel.userProfileState.update {
                    UserProfileState.Error(
                        exception = outcome.exception,
                        profileNotificationState = ProfileNotificationState.Shown(false,))
                }
            }
        }
    }
})
