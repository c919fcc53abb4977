/*
 * Maps the payment processing response to a single nullable URL.
 */
package com.teldadex.deposit.response

import com.google.gson.annotations.SerializedName

data class ProcessPaymentResponseModel(
    @SerializedName("url")
    val url: String?
)
