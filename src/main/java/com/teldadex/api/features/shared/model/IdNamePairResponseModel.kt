/*
 * Gson-read pair of a numeric id and a name, both declared non-null.
 */
package com.teldadex.api.features.shared.model

import com.google.gson.annotations.SerializedName

data class IdNamePairResponseModel(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String
)
