/*
 * Parcelable holder for two nullable image URLs, one for the app and one for sign-up.
 */
package com.teldadex.ui.taboutside.myaccount.tallatix.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImagesUiModel(val appUrl: String?, val signUpUrl: String?) : Parcelable
