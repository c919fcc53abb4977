/*
 * Describes one login event as read from JSON: client agent and app version, device, IP, an epoch
 * time, the outcome and the member and platform ids. Every field is nullable with a non-null
 * default, and the class is open so other classes can extend it.
 */
package com.teldadex.api.features.member.model

import com.google.gson.annotations.SerializedName

open class LoginInfoModel(
    @SerializedName("agent") var agent: String? = "",
    @SerializedName("appVersion") var appVersion: String? = "",
    @SerializedName("dateEpoch") var dateEpoch: Long? = 0L,
    @SerializedName("deviceId") var deviceId: String? = "",
    @SerializedName("deviceModel") var deviceModel: String? = "",
    @SerializedName("ip") var ip: String? = "",
    @SerializedName("isFail") var isFail: Boolean? = false,
    @SerializedName("memberId") var memberId: Int? = 0,
    @SerializedName("platformId") var platformId: Int? = 0
)
