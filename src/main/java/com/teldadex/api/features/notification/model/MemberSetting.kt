/*
 * Gson model of one member setting, linked to a parent through parentSettingId. Only isSubscribed
 * is public and mutable, so callers can change the subscription while every other field stays
 * private.
 */
package com.teldadex.api.features.notification.model

import com.google.gson.annotations.SerializedName

data class MemberSetting(
        @SerializedName("parentSettingId")
        private var parentSettingId: Int = 0,
        @SerializedName("settingId")
        private var settingId: Int = 0,
        @SerializedName("name")
        private val name: String = "",
        @SerializedName("isSubscribed")
        var isSubscribed: Boolean = false,
        @SerializedName("info")
        private val info: String = "",
        @SerializedName("orderId")
        private val orderId: Int = 0
)
