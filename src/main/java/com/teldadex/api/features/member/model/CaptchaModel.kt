/*
 * Captcha payload holding a value hash and a Base64 image, each possibly null.
 */
package com.teldadex.api.features.member.model

import com.google.gson.annotations.SerializedName

class CaptchaModel(
    @SerializedName("valueHash") val valueHash: String?,
    @SerializedName("imageBase64") val imageBase64: String?
)
