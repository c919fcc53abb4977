/*
 * Gson model pairing event type names with BroadcastMatchV2 entries, with both lists defaulting to
 * empty.
 */
package com.teldadex.api.features.broadcast.model

import com.google.gson.annotations.SerializedName

data class MatchesV2(
    @SerializedName("eventTypes")
    var eventTypes: List<String> = arrayListOf(),
    @SerializedName("broadcastlList")
    var broadcastMatchV2: List<BroadcastMatchV2> = arrayListOf()
)
