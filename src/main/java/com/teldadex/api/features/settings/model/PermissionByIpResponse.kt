/*
 * Gson-read reply with one flag, ls, which defaults to false.
 */
package com.teldadex.api.features.settings.model

import com.google.gson.annotations.SerializedName

data class PermissionByIpResponse(
        @SerializedName("ls") var ls: Boolean = false
)
