package com.teldadex.bridator.mycoupons.detail

import com.teldadex.webapi.tjk2.model.mycoupons.MyCouponsSelectionDetails

/** What the coupon detail screen shows: the coupon, its bets, and whether it is loading or failed. */
data class CouponDetailViewState(
    val coupon: Any? = null,
    val loading: Boolean = false,
    val couponError: Boolean = false,
    val couponBetList: List<MyCouponsSelectionDetails>? = null,
)
