/*
 * Carries the same six broadcast fields as BroadCastModel, filled by Gson from the JSON keys named
 * in each annotation.
 */
package com.teldadex.api.features.nesinetv.model

import com.google.gson.annotations.SerializedName

/**
 * Defaults on every parameter give Kotlin a no-argument constructor, and absent keys stay null.
 */
data class BroadcastChannel(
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
