/*
 * Wraps a coupon calculation under "dta" with stream type 4 by default, in the same "stt"/"dta"
 * layout as ClickStream.
 */
package com.garnofen.analytics.domain.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class CouponCalculateData(
    @SerializedName("stt")
    val streamType: Int = 4,
    @SerializedName("dta")
    val data: CouponCalculateDataModel,
)
