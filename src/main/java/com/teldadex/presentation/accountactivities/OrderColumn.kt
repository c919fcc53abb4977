/*
 * Sort choices for the activity list, each pairing a code sent to the server, a label resource and
 * a sort direction.
 */
package com.teldadex.presentation.accountactivities

import app.resources8.StringResources

enum class OrderColumn(val code: String, val textResId: Int, val orderType: String) {
    TRANSACTION_DATE(code = "0", textResId = StringResources.order_column_transaction_date, "desc"),
    TRANSACTION_TYPE(code = "1", textResId = StringResources.order_column_transaction_type, "asc"),
    TRANSACTION_AMOUNT(code = "2", textResId = StringResources.order_column_transaction_amount, "desc");

    companion object {
        fun fromCode(code: String): OrderColumn {
            // An unknown code falls back to TRANSACTION_DATE, so "7" gives date order.
            return entries.firstOrNull { it.code == code } ?: TRANSACTION_DATE
        }

        fun fromKey(code: String): OrderColumn = fromCode(code)
    }
}
