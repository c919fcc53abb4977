/*
 * Carries the fields submitted to activate a member account, captcha answer and hash included, for
 * Gson to serialize into a request body.
 */
package com.teldadex.api.features.member.model

import com.google.gson.annotations.SerializedName

class ActivateUserRequestModel(
    @SerializedName("encryptedMemberId") private val encryptedMemberId: String,
    @SerializedName("name") private val name: String,
    @SerializedName("surname") private val surname: String,
    @SerializedName("birthdate") private val birthdate: String,
    @SerializedName("nationalityId") private val nationalityId: Int? = null,
    @SerializedName("professionId") private val professionId: Int,
    @SerializedName("tckn") private val tckn: String,
    @SerializedName("password") private val password: String,
    @SerializedName("captchaText") private val captchaText: String,
    @SerializedName("captchaHash") private val captchaHash: String
)
