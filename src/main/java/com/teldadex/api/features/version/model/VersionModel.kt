/*
 * Gson-read update-check flags; only newUpdatesAvailable is readable, isUpdateRequired stays
 * private.
 */
package com.teldadex.api.features.version.model

import com.google.gson.annotations.SerializedName

class VersionModel(
    @SerializedName("newUpdatesAvailable")
    val newUpdatesAvailable: Boolean,
    @SerializedName("isUpdateRequired")
    private val isUpdateRequired: Boolean
)
