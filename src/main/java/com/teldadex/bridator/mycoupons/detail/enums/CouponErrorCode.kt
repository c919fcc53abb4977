/*
 * Maps server error codes for coupon actions to enum values. fromErrorCode turns any unknown code,
 * such as 9999, into GENERAL_ERROR.
 */
package com.teldadex.bridator.mycoupons.detail.enums

enum class CouponErrorCode(val errorCode: Int, var message: String=""){
    ALL_PAYS_BOUGHT_CAN_NOT_SHARE(5041),
    GENERAL_ERROR(5021),
    MAX_SHARE_COUPON_COUNT_EXCEEDED(5043);

    companion object{
        fun fromErrorCode(errorCode: Int): CouponErrorCode {
            return CouponErrorCode.entries.firstOrNull { it.errorCode ==errorCode } ?: GENERAL_ERROR
        }
    }
}
