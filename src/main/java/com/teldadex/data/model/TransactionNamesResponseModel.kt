/*
 * Pairs an activity type with its name, both declared as non-null strings.
 */
package com.teldadex.data.model

import com.google.gson.annotations.SerializedName

data class TransactionNamesResponseModel(

    @SerializedName("at")
    val activityType: String,

    @SerializedName("an")
    val activityName: String
)
