/*
 * Carries one coupon calculation under short keys: member, program, race order and start, six legs
 * and a prediction range.
 */
package com.garnofen.analytics.domain.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class CouponCalculateDataModel(
    @SerializedName("mid")
    var memberId: String,
    @SerializedName("rcc")
    val programId: String,
    @SerializedName("ror")
    val raceOrder: Int,
    @SerializedName("ron")
    val raceOrderName: String,
    @SerializedName("srn")
    val startingRaceNo: Int,
    @SerializedName("std")
    val dateTime: String,
    @SerializedName("leg1")
    val leg1: String,
    @SerializedName("leg2")
    val leg2: String,
    @SerializedName("leg3")
    val leg3: String,
    @SerializedName("leg4")
    val leg4: String,
    @SerializedName("leg5")
    val leg5: String,
    @SerializedName("leg6")
    val leg6: String,
    @SerializedName("pdmin")
    val predictionMin: String,
    @SerializedName("pdpax")
    val predictionMax: String,
    @SerializedName("pid")
    val platformId: Int,
)
