/*
 * Gson body pairing a device id with an integer event group and an active flag; it is not
 * Parcelable.
 */
package com.quararo.melbebex.data.model.request

import com.google.gson.annotations.SerializedName

data class MelbeBexEventGroupSubscriberPost(
  @SerializedName("eventGroup")
  private val eventGroup: Int,
  @SerializedName("isActive")
  private val isActive: Boolean,
  @SerializedName("deviceId")
  private val deviceId: String
)
