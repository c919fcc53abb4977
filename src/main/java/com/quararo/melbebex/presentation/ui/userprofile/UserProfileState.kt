package com.quararo.melbebex.presentation.ui.userprofile

import app.melbebex.model.FollowAndUnfollowUiModel
import app.melbebex.model.GetMemberProfileUiModel
import app.common.error.ErrorInfo
import com.quararo.melbebex.domain.model.CouponUIModel

// states of the user profile screen
sealed class UserProfileState {

    data object None : UserProfileState()

    data object Loading : UserProfileState()

    data class SuccessMemberProfile(
        val memberProfileUIModel: GetMemberProfileUiModel
    ) : UserProfileState()

    data object SuccessAddSubscriber : UserProfileState()

    data object SuccessRemoveSubscriber : UserProfileState()

    /**
     * isFromCache tells whether the coupons came from cache; the element type is left open as
     * ArrayList<*>.
     */
    data class SuccessCoupons(
        val isFromCache: Boolean,
        val memberCouponsList: ArrayList<*>
    ) : UserProfileState() {
        /** The view model's form: the loaded coupons and whether more pages follow. */
        constructor(hasMorePages: Boolean, coupons: List<CouponUIModel>) : this(isFromCache = false, memberCouponsList = ArrayList(coupons))

        /** The coupon loads' error handler's form: the coupons shown after a failed load (none). */
        constructor(data: ArrayList<CouponUIModel>, isLoading: Boolean) : this(isFromCache = isLoading, memberCouponsList = data)
    }

    /**
     * Both fields may be null, and userProfileError stays null unless it is passed explicitly.
     */
    data class Error(
        val error: ErrorInfo?,
        val userProfileError: ProfileNotificationState? = null
    ) : UserProfileState() {
        /** The view model's form: the failure (an ErrorInfo, or a thrown exception) and what it leaves behind. */
        constructor(result: Any?, profileNotificationState: ProfileNotificationState?) :
            this(error = result as? ErrorInfo ?: ErrorInfo((result as? Throwable)?.message), userProfileError = profileNotificationState)

        /** The coupon loads' error handler's form: a failed first page leaves no notification request behind. */
        constructor(error: ErrorInfo?, stateNotification: ProfileNotificationState.None) : this(error = error, userProfileError = stateNotification)
    }

    data class SuccessFollowAndUnFollow(
        val couponList: ArrayList<*>,
        val data: FollowAndUnfollowUiModel,
        val isFollow: Boolean
    ) : UserProfileState() {
        constructor(coupons: MutableList<CouponUIModel>, updatedCoupon: FollowAndUnfollowUiModel, isFollow: Boolean) :
            this(couponList = ArrayList(coupons), data = updatedCoupon, isFollow = isFollow)
    }
}
