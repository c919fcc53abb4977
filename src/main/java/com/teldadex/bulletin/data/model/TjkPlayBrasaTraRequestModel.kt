/*
 * Request body that Gson serializes under the @SerializedName keys, carrying member, share count
 * and amount values; every field is a var with a default.
 */
package com.teldadex.bulletin.data.model

import com.google.gson.annotations.SerializedName

/**
 * Nullable numbers default to zero, not null, so Gson writes zeros unless a caller assigns null,
 * which default Gson then omits.
 */
data class TjkPlayBrasaTraRequestModel(
    @SerializedName("hkId")
    var hkId: Int? = 0,
    @SerializedName("shareout")
    var shareout: Int? = 0,
    @SerializedName("totalNumberofShares")
    var totalNumberofShares: Int? = 0,
    @SerializedName("brasaTraAmount")
    var brasaTraAmount: Double? = 0.0,
    @SerializedName("totalCouponAmount")
    var totalCouponAmount: Double? = 0.0,
    @SerializedName("memberId")
    var memberId: Int = 0,
    @SerializedName("platformId")
    var platformId: Int = "51".toInt(),
    @SerializedName("clientIp")
    var clientIp: String = ""
)
