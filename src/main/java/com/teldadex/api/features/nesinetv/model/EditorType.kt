/*
 * Gson record pairing an id with a name of any JSON type.
 */
package com.teldadex.api.features.nesinetv.model

import com.google.gson.annotations.SerializedName

data class EditorType(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: Any? = null

)
