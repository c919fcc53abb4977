package com.quararo.melbebex.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "sharingPlatformEnable" fills isMelbeBexEnabled, which is false if the key is
 * absent.
 */
data class MaintenanceModeResponse(
	@SerializedName("sharingPlatformEnable") val isMelbeBexEnabled: Boolean
)
