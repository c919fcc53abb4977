/*
 * Request body pairing a question id with its answer and the current password, defaulting to 0 and
 * empty strings.
 */
package com.teldadex.api.features.member.model

import com.google.gson.annotations.SerializedName

data class SaveMemberSecurityQuestionRequestModel(
    @SerializedName("questionId")
    val questionId: Int = 0,
    @SerializedName("currentPassword")
    val currentPassword: String = "",
    @SerializedName("questionAnswer")
    val questionAnswer: String = "",
)
