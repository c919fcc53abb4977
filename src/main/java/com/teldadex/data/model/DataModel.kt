/*
 * Describes one account activity row. Its time, amount and remaining balance arrive as nullable
 * strings, and its transaction details as a nested object.
 */
package com.teldadex.data.model

import com.google.gson.annotations.SerializedName

data class DataModel(

    @SerializedName("tt")
    val transactionTime: String?,

    @SerializedName("t")
    val transaction: TransactionModel?,

    @SerializedName("trb")
    val transactionRemainingBalance: String?,

    @SerializedName("ta")
    val transactionAmount: String?
)
