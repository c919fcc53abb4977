/*
 * Supplies one feed's member profiles page by page to the Paging library. couponType is compared
 * against CouponAction ordinals to choose one of three repository calls. The outcome is then
 * turned into a Page or an Error, and network exceptions also trigger a connection check. Refresh
 * always restarts from page 1.
 */
package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.analytics.InternetConnectionRepository
import app.melbebex.MelbeBexSuspendSource
import app.coupon.CouponAction
import app.error.NetworkException
import app.result.Outcome.ErrorOutcome
import app.result.Outcome.SuccessOutcome
import com.quararo.melbebex.domain.model.MelbeBexCouponDetailInfoUIModel
import java.io.IOException
import java.net.UnknownHostException
import timber.log.Timber

class FeedPagingSource(
    private val repository: MelbeBexSuspendSource,
    private val couponType: Int,
    private val feedId: String,
    private val internetConnectionRepository: InternetConnectionRepository

) : PagingSource<Int, Any>() {

    companion object {
        private const val STARTING_PAGE_INDEX = 1
        private const val ITEMS_PER_PAGE = 10
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        val page = params.key ?: STARTING_PAGE_INDEX

        // A couponType that matches none of the three ordinals gives an ErrorOutcome without
        // calling the repository.
        val result = when (couponType) {
            CouponAction.PLAYED.ordinal -> repository.loadShares(
                feedId, page
            )

            CouponAction.LIKED.ordinal -> repository.loadStatistics(
                feedId, page
            )

            CouponAction.CONGRATULATE.ordinal -> repository.loadComments(
                feedId, page
            )

            else -> ErrorOutcome()
        }
        return try {
            if (result is SuccessOutcome) {
                val response = (result.data as MelbeBexCouponDetailInfoUIModel?)
                // A null data payload or null memberProfiles gives an empty page, which also ends
                // paging.
                val feedList = response?.memberProfiles ?: emptyList()
                LoadResult.Page(
                    data = feedList,
                    prevKey = if (page == STARTING_PAGE_INDEX) null else page - 1,
                    nextKey = if (feedList.size < ITEMS_PER_PAGE) null else page + 1
                )
            } else {
                // Only the exception's message is kept, wrapped in a new Throwable, so a null
                // exception gives an error with a null message.
                LoadResult.Error(Throwable(result.exception?.message))
            }
        } catch (e: UnknownHostException) {
            Timber.d(e)
            internetConnectionRepository.checkConnection()
            LoadResult.Error(NetworkException())
        } catch (e: IOException) {
            Timber.d(e)
            internetConnectionRepository.checkConnection()
            LoadResult.Error(NetworkException())

        } catch (e: Exception) {
            Timber.d(e)
            LoadResult.Error(Throwable(e.message))
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        return STARTING_PAGE_INDEX
    }
}
