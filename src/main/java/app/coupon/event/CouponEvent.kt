package app.coupon.event

/**
 * Sealed, so a when over CouponEvent must cover every subtype declared here.
 */
sealed class CouponEvent {

    data object OnBrasaTraFooterContainerClick : CouponEvent() {
        override fun toString() = "OnBrasaTraFooterContainerClick"
    }

    data object OnReservedCouponFooterContainerClick : CouponEvent() {
        override fun toString() = "OnReservedCouponFooterContainerClick"
    }

    data object OnSaveFixedOddSettingDetailClick : CouponEvent() {
        override fun toString() = "OnSaveFixedOddSettingDetailClick"
    }

    data object OnFixedOddInfoClick : CouponEvent() {
        override fun toString() = "OnFixedOddInfoClick"
    }

    data object OnCommaBetInfoClick : CouponEvent() {
        override fun toString() = "OnCommaBetInfoClick"
    }

    data object OnCombineCouponInfoClick : CouponEvent() {
        /**
         * This text differs in letter case from the class name; anything matching on toString sees
         * exactly this string.
         */
        override fun toString() = "OnCombineCouponInfoCLick"
    }

    /**
     * @param isDifferentOddsMultipleCoupon Sistem kuponunda paylaşma işlemi başladığında farklı oranlardan multipl oluşturulduğunda true
     */
    data class OnShareMelbeBexCouponClick(val couponNo: String,
                                          val couponType: Int?,
                                          val isDifferentOddsMultipleCoupon: Boolean = false) : CouponEvent()

    data object OpenMyCouponsReservedTab : CouponEvent() {
        override fun toString() = "OpenMyCouponsReservedTab"
    }

    /**
     * The basket was cleared from the confirmation and the bulletin opens again on the coupon's
     * program (hippodrome and date), for editing when isEdit is set.
     */
    data class ReopenBulletin(val date: String?, val talmetraId: Int?, val isEdit: Boolean = false) : CouponEvent()

}
