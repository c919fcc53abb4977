package com.teldadex.raffle.api.models

import com.google.gson.annotations.SerializedName

/**
 * Enumerates the different visual formats for detailed info
 * used as [DescriptionLong.type].
 *
 * @property value  The integer value for this format type.
 */
enum class DescriptionLongType(val value: Int) {

    /** A headline. */
    @SerializedName("1")
    HEAD_LINE(1),

    /** A paragraph of body text (no bullet or numbering). */
    @SerializedName("2")
    PARAGRAPH(2),

    /** A bulleted list item. */
    @SerializedName("3")
    BULLET_LIST(3),

    /** A numbered list item. */
    @SerializedName("4")
    NUMBER_LIST(4)
}
