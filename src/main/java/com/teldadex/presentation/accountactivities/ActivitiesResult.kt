package com.teldadex.presentation.accountactivities

sealed interface ActivitiesResult {
    /**
     * data holds only the rows from one response. totalCount is the server's rowCount from that
     * response.
     */
    data class Success(val data: ArrayList<ListItem>, val totalCount: Int) : ActivitiesResult {
        /** The page's rows and the server's row count, under the names the fragment reads. */
        val items: ArrayList<ListItem> get() = data
        val hasMore: Int get() = totalCount
    }
}
