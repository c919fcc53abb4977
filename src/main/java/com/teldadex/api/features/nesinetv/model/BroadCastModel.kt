/*
 * Holds one broadcast entry mapped by Gson from JSON, with each value bound to the key named in
 * its annotation.
 */
package com.teldadex.api.features.nesinetv.model

import com.google.gson.annotations.SerializedName

/**
 * All parameters default to null, so a missing JSON key stays null.
 */
data class BroadCastModel(
	@field:SerializedName("isBroadcastAvailable")
	val isBroadcastAvailable: Boolean? = null,
	@field:SerializedName("providerId")
	val providerId: Int? = null,
	@field:SerializedName("description")
	val description: String? = null,
	@field:SerializedName("channelId")
	val channelId: Int? = null,
	@field:SerializedName("status")
	val status: Int? = null,
	@field:SerializedName("androidOSMinVersion")
	val androidOSMinVersion: String? = null
)
