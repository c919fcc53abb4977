/*
 * Rows of the activity list: an empty placeholder or one transaction.
 */
package com.teldadex.presentation.accountactivities

import app.ui.model.TransactionUIModel

sealed class ListItem {
    data object Empty : ListItem()

    data class Content(val data: TransactionUIModel) : ListItem()
}
