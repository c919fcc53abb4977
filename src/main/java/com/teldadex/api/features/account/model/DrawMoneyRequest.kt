/*
 * Holds an optional amount and IBAN that Gson serializes under the keys a and iban.
 */
package com.teldadex.api.features.account.model

import com.google.gson.annotations.SerializedName

data class DrawMoneyRequest(
    @SerializedName("a") var amount: Double? = null,
    @SerializedName("iban") var iban: String? = null
)
