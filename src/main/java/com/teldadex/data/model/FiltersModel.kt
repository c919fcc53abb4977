/*
 * Groups an optional period and an optional ordering under the short JSON keys p and t.
 */
package com.teldadex.data.model

import com.google.gson.annotations.SerializedName

data class FiltersModel(

    @SerializedName("p")
    private val period: PeriodModel?,

    @SerializedName("t")
    private  val type: FilterTypeModel?
)
