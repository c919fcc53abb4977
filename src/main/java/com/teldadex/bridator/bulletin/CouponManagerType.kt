package com.teldadex.bridator.bulletin

import com.teldadex.bulletin.data.model.TjkHorse
import params.BulletinParams

/**
 * The coupon's picks as the pre-selection check reads and corrects them.
 */
interface CouponManagerType {
    val selectedRunners: List<BulletinParams>

    /** Takes the odd and availability the check reported for a picked horse. */
    fun updateSelection(talmetraId: Int, raceNo: Int, horse: TjkHorse)
}
