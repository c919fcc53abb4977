/*
 * Gson-mapped record of one editor's JSON fields: image ids, an image string, a description, a
 * full name and a type string, each nullable.
 */
package com.teldadex.api.features.nesinetv.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so a JSON key missing from the payload leaves that property
 * null.
 */
data class EditorInfo(
    @SerializedName("largeImageId") val largeImageId: Int? = null,
    @SerializedName("editorID") val editorID: Int? = null,
    @SerializedName("smallImageId") val smallImageId: Int? = null,
    @SerializedName("editorImage") val editorImage: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("editorFullName") val editorFullName: String? = null,
    @SerializedName("editorType") val editorType: String? = null
)
