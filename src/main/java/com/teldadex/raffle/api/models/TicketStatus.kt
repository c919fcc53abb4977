/*
 * Ticket status codes read by Gson as strings "0" to "2", or looked up from an integer code.
 */
package com.teldadex.raffle.api.models

import com.google.gson.annotations.SerializedName

enum class TicketStatus(val code: Int) {
    @SerializedName("0")
    LOSING(0),
    @SerializedName("1")
    WINNING(1),
    @SerializedName("2")
    WAITING(2);

    companion object {
        /**
         * Linear scan where a null or unmatched code returns null instead of throwing.
         */
        fun fromCode(code: Int?): TicketStatus? {
            for (value in values()) {
                if (code != null && value.code == code) {
                    return value
                }
            }
            return null
        }
    }
}
