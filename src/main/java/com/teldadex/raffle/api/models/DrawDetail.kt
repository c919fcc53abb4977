package com.teldadex.raffle.api.models

import com.google.gson.annotations.SerializedName

/**
 * Represents detailed info where each line can
 * represent a headline, paragraph, bullet, or numbered list item.
 *
 * @property shortTitle        The short display title for the description.
 * @property title             The full title.
 * @property descriptionList   A list of description items to display sequentially.
 */
data class DrawDetail(
    @SerializedName("ta")
    val shortTitle: String? = null,

    @SerializedName("ti")
    val title: String? = null,

    @SerializedName("dl")
    var descriptionList: ArrayList<DescriptionLong>? = null,
)
