/*
 * Gson request body that pairs a device id with a subscription id. Both default to empty strings.
 */
package com.teldadex.api.features.notification.model

import com.google.gson.annotations.SerializedName

data class DeviceSubscriptionRequestModel(

        @SerializedName("deviceId")
        private val deviceId: String = "",

        @SerializedName("subscriptionId")
        private val subscriptionId: String = "")
