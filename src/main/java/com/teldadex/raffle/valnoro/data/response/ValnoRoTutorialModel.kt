/*
 * One tutorial page from the "tutorials" array: title, description, image, button text and
 * end-screen text, each nullable, so a missing key gives null.
 */
package com.teldadex.raffle.valnoro.data.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ValnoRoTutorialModel(
    @SerializedName("displayOrder")
    val displayOrder: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("mobileDescription")
    val mobileDescription: String?,
    @SerializedName("btnText")
    val btnText: String?,
    @SerializedName("endScreenTxt")
    val endScreenTxt: String?,
    @SerializedName("mobileImg")
    val mobileImg: String?
): Parcelable
