/*
 * Gson shape with coupons, an editor video and a type; editorVideo is a var, so it can be replaced
 * after parsing.
 */
package com.teldadex.api.features.nesinetv.model

import com.google.gson.annotations.SerializedName

data class LiveVideoModel(
    @SerializedName("coupons") val coupons: List<Coupon>? = null,
    @SerializedName("editorVideo") var editorVideo: EditorVideo? = null,
    @SerializedName("videoType") val videoType: Int? = null
)
