/*
 * Maps one match entry from JSON onto a data class that Gson fills through @SerializedName keys.
 */
package com.quararo.melbebex.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * The text fields are nullable. sportType, bid, matchIsLive and isFinished read as 0 or false when
 * their key is absent.
 */
data class MatchListResponse(
	@SerializedName("matchName") val matchName: String?,
	@SerializedName("leagueName") val leagueName: String?,
	@SerializedName("sportType") val sportType: Int,
	@SerializedName("matchDate") val matchDate: String?,
	@SerializedName("matchIsLive") val matchIsLive: Boolean,
	@SerializedName("bid") val bid: Int,
	@SerializedName("matchTime") val matchTime: String?,
	@SerializedName("matchDay") val matchDay: String?,
	@SerializedName("isFinished") val isFinished: Boolean
)
