/*
 * A Gson model for nullable app and sign-up image URLs, made Parcelable with @Parcelize so it can
 * be put in a Bundle or Intent.
 */
package com.teldadex.ui.taboutside.myaccount.tallatix.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImagesResponseModel(
    @SerializedName("appUrl") val appUrl: String?,
    @SerializedName("signUpUrl") val signUpUrl: String?
) : Parcelable
