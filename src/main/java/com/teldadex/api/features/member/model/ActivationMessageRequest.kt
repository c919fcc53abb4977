/*
 * Body with an optional mobile phone and email, serialized under capitalized JSON keys, unlike the
 * sibling models.
 */
package com.teldadex.api.features.member.model

import com.google.gson.annotations.SerializedName

data class ActivationMessageRequest(
    @SerializedName("MobilePhone")
    val MobilePhone: String? = null,
    @SerializedName("Email")
    val Email: String? = null
)
