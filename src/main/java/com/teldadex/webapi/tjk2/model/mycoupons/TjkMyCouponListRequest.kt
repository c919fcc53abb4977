/*
 * Gson-serialized request for one coupon-list page; the defaults ask for page 1 of 20 rows with
 * status 0.
 */
package com.teldadex.webapi.tjk2.model.mycoupons

import com.google.gson.annotations.SerializedName

data class TjkMyCouponListRequest(
    @SerializedName("status")
    var status: Int? = 0,

    @SerializedName("pageNumber")
    var pageNumber: Int = 1,

    @SerializedName("pageSize")
    var pageSize: Int = 20,
)
