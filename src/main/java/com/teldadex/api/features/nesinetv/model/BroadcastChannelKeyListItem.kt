/*
 * Describes one broadcast channel key list entry read by Gson: channel and provider ids,
 * availability, platform type, minimum OS versions, a hashed key, and error details with a message
 * shown to a member.
 */
package com.teldadex.api.features.nesinetv.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so absent keys stay null.
 */
data class BroadcastChannelKeyListItem(
	@field:SerializedName("errorDescription")
	val errorDescription: String? = null,
	@field:SerializedName("errorType")
	val errorType: Int? = null,
	@field:SerializedName("streamPlatformType")
	val streamPlatformType: Int? = null,
	@field:SerializedName("providerId")
	val providerId: Int? = null,
	@field:SerializedName("availability")
	val availability: Int? = null,
	@field:SerializedName("iosMinVersion")
	val iosMinVersion: String? = null,
	@field:SerializedName("garnofenHashedKey")
	val garnofenHashedKey: String? = null,
	@field:SerializedName("broadcastChannelId")
	val broadcastChannelId: Int? = null,
	@field:SerializedName("displayMessageForMember")
	val displayMessageForMember: String? = null,
	@field:SerializedName("androidOSMinVersion")
	val androidOSMinVersion: String? = null
)
