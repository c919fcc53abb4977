/*
 * Describes one point payment record, with its campaign, amount, occurrence, both member ids,
 * total count, payment date and type.
 */
package com.teldadex.ui.taboutside.myaccount.tallatix.data.model

import com.google.gson.annotations.SerializedName

/**
 * Each field is nullable but defaults to a value, so a missing key keeps the default while a JSON
 * null gives null. Both member ids are read as Double from keys that start with a capital letter.
 */
data class RecommendFriendMemberPointsModel(
    @SerializedName("campaignId") val campaignId: String? = "",
    @SerializedName("amount") val amount: Double? = 0.0,
    @SerializedName("occurrence") val occurrence: Int? = 0,
    @SerializedName("ReferenceMemberId") val referenceMemberId: Double? = 0.0,
    @SerializedName("NewMemberId") val newMemberId: Double? = 0.0,
    @SerializedName("totalCount") val totalCount: Int? = 0,
    @SerializedName("paymentDate") val paymentDate: String? = "",
    @SerializedName("paymentType") val paymentType: Int? = 0,
    @SerializedName("paymentTypeName") val paymentTypeName: String? = ""
)
