package com.teldadex.presentation.accountactivities

sealed interface ActivitiesResult {
    /**
     * data holds only the rows from one response. totalCount is the server's rowCount from that
     * response.
     */
    data class Success(val data: ArrayList<ListItem>, val totalCount: Int) : ActivitiesResult
}
