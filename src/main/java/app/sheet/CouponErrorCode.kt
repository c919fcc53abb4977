/*
 * Maps integer coupon error codes from responses to enum values, then derives a dialog title and a
 * navigation decision from them. fromErrorCode resolves a code by scanning all values. title
 * groups several codes under a shared heading. shouldRedirectToPrevPage combines the five
 * single-code checks below it.
 */
package app.sheet

enum class CouponErrorCode(val errorCode: Int) {
    UNKNOWN(0),
    MIN_COUPON_AMOUNT(5001),
    MAX_COUPON_AMOUNT(5002),
    MISSING_BET_COUNT(5003),
    INVALID_COUPON(5004),
    MBS_FAILURE(5005),
    BULLETIN_ERROR(5006),
    CANCEL_ERROR(5007),
    PLAY_FAILURE(5008),
    ALREADY_CANCELED(5009),
    COUPON_NOT_FOUND(5011),
    BANNED_USER(5012),
    HR_NOT_ENOUGH_BALANCE(5022),
    HR_FOB_MAX_COUPON_AMOUNT(5037),
    HR_FOB_HORSE_MAX_LIMIT(5039),
    FOB_STARTING_PRICE_FAIL(5049),
    /**
     * A negative code is matched by fromErrorCode the same way as the positive ones.
     */
    HR_FOB_NONRUNNING_HORSE(-1002);

    val title: String?
        get() = when (this) {
            BANNED_USER, MISSING_BET_COUNT,
            FOB_STARTING_PRICE_FAIL, HR_FOB_MAX_COUPON_AMOUNT, HR_FOB_NONRUNNING_HORSE, HR_FOB_HORSE_MAX_LIMIT, INVALID_COUPON,
                MIN_COUPON_AMOUNT, MAX_COUPON_AMOUNT, PLAY_FAILURE -> "Kupon Oynanamadı"
            MBS_FAILURE -> "İşleminiz Gerçekleştirilemedi"
            BULLETIN_ERROR, COUPON_NOT_FOUND -> "Uyarı"
            CANCEL_ERROR, ALREADY_CANCELED -> "Kupon İptali"
            else -> null
        }
    /**
     * True only for ALREADY_CANCELED, COUPON_NOT_FOUND, HR_FOB_MAX_COUPON_AMOUNT,
     * HR_FOB_HORSE_MAX_LIMIT and FOB_STARTING_PRICE_FAIL.
     */
    fun shouldRedirectToPrevPage(): Boolean =
        isCouponAlreadyCanceled() || isCouponNotFound() ||
                isFobMaxAmountError() || isFobHorseMaxLimitError() || isStartingPriceError()

    fun isCouponAlreadyCanceled() = this == ALREADY_CANCELED
    fun isCouponNotFound() = this == COUPON_NOT_FOUND
    fun isFobMaxAmountError() = this == HR_FOB_MAX_COUPON_AMOUNT
    fun isFobHorseMaxLimitError() = this == HR_FOB_HORSE_MAX_LIMIT
    fun isStartingPriceError() = this == FOB_STARTING_PRICE_FAIL


    companion object {
        fun fromErrorCode(code: Int): CouponErrorCode {
            // An unlisted code such as 5010 yields UNKNOWN, and so does 0, since UNKNOWN carries
            // it.
            return values().find { it.errorCode == code } ?: UNKNOWN
        }
    }
}
