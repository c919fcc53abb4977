/*
 * Gson shape of one purchased item; only item_name is compared with the known game names.
 */
package com.teldadex.raffle.elmetix.domain.model

import com.google.gson.annotations.SerializedName

data class ItemsModel(
    @SerializedName("item_id") val itemId: String? = "",
    @SerializedName("item_name") val itemName: String? = ""
)
