/*
 * Banner record read from JSON by Gson, with every field nullable and defaulting to null.
 */
package com.teldadex.api.features.banner

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class LotteryBanner(

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("url")
    val url: String? = null,

    @SerializedName("clickUrl")
    val clickUrl: String? = null
) : Parcelable
