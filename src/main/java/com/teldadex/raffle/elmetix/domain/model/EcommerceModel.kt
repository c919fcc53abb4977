/*
 * Gson shape of the e-commerce block; the bridge reads only value, currency and the first item's
 * name.
 */
package com.teldadex.raffle.elmetix.domain.model

import com.google.gson.annotations.SerializedName

data class EcommerceModel(
    @SerializedName("transaction_id") val transactionId: String? = "",
    @SerializedName("value") val value: Int? = 0,
    @SerializedName("currency") val currency: String? = "",
    @SerializedName("items") val items: ArrayList<ItemsModel> = ArrayList()
)
