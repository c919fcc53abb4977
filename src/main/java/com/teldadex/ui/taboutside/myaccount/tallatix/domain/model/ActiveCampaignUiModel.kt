/*
 * Holds a campaign for the UI and is Parcelable, so it can travel in a Bundle: its active and
 * point-type flags with amounts, start and finish dates as text and epoch ints, content, condition
 * text and images.
 */
package com.teldadex.ui.taboutside.myaccount.tallatix.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Fields are var, so holders can change an instance in place; both epoch fields default to -1 and
 * both amounts to 0.0.
 */
@Parcelize
data class ActiveCampaignUiModel(
    var campaignId: String? = null,
    var isActive: Boolean = false,
    var isDirectPoint: Boolean = false,
    var directPointAmount: Double = 0.0,
    var isConditionalPoint: Boolean = false,
    var conditionalPointAmount: Double = 0.0,
    var startDate: String? = null,
    var startDateEpoch: Int = -1,
    var finishDate: String? = null,
    var finishDateEpoch: Int = -1,
    var campaignContent: String? = null,
    var campaignCondition: String? = null,
    var images: ImagesUiModel? = null
) : Parcelable
