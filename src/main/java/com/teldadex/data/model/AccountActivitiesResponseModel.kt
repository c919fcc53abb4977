/*
 * Pairs a page of account activities with its filter settings, both read by Gson from short JSON
 * keys.
 */
package com.teldadex.data.model

import com.google.gson.annotations.SerializedName

data class AccountActivitiesResponseModel(

    @SerializedName("aa")
    val accountActivities: AccountActivities,

    @SerializedName("fi")
    private val filters: FiltersModel
)
