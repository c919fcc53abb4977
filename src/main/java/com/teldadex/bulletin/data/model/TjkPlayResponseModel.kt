/*
 * Response body that Gson fills with coupon identifiers: only reserveCouponId may be null, and the
 * other strings default to empty.
 */
package com.teldadex.bulletin.data.model

import com.google.gson.annotations.SerializedName

data class TjkPlayResponseModel(
    @SerializedName("xmlId")
    var xmlId: String = "",
    @SerializedName("reserveCouponId")
    var reserveCouponId: String? = null,
    @SerializedName("referenceId")
    var referenceId: String = ""
)
