/*
 * Represents a selectable program entry with a selection flag and a date that defaults to null.
 */
package com.teldadex.bridator.premade_coupons.data.model

import com.google.gson.annotations.SerializedName

data class TjkPremadeCouponTalmetraModel(
    @SerializedName("programId") val id: Int? = 0,
    @SerializedName("name") val name: String? = "",
    @SerializedName("isSelected") val isSelected: Boolean? = false,
    @SerializedName("date") val date: String? = null

)
