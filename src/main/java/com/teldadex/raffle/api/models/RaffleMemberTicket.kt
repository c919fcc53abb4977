/*
 * Request body for a paged query of a member's tickets, filtered by draw id and ticket status.
 */
package com.teldadex.raffle.api.models

import com.google.gson.annotations.SerializedName

data class RaffleMemberTicket(
    @SerializedName("di") val drawId: Int? = null,
    @SerializedName("st") val status: TicketStatus? = null,
    @SerializedName("pn") val pageNumber: Int? = null,
    @SerializedName("ps") val pageSize: Int? = null
)
