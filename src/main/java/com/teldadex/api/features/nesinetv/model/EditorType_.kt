/*
 * Gson record of a String name and an id; missing keys stay null.
 */
package com.teldadex.api.features.nesinetv.model

import com.google.gson.annotations.SerializedName

data class EditorType_(
    @SerializedName("name") val name: String? = null,
    @SerializedName("id") val id: Int? = null

)
