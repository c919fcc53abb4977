/*
 * Maps reservation status codes to enum constants, either from JSON or from an int.
 */
package com.teldadex.webapi.tjk2.model.mycoupons

import com.google.gson.annotations.SerializedName

enum class TjkEnumReserveCouponStatus(val id: Int) {
    @SerializedName("-1") UNKNOWN(-1),
    @SerializedName("0") WAITING(0),
    @SerializedName("1") SUCCESS(1),
    @SerializedName("2") FAILED(2),
    @SerializedName("3") CANCELLED(3),
    @SerializedName("4") IN_PROGRESS(4),
    ;

    fun isFailed(): Boolean = this == FAILED

    companion object {
        /**
         * Any id with no matching constant, such as 5, falls back to UNKNOWN rather than null.
         */
        fun fromId(id: Int): TjkEnumReserveCouponStatus =
            values().find { it.id == id } ?: UNKNOWN
    }
}
