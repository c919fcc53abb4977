/*
 * Response pairing a question id with its text, defaulting to 0 and empty.
 */
package com.teldadex.api.features.member.model

import com.google.gson.annotations.SerializedName

data class SecurityQuestionResponseModel(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("questionText")
    val questionText: String = "",
)
