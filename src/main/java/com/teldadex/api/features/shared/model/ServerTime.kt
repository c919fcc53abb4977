/*
 * Holds a time together with its serverClientDiff, both as Long.
 */
package com.teldadex.api.features.shared.model

data class ServerTime(
        val time: Long,
        val serverClientDiff: Long
)
