/*
 * One page of top winners plus paging metadata, where hasMorePages tells whether nextPageNumber is
 * worth requesting.
 */
package com.teldadex.raffle.api.models

import com.google.gson.annotations.SerializedName

data class RaffleTopWinnersSortedResponseModel(
    @SerializedName("rowCount") var rowCount: Int,
    @SerializedName("pageNumber") var pageNumber: Int,
    @SerializedName("orderColumn") private var orderColumn: Int,
    @SerializedName("orderType") private var orderType: Int,
    @SerializedName("pageSize") private var pageSize: Int,
    @SerializedName("data") var data: ArrayList<RaffleTopWinner>
) {

    val nextPageNumber: Int
        get() = pageNumber + 1

    fun hasMorePages(): Boolean {
        // Compares rows covered so far with the total; for example, page 2 of size 10 with
        // rowCount 25 gives 20 < 25, so true.
        return pageNumber * pageSize < rowCount
    }
}
