/*
 * Gson target for one highlight entry from the server, with value equality over all nine fields.
 * Only uuid, eventType, eventSide and gameTimeOnlyMinute are public, so only these can be read
 * elsewhere. eventType arrives as a raw Int, unlike the enum in HighlightModel.
 */
package com.teldadex.api.features.videohighlights.model

import com.google.gson.annotations.SerializedName

class HighlightResponse(
    @SerializedName("id")
    private val id: Int,
    @SerializedName("uuId")
    val uuid: String,
    @SerializedName("bcId")
    private val bcId: Int,
    @SerializedName("title")
    private val title: String,
    @SerializedName("gameTime")
    private val gameTime: String,
    @SerializedName("eventType")
    val eventType: Int,
    @SerializedName("eventName")
    private val eventName: String,
    @SerializedName("eventSide")
    val eventSide: Int,
    @SerializedName("gameTimeOnlyMinute")
    val gameTimeOnlyMinute: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HighlightResponse) return false

        if (id != other.id) return false
        if (uuid != other.uuid) return false
        if (bcId != other.bcId) return false
        if (title != other.title) return false
        if (gameTime != other.gameTime) return false
        if (eventType != other.eventType) return false
        if (eventName != other.eventName) return false
        if (eventSide != other.eventSide) return false
        if (gameTimeOnlyMinute != other.gameTimeOnlyMinute) return false

        return true
    }

    /**
     * Uses the 31-multiplier hash over the same fields equals checks, so equal objects always hash
     * alike; Int fields are added directly, strings by their hashCode.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + uuid.hashCode()
        result = 31 * result + bcId
        result = 31 * result + title.hashCode()
        result = 31 * result + gameTime.hashCode()
        result = 31 * result + eventType
        result = 31 * result + eventName.hashCode()
        result = 31 * result + eventSide
        result = 31 * result + gameTimeOnlyMinute
        return result
    }

    override fun toString(): String {
        return "HighlightResponse(id=$id, uuid=$uuid, bcId=$bcId, title=$title, gameTime=$gameTime, eventType=$eventType, eventName=$eventName, eventSide=$eventSide, gameTimeOnlyMinute=$gameTimeOnlyMinute)"
    }
}
