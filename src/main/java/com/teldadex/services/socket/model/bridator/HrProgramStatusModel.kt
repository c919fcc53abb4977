/*
 * Gson model holding a Boolean status for a horse number in a program run. It is a plain class, so
 * it has no generated equals or copy.
 */
package com.teldadex.services.socket.model.bridator

import com.google.gson.annotations.SerializedName

class HrProgramStatusModel(
    @SerializedName("PID")
    var programId: Double,

    @SerializedName("RN")
    var runNumber: Double,

    @SerializedName("HN")
    var horseNumber: Double,

    @SerializedName("ST")
    var status: Boolean
)
