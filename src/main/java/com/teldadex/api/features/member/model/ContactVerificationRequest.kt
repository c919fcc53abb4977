/*
 * Request body reporting the state of a contact verification of a given type; type is required and
 * each status flag is optional.
 */
package com.teldadex.api.features.member.model

import com.google.gson.annotations.SerializedName

data class ContactVerificationRequest(
    @SerializedName("type") val type: VerificationType,
    @SerializedName("isNoticed") val isNoticed: Boolean? = null,
    @SerializedName("isVerified") val isVerified: Boolean? = null,
    @SerializedName("activationCodeSent") val activationCodeSent: Boolean? = null,
    @SerializedName("isClosed") val isClosed: Boolean? = null
)
