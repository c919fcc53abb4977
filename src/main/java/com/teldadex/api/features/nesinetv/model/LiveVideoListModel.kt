/*
 * Gives the Gson shape of a video list response, where ListVideoItem appears as the single
 * editorVideo and as the listVideo entries. Every field is nullable with a null default, so
 * callers must handle absent keys.
 */
package com.teldadex.api.features.nesinetv.model

import com.google.gson.annotations.SerializedName

/**
 * videoLink is typed Any, so Gson stores whatever JSON type arrives, such as a string, map or
 * list, and callers must check it.
 */
data class LiveVideoListModel(
    @SerializedName("editorVideo") val editorVideo: ListVideoItem? = null,
    @SerializedName("videoType") val videoType: Int? = null,
    @SerializedName("miniStatistics") val miniStatistics: MiniStatistics? = null,
    @SerializedName("twitterShareDesc") val twitterShareDesc: String? = null,
    @SerializedName("editorInfo") val editorInfo: EditorInfo? = null,
    @SerializedName("gameTypes") val gameTypes: List<GameTypesItem>? = null,
    @SerializedName("coupons") val coupons: List<CouponsItem>? = null,
    @SerializedName("isAllBetsPlayed") val isAllBetsPlayed: Boolean? = null,
    @SerializedName("youtubeURL") val youtubeURL: String? = null,
    @SerializedName("videoDropdownVisibilty") val videoDropdownVisibilty: String? = null,
    @SerializedName("videoLink") val videoLink: Any? = null,
    @SerializedName("videoDetailImage") val videoDetailImage: String? = null,
    @SerializedName("listVideo") val listVideo: List<ListVideoItem>? = null
)
