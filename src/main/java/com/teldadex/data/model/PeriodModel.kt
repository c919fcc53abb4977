/*
 * Holds only an optional start date, kept as an unparsed string.
 */
package com.teldadex.data.model

import com.google.gson.annotations.SerializedName

data class PeriodModel(

    @SerializedName("sd")
    private val startDate: String?
)
