/*
 * Gson fills one tag record from JSON; every field defaults to null, so missing keys stay null.
 */
package com.teldadex.api.features.nesinetv.model

import com.google.gson.annotations.SerializedName

data class TagsItem(
    @SerializedName("tagId") val tagId: Int? = null,
    @SerializedName("encypTagId") val encypTagId: String? = null,
    @SerializedName("tagVideoListLink") val tagVideoListLink: String? = null,
    @SerializedName("typeId") val typeId: Int? = null,
    @SerializedName("tag") val tag: String? = null,
    @SerializedName("subTypeId") val subTypeId: Int? = null,
    @SerializedName("createDate") val createDate: String? = null
)
