/*
 * Gson model that links a program run and bet type to two horse ids and a ganyan value, all read
 * as Double.
 */
package com.teldadex.services.socket.model.bridator

import com.google.gson.annotations.SerializedName

data class HRProgramGanyan(
    @SerializedName("PID")
    var programId: Double,

    @SerializedName("RN")
    var runNumber: Double,

    @SerializedName("BTID")
    var betType: Double,
    @SerializedName("HN1")
    var firstHorseId: Double,
    @SerializedName("HN2")
    var secondHorseId: Double,
    @SerializedName("G")
    var ganyan: Double,

    )
