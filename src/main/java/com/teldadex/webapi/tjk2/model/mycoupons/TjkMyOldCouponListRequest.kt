/*
 * Gson-serialized request for one page of older coupons, narrowed by status, year and month;
 * paging defaults to page 1 of 20 rows.
 */
package com.teldadex.webapi.tjk2.model.mycoupons

import com.google.gson.annotations.SerializedName

data class TjkMyOldCouponListRequest(
    @SerializedName("status")
    var status: Int? = 0,

    @SerializedName("pageNumber")
    var pageNumber: Int = 1,

    @SerializedName("pageSize")
    var pageSize: Int = 20,

    @SerializedName("year")
    var year: Int = 0,

    @SerializedName("month")
    var month: Int = 0
)
