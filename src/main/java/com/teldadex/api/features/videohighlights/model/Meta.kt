/*
 * Gson target for highlight metadata whose three nullable fields are all private, so outside code
 * can only compare or print it.
 */
package com.teldadex.api.features.videohighlights.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists.
 */
class Meta(
    @SerializedName("id")
    private var id: String? = null,
    @SerializedName("accessLevel")
    private var accessLevel: String? = null,
    @SerializedName("highlightsSupported")
    private var highlightsSupported: Boolean? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Meta) return false

        if (id != other.id) return false
        if (accessLevel != other.accessLevel) return false
        if (highlightsSupported != other.highlightsSupported) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field contributes 0, so a Meta with all fields null hashes to 0.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (accessLevel?.hashCode() ?: 0)
        result = 31 * result + (highlightsSupported?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Meta(id=$id, accessLevel=$accessLevel, highlightsSupported=$highlightsSupported)"
    }
}
