/*
 * Gson-mapped record of one winning runner: its number, name and ganyan value, plus agf and
 * agfOrder, which stay mutable after parsing.
 */
package com.teldadex.webapi.tjk2.model.mycoupons

import com.google.gson.annotations.SerializedName

data class TjkMyBrasaTraDetailWinner(
    @SerializedName("ganyan")
    val ganyan: Double = 0.0,
    @SerializedName("horseName")
    val horseName: String = "",
    @SerializedName("horseNo")
    val horseNo: Int = 0,
    @SerializedName("agf")
    var agf: Double = 0.0,
    @SerializedName("agfOrder")
    var agfOrder: Int = 0,
)
