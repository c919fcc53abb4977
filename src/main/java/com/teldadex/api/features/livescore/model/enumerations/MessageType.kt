/*
 * Message codes annotated for Gson and kotlinx.serialization, so both map "38" to
 * TJK_FIXED_ODD_CHANGES; fromKey resolves a plain Int.
 */
package com.teldadex.api.features.livescore.model.enumerations

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Suppress("unused")
@Serializable
enum class MessageType(val value: Int) {
    @SerializedName("38")
    @SerialName("38")
    TJK_FIXED_ODD_CHANGES(38),

    @SerializedName("39")
    @SerialName("39")
    TJK_FOB_SCRATCH_HORSE(39),

    @SerializedName("30")
    @SerialName("30")
    TJK_PLAY(30),

    @SerializedName("31")
    @SerialName("31")
    TJK_CANCEL(31);

    companion object {
        /**
         * Linear scan returning the first constant whose value matches, e.g. 30 gives TJK_PLAY; an
         * unlisted key such as 32 gives null.
         */
        fun fromKey(key: Int): MessageType? {
            for (type in MessageType.values()) {
                if (type.value == key) {
                    return type
                }
            }
            return null
        }
    }
}
