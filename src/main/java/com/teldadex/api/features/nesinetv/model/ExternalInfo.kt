/*
 * Holds five optional text values that Gson reads from a JSON object.
 */
package com.teldadex.api.features.nesinetv.model

import com.google.gson.annotations.SerializedName

/**
 * Each value is a nullable String that defaults to null, and remainingTime is kept as a String
 * here, not parsed into a number.
 */
data class ExternalInfo(

	@field:SerializedName("twitterMessage")
	val twitterMessage: String? = null,

	@field:SerializedName("systemVariations")
	val systemVariations: String? = null,

	@field:SerializedName("remainingTitle")
	val remainingTitle: String? = null,

	@field:SerializedName("couponDivision")
	val couponDivision: String? = null,

	@field:SerializedName("remainingTime")
	val remainingTime: String? = null
)
