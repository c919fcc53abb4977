/*
 * Gson model for an editor. A comment whose editorId matches names this editor. A missing editorId
 * becomes 0.
 */
package com.teldadex.bulletin.data.data.model

import com.google.gson.annotations.SerializedName

data class EditorModel(

    @SerializedName("editorId") val editorId: Int,
    @SerializedName("editorFullName") val editorFullName: String?,
    @SerializedName("smallImageUrl") val smallImageUrl: String?

)
