/*
 * Maps a nationality's id and name from JSON, defaulting to 0 and empty.
 */
package com.teldadex.api.features.member.model

import com.google.gson.annotations.SerializedName

data class NationalityModel(
    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("name")
    var name: String? = ""
)
