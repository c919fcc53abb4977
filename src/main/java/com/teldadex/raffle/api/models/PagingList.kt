/*
 * Holds one page of a paged JSON result: the total row count, the page size, the page number and
 * that page's items. Every field is nullable. Equality, hashing and text output cover all four
 * fields, including the private pageSize.
 */
package com.teldadex.raffle.api.models

import com.google.gson.annotations.SerializedName

class PagingList<T>(
    @SerializedName("rowCount")
    val rowCount: Int? = null,

    @SerializedName("pageSize")
    private val pageSize: Int? = null,

    @SerializedName("pageNumber")
    val pageNumber: Int? = null,

    @SerializedName("data")
    val list: List<T>? = null
) {
    /**
     * A missing row count is shown as "0".
     */
    val rowCountText: String
        get() = if (rowCount != null) rowCount.toString() else "0"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PagingList<*>) return false

        // The list is compared element by element, so pages with equal items and paging numbers
        // are equal.
        if (rowCount != other.rowCount) return false
        if (pageSize != other.pageSize) return false
        if (pageNumber != other.pageNumber) return false
        if (list != other.list) return false

        return true
    }

    override fun hashCode(): Int {
        // Null numbers and a null list each count as 0.
        var result = rowCount ?: 0
        result = 31 * result + (pageSize ?: 0)
        result = 31 * result + (pageNumber ?: 0)
        result = 31 * result + (list?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PagingList(rowCount=$rowCount, pageSize=$pageSize, pageNumber=$pageNumber, list=$list)"
    }
}
