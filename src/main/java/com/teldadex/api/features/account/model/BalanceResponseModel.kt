/*
 * Holds a single total amount that Gson parses from the key "t".
 */
package com.teldadex.api.features.account.model

import com.google.gson.annotations.SerializedName

class BalanceResponseModel(
    @SerializedName("t")
    private val data: Double
) {
    fun getData() = data

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BalanceResponseModel) return false

        // compareTo treats NaN as equal to itself and 0.0 as different from -0.0, which keeps
        // equals consistent with the Double hashCode.
        return data.compareTo(other.data) == 0
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        return "BalanceResponseModel(data=$data)"
    }
}
