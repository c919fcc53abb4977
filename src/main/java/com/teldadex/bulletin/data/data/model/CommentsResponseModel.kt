/*
 * Gson model for a race date's comments response, bundling hippodromes, editors and comments. Any
 * field may be null when absent.
 */
package com.teldadex.bulletin.data.data.model

import com.google.gson.annotations.SerializedName
import java.util.Date

data class CommentsResponseModel(

    @SerializedName("raceDate") val raceDate: Date?,
    @SerializedName("raceDateEpoch") val raceDateEpoch: Long?,
    @SerializedName("hippodromes")  val hippodromes: List<TalmetraModel>?,
    @SerializedName("editors") val editors: List<EditorModel>?,
    @SerializedName("comments") val comments: List<CommentModel>?
)
