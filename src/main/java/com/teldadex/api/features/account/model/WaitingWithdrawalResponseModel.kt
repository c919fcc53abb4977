/*
 * Holds a date, amount, result, IBAN and bank values, plus several short-keyed fields, that Gson
 * maps from the listed JSON keys, which must match exactly, including the capital letters in Id,
 * Iban and Bank. Every field is nullable and defaults to null, so a key missing from the response
 * leaves its field null.
 */
package com.teldadex.api.features.account.model

import com.google.gson.annotations.SerializedName

data class WaitingWithdrawalResponseModel(
    @SerializedName("Id") var Id : Int? = null,
    @SerializedName("d") var date : String? = null,
    @SerializedName("de") var de : Long? = null,
    @SerializedName("a") var amount : Double? = null,
    @SerializedName("r") var result : String? = null,
    @SerializedName("siban") var siban : String? = null,
    @SerializedName("Iban") var Iban : String? = null,
    @SerializedName("Bank") var Bank : String? = null,
    @SerializedName("ws") var ws : Int? = null,
    @SerializedName("c")var c : Boolean? = null,
    @SerializedName("s") var s : Int? = null
)
