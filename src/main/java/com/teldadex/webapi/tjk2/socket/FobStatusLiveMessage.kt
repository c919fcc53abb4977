/*
 * Carries one status update from the live socket for a proposition in a race. Gson parses it from
 * the capitalised keys below.
 */
package com.teldadex.webapi.tjk2.socket

import com.google.gson.annotations.SerializedName

/**
 * Nullable properties may be missing from the payload. raceNo, status, fobPropositionId,
 * fobPropositionStatus and scratchDateText are non-null, so reading code expects the socket to
 * send them.
 */
class FobStatusLiveMessage(

    @SerializedName("ProgramId")
    var programId: Int?,

    @SerializedName("Legs")
    var legs: List<List<Int>>?,

    @SerializedName("Ganyan")
    var ganyan: Double?,

    @SerializedName("Status")
    var status: Boolean,

    @SerializedName("BetTypeId")
    var betType: Int?,

    @SerializedName("RaceNo")
    var raceNo: Int,

    @SerializedName("FobPropositionId")
    var fobPropositionId: Long,

    @SerializedName("FobPropositionStatus")
    var fobPropositionStatus: Boolean,

    @SerializedName("ScratchDateText")
    var scratchDateText: String,

    @SerializedName("LastOdd")
    var lastOdd: Double?,

    @SerializedName("Version")
    var version: Long?
)
