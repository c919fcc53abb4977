/*
 * Gson request body that pairs a nullable device id with a list of league strings.
 */
package com.teldadex.api.features.notification.model

import com.google.gson.annotations.SerializedName

data class LeagueRequestModel(
        @SerializedName("deviceId")
        private var deviceId: String?,

        @SerializedName("leagues")
        private var leagues: List<String>
)
