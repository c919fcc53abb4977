/*
 * Parcelable list selection: the tab, which defaults to WIN, plus a year and month that stay null
 * until chosen.
 */
package com.teldadex.bridator.mycoupons.list

import android.os.Parcelable
import app.coupons2.CouponTab
import kotlinx.parcelize.Parcelize

@Parcelize
data class OldCouponState(
    val currentTab: CouponTab = CouponTab.WIN,
    val currentSelectedYearIndex: Int? = null,
    val currentSelectedMonthIndex: Int? = null,
) : Parcelable
