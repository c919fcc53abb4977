/*
 * Gson target for one stream launcher URL, equal to another when the URL strings match, including
 * both null.
 */
package com.teldadex.api.features.videohighlights.model

import com.google.gson.annotations.SerializedName

class StreamLauncherV2(
    @SerializedName("launcherURL")
    var launcherURL: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StreamLauncherV2) return false

        if (launcherURL != other.launcherURL) return false

        return true
    }

    override fun hashCode(): Int {
        // A null URL hashes to 0.
        return launcherURL?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "StreamLauncherV2(launcherURL=$launcherURL)"
    }
}
