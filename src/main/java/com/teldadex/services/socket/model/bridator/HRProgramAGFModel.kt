/*
 * Gson model for one horse's AGF entry in a race program run, where every number is read as Double
 * and the JSON keys come from the SerializedName annotations.
 */
package com.teldadex.services.socket.model.bridator

import com.google.gson.annotations.SerializedName

data class HRProgramAGFModel(
    @SerializedName("PID")
    var programId: Double,

    @SerializedName("RN")
    var runNumber: Double,

    @SerializedName("BTID")
    var betType: Double,
    @SerializedName("HN")
    var horseNumber: Double,

    @SerializedName("AO")
    var agfRate: String,

    @SerializedName("AS")
    var agfSerialNo: Double,

    @SerializedName("F")
    var agfFavorite: Boolean,

    @SerializedName("BN")
    var agfNumber: Double,
)
