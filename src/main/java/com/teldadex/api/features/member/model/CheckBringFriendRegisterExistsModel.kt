/*
 * Reports whether a member already exists and its registration date; both stay null when the
 * server omits them.
 */
package com.teldadex.api.features.member.model

import com.google.gson.annotations.SerializedName

data class CheckBringFriendRegisterExistsModel(
    @SerializedName("isMemberExists")
    val isMemberExists: Boolean? = null,
    @SerializedName("registerDate")
    val registerDate: String? = null
)
