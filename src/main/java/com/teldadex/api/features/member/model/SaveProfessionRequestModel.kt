/*
 * Request body holding only professionId, which has no default value.
 */
package com.teldadex.api.features.member.model

import com.google.gson.annotations.SerializedName

data class SaveProfessionRequestModel(
    @SerializedName("professionId")
    val professionId: Int
)
