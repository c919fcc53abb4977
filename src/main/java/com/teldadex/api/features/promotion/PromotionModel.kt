/*
 * Holds a promotion reply read through Gson: a success flag, a message and an amount kept as text.
 */
package com.teldadex.api.features.promotion

import com.google.gson.annotations.SerializedName

class PromotionModel(
        @SerializedName("is") val isSuccessful: Boolean? = false,
        @SerializedName("msg") val message: String? = "",
        @SerializedName("a") val amount: String? = ""
)
