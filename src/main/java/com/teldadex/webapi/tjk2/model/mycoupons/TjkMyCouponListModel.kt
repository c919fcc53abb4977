/*
 * Holds one coupon entry from a coupon list response, filled by Gson through the SerializedName
 * keys. The selectedTab field has no such key and records which list tab the entry is shown under.
 * The derived members fall into two groups. One group reads status, the coupon's own state such as
 * refund, ghost or processing. The other reads selectedTab, the list the coupon appears in.
 * Display helpers such as playedDateText and backgroundColorRes mix both groups, and the date
 * helpers turn epoch seconds into a Calendar through DateHelper.
 */
package com.teldadex.webapi.tjk2.model.mycoupons

import app.util2.DateFormats
import com.teldadex.R
import com.teldadex.api.core.utils.AppSpecRepository
import com.teldadex.common.model.TjkEnumCouponType
import com.teldadex.common.util.DateHelper
import com.google.gson.annotations.SerializedName
import app.defaults.hasText
import java.util.Calendar

data class TjkMyCouponListModel(
        @SerializedName("couponId") var couponId: String? = null,
        @SerializedName("tjkCouponId") var tjkCouponId: String = "",
        @SerializedName("playedDateEpoch") var playedDateEpoch: Long? = null,
        @SerializedName("talmetra") var talmetra: String = "",
        @SerializedName("betType") var betType: Int = 1,
        @SerializedName("betTypeText") var betTypeText: String = "",
        @SerializedName("complete") var isComplete: Boolean = false,
        @SerializedName("racesText") var racesText: String = "",
        @SerializedName("costText") var costText: String = "",
        @SerializedName("prizeText") var prizeText: String = "",
        @SerializedName("refundText") var refundText: String = "",
        @SerializedName("status") var status: TjkEnumCouponType = TjkEnumCouponType.WAITING,
        @SerializedName("statusText") var statusText: String = "",
        @SerializedName("name") var name: String? = null,
        @SerializedName("createDate") var createDate: String? = null,
        @SerializedName("playStatus") var playStatus: Boolean? = null,
        @SerializedName("leftTime") var leftTime: String? = null,
        @SerializedName("encReserveCouponId") var encReserveCouponId: String? = null,
        @SerializedName("reserveNo") var reserveNo: String? = null,

        @SerializedName("reserveCouponStatus") var reserveCouponStatus: TjkEnumReserveCouponStatus = TjkEnumReserveCouponStatus.WAITING,
        @SerializedName("reserveCouponStatusText") var reserveCouponStatusText: String = "",
        @SerializedName("reservationDate") var reservationDate: String? = null,
        @SerializedName("reservationDateEpoch") var reservationDateEpoch: Long? = null,

        @SerializedName("playWithoutDisableRunner") var playWithoutDisableRunner: Boolean? = null,
        @SerializedName("shareoutCount") var shareOutCount: Int? = null,
        @SerializedName("isBrasaTra") var isBrasaTra: Boolean? = false,
        @SerializedName("totalShareCount") var totalShareCount: Int? = null,
        @SerializedName("sharedBetTypeText") val sharedBetTypeText: String? = null,
        @SerializedName("couponCount") val couponCount: Int = 0,
        @SerializedName("couponCountText") val couponCountText: String = "",
        @SerializedName("encMemberBrasaTraId") var encMemberBrasaTraId: String? = null,
        @SerializedName("memberBrasaTraId") var memberBrasaTraId: String? = null,
        @SerializedName("provisionCancelled") var provisionCancelled: Boolean? = null,

        @SerializedName("programDateEpoch") var programDateEpoch: Long? = null,
        @SerializedName("programDate") var programDate: String? = null,
        var selectedTab: TjkEnumCouponType = TjkEnumCouponType.WAITING
) {
    @Deprecated("")
    val isRefund: Boolean get() = status.isRefundCoupon()
    @Deprecated("")
    val isSaved: Boolean get() = selectedTab.isSaved()
    @Deprecated("")
    val hasShareOutCounts: Boolean get(){
        // Both counts must be non-null and above zero, so a 0/5 share count gives false.
        return shareOutCount != null && shareOutCount!! > 0 && totalShareCount != null && totalShareCount!! > 0
    }
    @Deprecated("")
    val hasProvisionCancelled: Boolean get() = provisionCancelled != null
    @Deprecated("")
    val isWaiting: Boolean get() = selectedTab.isWaiting()
    // True for refund or winner coupons unless the current tab is the shared tab.
    @Deprecated("")
    val isWinnerUnshared: Boolean get() = (isRefund || status.isWinnerCoupon()) && !selectedTab.isShared()
    @Deprecated("")
    val isRefundOrWinner: Boolean get() = (isRefund || status.isWinnerCoupon())
    @Deprecated("")
    val isWinnerCoupon: Boolean get() = selectedTab.isWinnerCoupon()
    // Ghost coupons get clr_fffbe5 except in the shared tab, and every other coupon gets white.
    @Deprecated("")
    val backgroundColorRes: Int get() = if (isGhost && !isShared) R.color.clr_fffbe5 else R.color.white
    // Adds "(İade)" on a new line only when provisionCancelled is exactly true, so null or false
    // leaves statusText unchanged.
    @Deprecated("")
    val statusDisplayText: String get() = "$statusText${if (provisionCancelled == true) "\n(İade)" else ""}"
    // Complete coupons get " (K)" after the bet type, and racesText goes on a second line only
    // when it has text.
    @Deprecated("")
    val betDisplayText: String get() = if (isComplete) {
        "$betTypeText (K)${if (racesText.hasText()) "\n$racesText" else ""}"
    } else {
        "$betTypeText${if (racesText.hasText()) "\n$racesText" else ""}"
    }
    @Deprecated("")
    fun playedDateText(dateUtils: DateHelper): String {
        // The epoch fields hold seconds, so they are multiplied by 1000 for milliseconds. The
        // played date wins over the reservation date, and 0 is used when both are null.
        val calendar = dateUtils.calendarAt((playedDateEpoch ?: reservationDateEpoch ?: 0L) * 1000)
        val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
        // Calendar.MONTH counts from zero, so one is added to get the usual month number.
        val month = calendar.get(Calendar.MONTH) + 1
        val year = calendar.get(Calendar.YEAR)
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        val second = calendar.get(Calendar.SECOND)
        // Shared and reserved tabs always get date plus time. Waiting, winner, loser and old tabs
        // get it only when isBrasaTra is not true, and null counts as not true. Every other case,
        // such as the saved tab, takes the else branch.
        return StringBuilder().apply {
            // Date with time of day; otherwise the shared bet type (if any) above the date only
            if (isShared || isReserved || ((isWaiting || isWinnerCoupon || isLoser || isOld) && isBrasaTra != true)) {
                // Each part is zero-padded by hand, so day 5 and month 3 print as "05.03".
                append("${if (dayOfMonth < 10) "0$dayOfMonth" else dayOfMonth}.${if (month < 10) "0$month" else month}.$year")
                append("\n")
                append("${if (hour < 10) "0$hour" else hour}:${if (minute < 10) "0$minute" else minute}:${if (second < 10) "0$second" else second}")
            } else {
                // With no sharedBetTypeText the result is the date alone, with no leading line.
                sharedBetTypeText?.let {
                    append("$it")
                    append("\n")
                }
                append("${if (dayOfMonth < 10) "0$dayOfMonth" else dayOfMonth}.${if (month < 10) "0$month" else month}.$year")
            }
        }.toString()
    }
    @Deprecated("")
    fun programDateText(dateUtils: DateHelper): String {
        val calendar = dateUtils.calendarAt((programDateEpoch ?: 0L) * 1000)
        // Gives an empty string outside the saved tab, although the calendar is built either way.
        return if (isSaved) DateFormats.dateDotsAlt.format(calendar.time) else ""
    }
    @Deprecated("")
    fun getShareOutText(): String? {
        // Prints the counts as "shareOut/total", for example "3/10". Unlike hasShareOutCounts, it
        // does not require them to be positive.
        return if (shareOutCount != null && totalShareCount != null) "$shareOutCount/$totalShareCount" else null
    }
    @Deprecated("")
    fun getResultText(): String? {
        // Refund coupons show refundText, and every other coupon shows prizeText, even when it is
        // empty.
        return if (isRefund) refundText else prizeText
    }
    @Deprecated("")
    val isCancelProcessing get() = status.isCancelProcessing()

    @Deprecated("")
    fun isMultiCoupon(appSpec: AppSpecRepository): Boolean {
        // Needs the remote coupon-count flag, a non-empty couponCountText and more than one
        // coupon, so a count of 1 gives false.
        return appSpec.appSpecResponse.isCouponCountEnabled() && couponCountText.hasText() && couponCount > 1
    }

    @Deprecated("")
    val isGhost: Boolean get() = status.isGhostCoupon()
    @Deprecated("")
    val isOld: Boolean get() = selectedTab.isOld()

    @Deprecated("")
    val isReserved: Boolean get() = selectedTab.isReserved()

    @Deprecated("")
    val isShared: Boolean get() = selectedTab.isShared()
    @Deprecated("")
    val isLoser: Boolean get() = selectedTab.isLoser()
    @Deprecated("")
    val isPlayProcessing: Boolean get() = status.isPlayProcessing()
}
