package com.teldadex.api.features.settings.model

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization encodes these by entry name, not by the value field.
 */
@Serializable
enum class MemberProfessionStatus(val value: Int) {
    NONE(0),
    OPTIONAL(1),
    MANDATORY(2);

    companion object {
        // Matches on the ordinal and falls back to NONE when nothing matches
        fun fromValue(value: Int): MemberProfessionStatus =
                entries.firstOrNull { it.ordinal == value } ?: NONE
    }
}
