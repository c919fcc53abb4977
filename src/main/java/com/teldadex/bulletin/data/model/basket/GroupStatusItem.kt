/*
 * One bucket's total count string plus its messages, which Gson reads from either a "message" or a
 * "messages" key.
 */
package com.teldadex.bulletin.data.model.basket

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GroupStatusItem(
    @SerializedName("totalCount")
    val totalCount: String? = "",
    @SerializedName(value = "message", alternate = ["messages"])
    val messages: List<StatusMessageItem>?
) : Serializable
