/*
 * Gson request body that carries a setting type as an integer, defaulting to 0.
 */
package com.teldadex.api.features.notification.model

import com.google.gson.annotations.SerializedName

data class NotificationSettingTypeRequestModel(
        @SerializedName("settingType")
        private val settingType: Int = 0
)
