/*
 * A member's phone and email with their verification flags and a verification type; every field
 * defaults to null.
 */
package com.teldadex.api.features.member.model

import com.google.gson.annotations.SerializedName

data class ContactVerification(
    @SerializedName("memberId") val memberId: Int? = null,
    @SerializedName("type") var type: VerificationType? = null,
    @SerializedName("mobilePhone") val mobilePhone: String? = null,
    @SerializedName("mobilePhoneVerified") val mobilePhoneVerified: Boolean? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("emailVerified") val emailVerified: Boolean? = null
)
