/*
 * One game entry from the "games" array of ValnoRoResponse, read by Gson and made Parcelable
 * through @Parcelize so it can be put in a Bundle. Every field is nullable, so a key absent from
 * the JSON leaves that field null.
 */
package com.teldadex.raffle.valnoro.data.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ValnoRoResponseModel(
        @SerializedName("title")
        val title: String?,
        @SerializedName("shortName")
        val shortName: String?,
        @SerializedName("logo")
        val logo: String?,
        @SerializedName("mobileLogo")
        val mobileLogo: String?,
        @SerializedName("uri")
        val uri: String?,
        @SerializedName("drUri")
        val drUri: String?,
        @SerializedName("loginRequired")
        val loginRequired: Boolean?,
        @SerializedName("isShow")
        val isShow: Boolean?,
        @SerializedName("isNew")
        val isNew: Boolean?,
        @SerializedName("order")
        val orderBy: Int?,
        @SerializedName("provider")
        val provider: Int?,
        @SerializedName("providerDescription")
        val providerDescription: String?,
        @SerializedName("providerText")
        val providerText: String?,
        @SerializedName("gameId")
        val gameId: Int?,
        @SerializedName("firmGameId")
        val firmGameId: String?,
        @SerializedName("bgColorCode")
        val bgColorCode: String?
) : Parcelable
