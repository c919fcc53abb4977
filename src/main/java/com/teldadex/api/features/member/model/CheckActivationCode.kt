/*
 * Result of an activation-code check: an activation flag, a message, a phone number, and separate
 * phone and email activation identities; absent keys stay null.
 */
package com.teldadex.api.features.member.model

import com.google.gson.annotations.SerializedName

data class CheckActivationCode(
    @SerializedName("isActivated") val isActivated: Boolean? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("gsm") val gsm: String? = null,
    @SerializedName("gsmActivationIdentity") val gsmActivationIdentity: String? = null,
    @SerializedName("emailActivationIdentity") val emailActivationIdentity: String? = null
)
