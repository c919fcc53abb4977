/*
 * Gson request body for registering a device, with two string identifiers and an integer type that
 * default to empty strings and 0.
 */
package com.teldadex.api.features.notification.model

import com.google.gson.annotations.SerializedName

data class RegisterDeviceRequestModel(
        @SerializedName("uniqueIdentifierId")
        private val uniqueIdentifierId: String = "",
        @SerializedName("udId")
        private val udId: String = "",
        @SerializedName("type")
        private val type: Int = 0
)
