package com.quararo.melbebex.presentation.ui.userprofile

import app.result.Outcome
import kotlinx.coroutines.flow.Flow

/**
 * Collects [flow] with a [CouponStateCollector] for the given member.
 */
internal suspend fun collectCoupons(flow: Flow<Outcome<*>>, model: MelbeBexUserProfileViewModel, memberId: String) {
    // Suspends until the flow completes; each outcome replaces userProfileState.
    flow.collect(CouponStateCollector(model, memberId))
}
