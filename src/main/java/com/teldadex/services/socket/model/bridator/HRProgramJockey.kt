/*
 * Gson model that gives the jockeyName for a horse number in a program run.
 */
package com.teldadex.services.socket.model.bridator

import com.google.gson.annotations.SerializedName

data class HRProgramJockey(
    @SerializedName("PID")
    var programId: Double,

    @SerializedName("RN")
    var runNumber: Double,

    @SerializedName("ATNO")
    var horseNo: Double,

    @SerializedName("JNM")
    var jockeyName: String
)
