package com.quararo.melbebex.presentation.ui.userprofile

import app.melbebex.model.FollowAndUnfollowUiModel
import app.melbebex.model.updateFollowState
import app.result.Outcome
import com.quararo.melbebex.domain.model.CouponUIModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Collector for the coupon flow of a member; maps each outcome to a [UserProfileState].
 *
 * On success, the coupons of every page that contains [memberId] are merged into the emitted
 * state; each page keeps its own coupons.
 */
internal class CouponStateCollector(
    private val model: MelbeBexUserProfileViewModel,
    private val memberId: String,
) : FlowCollector<Outcome<*>> {

    override suspend fun emit(value: Outcome<*>) {
        when (value) {
            is Outcome.ErrorOutcome -> {
                // The error state also sets the notification to Loading(false), which ends any
                // loading indicator shown for it.
                model.userProfileState.update {
                    UserProfileState.Error(value.exception, stateNotification = ProfileNotificationState.Loading(false))
                }
            }
            is Outcome.LoadingOutcome -> {
                model.userProfileState.update { UserProfileState.Loading }
            }
            is Outcome.SuccessOutcome -> {
                // Pages that contain a coupon of the member, and their coupons merged.
                val list = ArrayList<CouponUIModel>()
                // A page is kept if any one of its coupons has this memberId, and then all of that
                // page's coupons are merged, including coupons of other members.
                val filteredPages =
                    model.couponsByPage.filter { it.value.any { coupon -> coupon.encryptedMemberId == memberId } }
                val filteredCoupons = filteredPages.values.flatten()
                // First page that contains the member; relies on insertion order from LinkedHashMap.
                val selectedPage: Int? = filteredPages.keys.firstOrNull()

                // When no page matches, couponsByPage is left unchanged.
                if (selectedPage != null) {
                    // info must be a FollowAndUnfollowUiModel or null; any other type makes this
                    // cast throw ClassCastException.
                    val informationFollowAndUnfollow = value.info as FollowAndUnfollowUiModel?
                    list.addAll(filteredCoupons.map { coupon ->
                        if (informationFollowAndUnfollow != null && coupon.encryptedMemberId == memberId) {
                            updateFollowState(coupon, isFollowed = true)
                        }
                        coupon
                    })

                    // Each matched page keeps its own coupons (updated in place), so no page holds another's.
                    for ((page, coupons) in filteredPages) model.couponsByPage[page] = coupons
                    if (informationFollowAndUnfollow != null) {
                        model.userProfileState.update {
                            UserProfileState.SuccessFollowAndUnFollow(list, informationFollowAndUnfollow, true)
                        }
                    } else {
                        model.userProfileState.update {
                            UserProfileState.Error(
                                value.exception,
                                stateNotification = ProfileNotificationState.Loading(false)
                            )
                        }
                    }
                } else {
                    model.userProfileState.update {
                        UserProfileState.Error(value.exception, stateNotification = ProfileNotificationState.Loading(false))
                    }
                }
            }
        }
    }
}
