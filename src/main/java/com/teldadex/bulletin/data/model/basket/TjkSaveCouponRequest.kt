/*
 * Holds the request body Gson writes when a coupon is saved, with program, race, bet type, leg
 * selections, stake, multiplier and platform fields.
 */
package com.teldadex.bulletin.data.model.basket

import com.google.gson.annotations.SerializedName

data class TjkSaveCouponRequest(
    @SerializedName("name") var name: String? = "",
    @SerializedName("programId") var programId: Int? = 0,
    @SerializedName("raceNo") var raceNo: Int? = 0,
    @SerializedName("betType") var betType: Int? = 0,
    @SerializedName("legs") var legs: ArrayList<ArrayList<String>> = arrayListOf(),
    @SerializedName("complete") var complete: Boolean = false,
    @SerializedName("multiplier") var multiplier: Int? = 0,
    @SerializedName("couponAmount") var couponAmount: Float = 0.0F,
    @SerializedName("platformId") var platformId: Int = 51,
    @SerializedName("roomId") var roomId: String = "TJK",
    @SerializedName("couponCount") var couponCount: Int = 0,
    @SerializedName("isBrasaTra") val isBrasaTra: Boolean = false,
    @SerializedName("odd") var odd: Double? = null,
    @SerializedName("referenceCouponId") val referenceCouponID: String? = null,
    @SerializedName("referenceCouponChanged") val referenceCouponChanged: Boolean? = false

)
