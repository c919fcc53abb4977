/*
 * Reads the check's reply as a list of returned bet models.
 */
package com.teldadex.bridator.bulletin.data.couponinfo.model

import com.google.gson.annotations.SerializedName

data class CheckPreSelectionResponseModel(
    @SerializedName("bets") val bets: List<CheckPreSelectionBetModel>
)
