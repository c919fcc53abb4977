package com.teldadex.raffle.api.models

import com.google.gson.annotations.SerializedName

/**
 * Represents the status of a draw.
 *
 * @property value Integer code of this status
 */
enum class DrawStatus(
    val value: Int
) {
    /**
     * Draw is active.
     */
    @SerializedName("0")
    ACTIVE(0),

    /**
     * Draw is sold out.
     */
    @SerializedName("1")
    SOLD_OUT(1),

    /**
     * Draw has ended.
     */
    @SerializedName("2")
    ENDED(2),

    /**
     * Draw has been resulted.
     */
    @SerializedName("3")
    RESULTED(3)
}
