/*
 * Collects follow outcomes from a flow and turns each one into a new value of the view model's
 * userProfileState. Loading and error outcomes map straight to Loading and Error states. A success
 * first finds the pages in couponsByPage holding a coupon of the given member. If such pages exist
 * and the outcome has info, it emits SuccessFollowAndUnFollow with their coupons; otherwise it
 * emits Error.
 */
package com.quararo.melbebex.presentation.ui.userprofile

import model.FollowInfo
import app.melbebex.model.updateFollowState
import app.result.Outcome
import com.quararo.melbebex.domain.model.CouponUIModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update

/**
 * A reusable function which collects outcomes and updates the user profile state.
 *
 */
private suspend fun collectCoupons(
    flow: Flow<Outcome<FollowInfo>>,
    viewModel: MelbeBexUserProfileViewModel,
    encryptedMemberId: String
) {
    // collect suspends until the flow completes, and each emission overwrites the state in arrival
    // order.
    flow.collect { outcome: Outcome<FollowInfo> ->
        when (outcome) {
            is Outcome.SuccessOutcome -> {
                /**
                 * filtering the update after follow and unfollow member
                 */
                val couponList: MutableList<CouponUIModel> = mutableListOf()
                //filtering the essential pages in the viewModel.couponsByPage
                val filteredPages = viewModel.couponsByPage.filter {
                    // A page is kept if any one of its coupons belongs to the member; for example,
                    // with pages {1:[A(m1)], 2:[B(m2)]} and member m1, only page 1 is kept.
                    it.value.any { coupon -> coupon.encryptedMemberId == encryptedMemberId }
                }
                // The coupons of all matching pages are joined into one list, in the map's
                // iteration order.
                val filterCoupons = filteredPages.values.flatten()
                // getting the key as first page number to update the pages object list
                val pageNumber = filteredPages.keys.firstOrNull()
                // Null when no page holds one of the member's coupons, which leads to the Error
                // branch below.
                if (pageNumber != null) {
                    // The list holds the same coupon objects that are stored in the pages.
                    couponList.addAll(filterCoupons.map {
                        if (outcome.info != null) {
                            it.updateFollowState(false)
                        }
                        it
                    })
                    // Each surviving page keeps its own coupons, so no page holds another's.
                    for ((page, coupons) in filteredPages) viewModel.couponsByPage[page] = coupons
                    val info = outcome.info
                    if (info != null) {
                        viewModel.userProfileState.update {
                            UserProfileState.SuccessFollowAndUnFollow(
                                coupons = couponList,
                                info = info,
                                end = false
                            )
                        }
                    } else {
                        viewModel.userProfileState.update {
                            UserProfileState.Error(
                                exception = outcome.exception,
                                profileNotificationState = ProfileNotificationState.Shown(false))
                        }
                    }
                } else {
                    viewModel.userProfileState.update {
                        UserProfileState.Error(
                            exception = outcome.exception,
                            profileNotificationState = ProfileNotificationState.Shown(false))
                    }
                }
            }

            is Outcome.LoadingOutcome -> {
                // Loading replaces whatever state was there before, including an earlier success.
                viewModel.userProfileState.update {
                    UserProfileState.Loading
                }
            }

            is Outcome.ErrorOutcome -> {
                viewModel.userProfileState.update {
                    UserProfileState.Error(
                        exception = outcome.exception,
                        profileNotificationState = ProfileNotificationState.Shown(false))
                }
            }
        }
    }
}
