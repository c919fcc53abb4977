/*
 * Gson model for one race comment, tied to a race by raceNo and an editor by editorId.
 */
package com.teldadex.bulletin.data.data.model

import com.google.gson.annotations.SerializedName

data class CommentModel(

    @SerializedName("raceNo")
    val raceNo: String?,
    @SerializedName("comment")
    val comment: String?,
    @SerializedName("editorId")
    val editorId: Int
)
