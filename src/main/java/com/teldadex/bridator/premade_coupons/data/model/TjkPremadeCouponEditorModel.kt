/*
 * Holds an editor's id, full name and small image URL from JSON; an absent id stays -1.
 */
package com.teldadex.bridator.premade_coupons.data.model

import com.google.gson.annotations.SerializedName

data class TjkPremadeCouponEditorModel(
    @SerializedName("editorId") val editorId: Int? = -1,
    @SerializedName("editorFullName") val editorFullName: String? = "",
    @SerializedName("smallImageUrl") val smallImageUrl: String? = ""
)
