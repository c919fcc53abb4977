/*
 * A single status message: its text and a count, both held as strings.
 */
package com.teldadex.bulletin.data.model.basket

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StatusMessageItem(
    @SerializedName("count")
    val count: String? = "",
    @SerializedName("text")
    val text: String? = ""
) : Serializable
