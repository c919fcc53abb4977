/*
 * Gson target holding the launcher list; equality and hash delegate to the ArrayList, so two infos
 * match when their lists hold equal StreamLauncherV2 items in the same order.
 */
package com.teldadex.api.features.videohighlights.model

import com.google.gson.annotations.SerializedName

class LaunchInfo(
    @SerializedName("streamLauncher")
    var streamLauncher: ArrayList<StreamLauncherV2> = ArrayList()
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LaunchInfo) return false

        if (streamLauncher != other.streamLauncher) return false

        return true
    }

    override fun hashCode(): Int {
        return streamLauncher.hashCode()
    }

    override fun toString(): String {
        return "LaunchInfo(streamLauncher=$streamLauncher)"
    }
}
