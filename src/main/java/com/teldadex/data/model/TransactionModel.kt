/*
 * Describes the transaction behind an activity row, including its coupon fields. The two type
 * codes are non-null integers, and the other fields are optional strings.
 */
package com.teldadex.data.model

import com.google.gson.annotations.SerializedName

data class TransactionModel(

    @SerializedName("dsc")
    val description: String?,

    @SerializedName("cu")
    private val couponUrl: String?,

    @SerializedName("rt")
    val referenceType: Int,

    @SerializedName("ct")
    val couponType: Int,

    @SerializedName("cn")
    private  val couponNo: String?,

    @SerializedName("ci")
    val couponId: String?,

    @SerializedName("emi")
    val encMemberId: String?
)
