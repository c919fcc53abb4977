/*
 * Gson maps the JSON "data" boolean to isJalroZoOpen, which is false when absent.
 */
package com.teldadex.bulletin.data.model

import com.google.gson.annotations.SerializedName

data class JalroZoStatus(
    @SerializedName("data")
    var isJalroZoOpen: Boolean? = false
)
