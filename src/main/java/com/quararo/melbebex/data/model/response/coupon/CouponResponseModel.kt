/*
 * Holds one coupon decoded by Gson from JSON, with each property bound through @SerializedName to
 * the key of the same name. It carries the coupon's race and bet details, its legs, and its
 * results as a list of lists, followed by social counts and feed flags. The first block of
 * properties is mutable, while the later counts and flags are read-only.
 */
package com.quararo.melbebex.data.model.response.coupon

import com.google.gson.annotations.SerializedName

/**
 * buttonStatus is the only property with neither nullability nor a default, so the class has no
 * no-argument constructor. Gson then creates instances without calling the constructor unless an
 * instance creator is registered. In that case, keys missing from the JSON leave properties null
 * or zero rather than taking these defaults, which apply only when the class is built in Kotlin
 * code.
 */
data class CouponResponseModel(
    @SerializedName("editorName") var editorName: String? = "",
    @SerializedName("couponTypeText") var couponTypeText: String? = "",
    @SerializedName("couponAmount") var couponAmount: Double? = 0.0,
    @SerializedName("editorId") var editorId: Int? = 0,
    @SerializedName("isBrasaTra") var isBrasaTra: Boolean? = false,
    @SerializedName("totalNumberofShares") var totalNumberofShares: Int? = 0,
    @SerializedName("shareAmount") var shareAmount: Double? = 0.0,
    @SerializedName("raceTime") var raceTime: String? = "",
    @SerializedName("place") var place: String? = "",
    @SerializedName("date") var date: String? = "",
    @SerializedName("name") var name: String? = "",
    @SerializedName("programId") var programId: Int? = 0,
    @SerializedName("raceNo") var raceNo: Int? = 0,
    @SerializedName("playStatus") var playStatus: Boolean? = false,
    @SerializedName("couponId") var couponId: String? = "",
    @SerializedName("talmetraName") var talmetraName: String? = "",
    @SerializedName("betType") var betType: Int? = 0,
    @SerializedName("betTypeText") var betTypeText: String? = "",
    @SerializedName("complete") var complete: Boolean? = false,
    @SerializedName("racesText") var racesText: String? = "",
    @SerializedName("combination") var combination: Int? = 0,
    @SerializedName("multiplier") var multiplier: Int? = 0,
    @SerializedName("costText") var costText: String? = "",
    @SerializedName("legs") var legs: List<CouponDetailRaceModel>? = emptyList(),
    @SerializedName("results") var results: List<List<CouponDetailWinnerModel>>? = emptyList(),
    @SerializedName("followerCount") val followerCount: String? = null,
    @SerializedName("cupLevel") val cupLevel: Int? = null,
    @SerializedName("playCount") val playCount: Int? = null,
    @SerializedName("likeCount") val likeCount: Int? = null,
    @SerializedName("congratulateCount") val congratulateCount: Int? = null,
    @SerializedName("commentCount") val commentCount: Int? = null,
    @SerializedName("buttonStatus") val buttonStatus: Int,
    @SerializedName("isRestrictedToFollower") val isRestrictedToFollower: Boolean? = false,
    @SerializedName("feedViewStatus") val feedViewStatus: Int? = null,
    @SerializedName("feedTick") val feedTick: String? = "",
)
