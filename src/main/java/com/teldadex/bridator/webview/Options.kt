package com.teldadex.bridator.webview

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import kotlin.Pair

/**
 * Options for creating [WebViewFragment]
 */
@Parcelize
data class Options(
    var url: String,
    var showActionBar: Boolean? = null,
    @StringRes var actionBarTitleRes: Int? = null,
    var screenName: Pair<String, String>? = null,
    var clickStreamScreenName: Int? = null
) : Parcelable
