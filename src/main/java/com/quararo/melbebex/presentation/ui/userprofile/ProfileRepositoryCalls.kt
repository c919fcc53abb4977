package com.quararo.melbebex.presentation.ui.userprofile

import app.melbebex.MelbeBexNotificationSettings
import com.quararo.melbebex.domain.enums.MelbeBexNotificationEventType
import app.common.error.ErrorType
import app.result.Outcome
import com.quararo.melbebex.domain.model.CouponUIModel
import kotlinx.coroutines.flow.last
import melbebex.MelbeBexTab

/** One page of a member's shared coupons; an empty page means every coupon is loaded. */
class MemberCouponsPage(val items: MutableList<CouponUIModel>) {
    val isLoadedAll: Boolean get() = items.isEmpty()
}

val Outcome<MemberCouponsPage>.result: MemberCouponsPage get() = data ?: MemberCouponsPage(mutableListOf())

/**
 * Page [page] of the member's shared coupons, all of them from the newest on (the repository's first tick, "0"); the
 * mapper's EMPTY_RESPONSE (no coupon and no error, as for a member who shared nothing) is an empty page.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
suspend fun MelbeBexNotificationSettings.getCoupons(
    memberId: String, tab: MelbeBexTab?, page: Int, isRefresh: Boolean, isPagingResult: Boolean
): Outcome<MemberCouponsPage> = when (val outcome = updateSettings("0", memberId, page).last()) {
    is Outcome.SuccessOutcome -> Outcome.SuccessOutcome(MemberCouponsPage((outcome.data as List<CouponUIModel>?).orEmpty().toMutableList()))
    is Outcome.ErrorOutcome -> if (outcome.exception?.type == ErrorType.EMPTY_RESPONSE) Outcome.SuccessOutcome(MemberCouponsPage(mutableListOf()))
        else Outcome.ErrorOutcome(errorInfo = outcome.exception)
    is Outcome.LoadingOutcome -> Outcome.LoadingOutcome()
}

/** The view model's names for the coupon-sharing notification calls: the member's id and the device's udid. */
suspend fun MelbeBexNotificationSettings.sendSettingNotificationNow(
    settingType: MelbeBexNotificationEventType, encryptedMemberId: String, udid: String
): Outcome<Boolean> = sendSettingNotificationNow(settingType, encryptedMemberId, udid)

suspend fun MelbeBexNotificationSettings.sendSettingNotification(
    settingType: MelbeBexNotificationEventType, encryptedMemberId: String, udid: String
): Outcome<Boolean> = sendSettingNotification(settingType, encryptedMemberId, udid)
