/*
 * Gson maps the JSON strings "1" to "3" onto these constants; value holds the same number as an
 * Int.
 */
package com.quararo.melbebex.domain.enums

import com.google.gson.annotations.SerializedName

enum class MelbeBexNotificationEventGroupType(val value: Int) {
    @SerializedName("1")
    Sharing(1),

    @SerializedName("2")
    Other(2),

    @SerializedName("3")
    Match(3)
}
