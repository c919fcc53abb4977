/*
 * Request body for checking an activation code against a phone or email.
 */
package com.teldadex.api.features.member.model

import com.google.gson.annotations.SerializedName

data class CheckActivationCodeRequest(
    @SerializedName("activationCode") val activationCode: String,
    @SerializedName("mobilePhone") val mobilePhone: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("referrer") val referrer: String,
    @SerializedName("isUndefinedMobilePhone") val isUndefinedMobilePhone: Boolean? = null
)
