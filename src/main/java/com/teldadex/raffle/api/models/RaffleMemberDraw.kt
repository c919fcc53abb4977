/*
 * Carries a ticket status plus a page number and page size under short JSON keys. All three are
 * private, so Kotlin code outside the class cannot read them. Equality, hashing and toString
 * compare or print all three, with nulls hashed as 0.
 */
package com.teldadex.raffle.api.models

import com.google.gson.annotations.SerializedName

class RaffleMemberDraw(
    @SerializedName("st")
    private val status: TicketStatus? = null,

    @SerializedName("pn")
    private val pageNumber: Int? = null,

    @SerializedName("ps")
    private val pageSize: Int? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RaffleMemberDraw) return false

        if (status != other.status) return false
        if (pageNumber != other.pageNumber) return false
        if (pageSize != other.pageSize) return false

        return true
    }

    override fun hashCode(): Int {
        var result = status?.hashCode() ?: 0
        result = 31 * result + (pageNumber ?: 0)
        result = 31 * result + (pageSize ?: 0)
        return result
    }

    override fun toString(): String {
        return "RaffleMemberDraw(status=$status, pageNumber=$pageNumber, pageSize=$pageSize)"
    }
}
