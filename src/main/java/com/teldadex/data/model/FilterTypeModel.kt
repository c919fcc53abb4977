/*
 * Holds the ordering column and direction of an activity list, both as optional strings.
 */
package com.teldadex.data.model

import com.google.gson.annotations.SerializedName

data class FilterTypeModel(

    @SerializedName("oc")
    private val orderColumn: String?,

    @SerializedName("ot")
    private val orderType: String?
)
