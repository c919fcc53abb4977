/*
 * Request body for a password change, holding tcNo, the current password, the new one and
 * rePassword, each defaulting to empty.
 */
package com.teldadex.api.features.member.model

import com.google.gson.annotations.SerializedName

data class SavePasswordRequestModel(
    @SerializedName("tcNo")
    val tcNo: String = "",
    @SerializedName("currentPassword")
    val currentPassword: String = "",
    @SerializedName("newPassword")
    val newPassword: String = "",
    @SerializedName("rePassword")
    val rePassword: String = "",
)
