/*
 * Holds one page of account activity rows, plus its paging counts, as read by Gson from short JSON
 * keys.
 */
package com.teldadex.data.model

import com.google.gson.annotations.SerializedName

data class AccountActivities(

    @SerializedName("rc")
    val rowCount: Int = 0,

    @SerializedName("ps")
    val pageSize: Int = 0,

    @SerializedName("d")
    val data: List<DataModel>?,

    @SerializedName("pn")
    val pageNumber: Int = 0
)
