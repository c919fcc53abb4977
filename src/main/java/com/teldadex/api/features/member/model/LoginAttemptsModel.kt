/*
 * Holds the failed and successful login lists read from JSON; both start empty but are nullable
 * and mutable.
 */
package com.teldadex.api.features.member.model

import com.google.gson.annotations.SerializedName

data class LoginAttemptsModel(
    @SerializedName("failedLogins") var failedLogins: ArrayList<DefaultLoginInfoModel>? = ArrayList(),
    @SerializedName("successfulLogins") var successfulLogins: ArrayList<EmptyLoginInfoModel>? = ArrayList()
)
