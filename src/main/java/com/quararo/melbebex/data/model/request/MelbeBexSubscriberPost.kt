/*
 * Gson body tying a device id to an integer event type and a string value.
 */
package com.quararo.melbebex.data.model.request

import com.google.gson.annotations.SerializedName

data class MelbeBexSubscriberPost(
  @SerializedName("eventType")
  private val eventType: Int, @SerializedName("value")
  private val value: String,
  @SerializedName("deviceId")
  private val deviceId: String
)
