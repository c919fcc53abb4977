package com.teldadex.bridator.mycoupons.detail

import com.teldadex.webapi.tjk2.model.mycoupons.TjkMyCouponDetailResponseV2

/** The coupon detail with the time left to play it (-1 when unknown). */
data class CouponWrapper(val detail: TjkMyCouponDetailResponseV2, val remainingTime: Long)
