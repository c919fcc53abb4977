/*
 * Gson-mapped result split into success, fail and pending buckets. Any bucket absent from the JSON
 * stays null.
 */
package com.teldadex.bulletin.data.model.basket

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GroupStatus(
    @SerializedName("success")
    val success: GroupStatusItem? = null,
    @SerializedName("fail")
    val fail: GroupStatusItem? = null,
    @SerializedName("pending")
    val pending: GroupStatusItem? = null
) : Serializable
