/*
 * Carries a payment amount and a provider code, which Gson serialises under the keys "a" and "pp".
 */
package com.teldadex.deposit.request

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

class FastPayProcessRequestModel(
        @SerializedName("a")
        private var amount: BigDecimal,

        @SerializedName("pp")
        private var paymentProvider: Int
)
