/*
 * Top-level Gson target for a highlight launch reply, pairing private Meta with public LaunchInfo
 * and comparing by both.
 */
package com.teldadex.api.features.videohighlights.model

import com.google.gson.annotations.SerializedName

/**
 * Both parts default to empty objects yet stay nullable; hashCode counts a null part as 0.
 */
class PerformHighlightModel(
    @SerializedName("meta")
    private var meta: Meta? = Meta(),
    @SerializedName("launchInfo")
    var launchInfo: LaunchInfo? = LaunchInfo()

) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PerformHighlightModel) return false

        if (meta != other.meta) return false
        if (launchInfo != other.launchInfo) return false

        return true
    }

    override fun hashCode(): Int {
        var result = meta?.hashCode() ?: 0
        result = 31 * result + (launchInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PerformHighlightModel(meta=$meta, launchInfo=$launchInfo)"
    }
}
