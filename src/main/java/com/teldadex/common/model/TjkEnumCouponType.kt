/*
 * Maps the numeric coupon status values in JSON onto enum constants and derives UI data for each
 * status: boolean checks, an empty-list message, a navigation label and a fixed variant name. Each
 * when-block falls through to a default for statuses it does not list, so a new constant gets that
 * default until a branch is added.
 */
package com.teldadex.common.model

import android.content.res.Resources
import com.google.gson.annotations.SerializedName
import res.R

enum class TjkEnumCouponType(val typeValue: Int) {
    /**
     * Gson matches the JSON string "0" to this constant through the annotation, while typeValue
     * carries the same number as an Int.
     */
    @SerializedName("0")
    WAITING(0),

    @SerializedName("1")
    WIN(1),

    @SerializedName("2")
    LOSE(2),

    @SerializedName("3")
    CANCEL(3),

    @SerializedName("4")
    PROCESSING(4),

    @SerializedName("5")
    REFUND(5),

    @SerializedName("6")
    CANCEL_PROCESSING(6),

    @SerializedName("7")
    SAVED(7),

    @SerializedName("8")
    RESERVED(8),

    @SerializedName("9")
    SHARED(9),

    @SerializedName("10")
    OLD(10);

    fun isWaiting(): Boolean = this == WAITING
    fun isWinnerCoupon(): Boolean = this == WIN
    fun isLoser(): Boolean = this == LOSE
    fun isRefundCoupon(): Boolean = this == REFUND
    fun isPlayProcessing(): Boolean = this == PROCESSING
    fun isCancelProcessing(): Boolean = this == CANCEL_PROCESSING
    /**
     * True for both in-progress states, PROCESSING and CANCEL_PROCESSING.
     */
    fun isGhostCoupon(): Boolean = this == PROCESSING || this == CANCEL_PROCESSING
    fun isReserved(): Boolean = this == RESERVED
    fun isShared(): Boolean = this == SHARED
    fun isSaved(): Boolean = this == SAVED
    fun isOld(): Boolean = this == OLD
    /**
     * CANCEL, PROCESSING, CANCEL_PROCESSING and OLD fall to the else branch and reuse the
     * waiting-coupons message.
     */
    fun getEmptyErrorMessage(resources: Resources): String {
        val errorMessage = when (this) {
            WAITING -> resources.getString(R.string.hr_my_waiting_coupons_empty_message)
            WIN -> resources.getString(R.string.hr_my_winner_coupons_empty_message)
            LOSE -> resources.getString(R.string.hr_my_loser_coupons_empty_message)
            SAVED -> resources.getString(R.string.hr_my_loser_coupons_saved_empty_message)
            RESERVED -> resources.getString(R.string.hr_my_reserved_coupons_saved_empty_message)
            SHARED -> resources.getString(R.string.hr_my_shared_coupons_empty_message)
            REFUND -> ""
            else -> resources.getString(R.string.hr_my_waiting_coupons_empty_message)
        }
        return errorMessage
    }

    /**
     * Only SHARED gets its own label; RESERVED and every other status get the bulletin label.
     */
    fun getBulletinNavigateText(resources: Resources): String {
        return when (this) {
            RESERVED -> resources.getString(R.string.hr_my_coupons_tab_reserved_go_bulletin)
            SHARED -> resources.getString(R.string.hr_my_coupons_tab_reserved_go_shared)
            else -> {
                resources.getString(R.string.hr_my_coupons_tab_reserved_go_bulletin)
            }
        }
    }


    /**
     * CANCEL, PROCESSING, REFUND and CANCEL_PROCESSING match no check and return "default".
     */
    fun getItemVariantName() = when {
        this.isWaiting() -> "bekleyen_kuponlarim"
        this.isWinnerCoupon() -> "kazanan_kuponlarim"
        this.isLoser() -> "kaybeden_kuponlarim"
        this.isReserved() -> "rezerve_kuponlarim"
        this.isShared() -> "ortak_kuponlarim"
        this.isSaved() -> "kayitli_kuponlarim"
        this.isOld() -> "eski_kuponlarim"
        else -> "default"
    }

    companion object {
        /**
         * Looks up by position in values(), which here equals typeValue: 4 gives PROCESSING. Null
         * is read as 0 and gives WAITING. For 11 or -1, getOrNull returns null and WAITING is
         * used.
         */
        fun fromIndex(integer: Int?) = values().getOrNull(integer ?: 0) ?: WAITING
    }
}
