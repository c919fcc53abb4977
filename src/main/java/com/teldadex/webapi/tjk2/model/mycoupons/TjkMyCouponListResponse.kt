/*
 * Gson-mapped page of the coupon list; a caller folds pages together with mergeData and uses
 * hasMorePages and getNextPage to request the next one.
 */
package com.teldadex.webapi.tjk2.model.mycoupons

import com.google.gson.annotations.SerializedName

data class TjkMyCouponListResponse(
    @SerializedName("data")
    var data: ArrayList<TjkMyCouponListModel>? = null,

    @SerializedName("pageNumber")
    private var pageNumber: Int = 1,

    @SerializedName("pageSize")
    private var pageSize: Int = 0,

    @SerializedName("rowCount")
    private var rowCount: Int = 0,
) {
    /**
     * Appends this page's items onto oldData and then keeps that list as data; if oldData is null,
     * data becomes null even when this page had items.
     */
    fun mergeData(oldData: ArrayList<TjkMyCouponListModel>?) {
        data?.let {
            it.forEach { item ->
                item?.let { _ ->
                    oldData?.add(item)
                }
            }
        }
        data = oldData
    }

    fun getNextPage(): Int {
        return pageNumber + 1
    }

    fun hasMorePages(): Boolean {
        // For example, page 2 with pageSize 20 and rowCount 45 gives 40 < 45, so more pages
        // remain.
        if (pageNumber * pageSize < rowCount) {
            return true
        }
        return false
    }

    val isFirstPage: Boolean get() = pageNumber == 1
}
