/*
 * Member permission flags; since every parameter has a default, Gson builds it through the no-arg
 * constructor and absent flags stay false.
 */
package com.teldadex.api.features.member.model

import com.google.gson.annotations.SerializedName

data class GetMemberPermissionModel(
    @SerializedName("kvkAllowed")
    val kvkAllowed: Boolean = false,
    @SerializedName("smsAllowed")
    val smsAllowed: Boolean = false,
    @SerializedName("emailAllowed")
    val emailAllowed: Boolean = false,
    @SerializedName("phoneAllowed")
    val phoneAllowed: Boolean = false
)
