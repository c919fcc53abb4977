package com.quararo.melbebex.presentation.ui.share

import app.melbebex.CouponStatisticsSource
import app.result.Outcome
import kotlinx.coroutines.flow.Flow

/**
 * The reserve coupon's share under the names the share dialog passes: the coupon and the page (the
 * privacy level: 1 all members, 0 followers). The repository does not read its third value, so the
 * session token is not passed on.
 */
fun CouponStatisticsSource.getStatisticsForEvent(couponNo: String, page: Int, sessionToken: String?): Flow<Outcome<Boolean>> =
    getStatisticsForEvent(couponNo, page, 0)
