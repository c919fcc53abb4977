/*
 * Gson shape of the JSON the page passes to the bridge: event name, e-commerce block and the
 * Adjust event token.
 */
package com.teldadex.raffle.elmetix.domain.model

import com.google.gson.annotations.SerializedName

data class ButtonHandlerModel(
    @SerializedName("event") val event: String? = "",
    @SerializedName("ecommerce") val ecommerce: EcommerceModel? = EcommerceModel(),
    @SerializedName("androidToken") val androidToken: String? = ""
)
