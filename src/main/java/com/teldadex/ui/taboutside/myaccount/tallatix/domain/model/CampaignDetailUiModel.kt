/*
 * Parcelable pair of point detail title and content text, both nullable but required in the
 * constructor.
 */
package com.teldadex.ui.taboutside.myaccount.tallatix.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CampaignDetailUiModel(
    val pointDetailContent: String?,
    val pointDetailContentTitle: String?,
) : Parcelable
