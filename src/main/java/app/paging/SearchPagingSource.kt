/*
 * Pages search results for searchText through the follow source's toggleFollow call, with 15 items
 * per page starting at page 1. Any thrown exception becomes a LoadResult.Error. The refresh key is
 * derived from the loaded page nearest the anchor position.
 */
package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.melbebex.MelbeBexFollowSource
import app.result.Outcome.SuccessOutcome

class SearchPagingSource(private val repository: MelbeBexFollowSource, private val searchText: String) :
    PagingSource<Int, Any>() {
    companion object {
        private const val STARTING_PAGE_INDEX = 1
        private const val ITEMS_PER_PAGE = 15
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return try {
            val page = params.key ?: STARTING_PAGE_INDEX

            when (val result = repository.toggleFollow(searchText, page)) {
                is SuccessOutcome -> {
                    val response = (result.data ?: emptyList())
                    LoadResult.Page(
                        data = response,
                        prevKey = if (page == STARTING_PAGE_INDEX) null else page - 1,
                        nextKey = if (response.isNotEmpty() && response.size >= ITEMS_PER_PAGE) page + 1 else null
                    )
                }
                else -> {
                    LoadResult.Error(Throwable(result.exception?.message))
                }
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        // The anchor's page is recovered from its neighbours' keys. A prevKey of 2 means page 3,
        // and on the first page nextKey 2 minus 1 gives 1. With no anchor, the result is null.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}
