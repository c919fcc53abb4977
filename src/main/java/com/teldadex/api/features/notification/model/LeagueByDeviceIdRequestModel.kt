/*
 * Gson request body that carries only a device id, which has no default.
 */
package com.teldadex.api.features.notification.model

import com.google.gson.annotations.SerializedName

data class LeagueByDeviceIdRequestModel(
        @SerializedName("deviceId")
        private val deviceId: String)
