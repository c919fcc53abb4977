/*
 * Fetches paged member lists for a coupon from SharingApi and converts each response into an
 * Outcome of MelbeBexCouponDetailInfoUIModel, with ApiResponseErrorMapper handling the response
 * and CouponDetailInfoMapper the body. The three suspend loaders differ only in the endpoint they
 * call and share one error shape: an IOException gives NO_CONNECTION, any other exception
 * NOT_DEFINED, both with null data. getSummaryFlow exposes a Pager whose FeedPagingSource
 * instances receive this repository and the connection repository.
 */
package app.melbebex.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import melbebex.api.SharingApi
import app.melbebex.MelbeBexSuspendSource
import com.quararo.melbebex.domain.model.MelbeBexCouponDetailInfoUIModel
import app.analytics.InternetConnectionRepository
import app.melbebex.mapper.CouponDetailInfoMapper
import app.common.error.ErrorInfo
import app.common.error.ErrorType
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import app.mapper.ApiResponseErrorMapper
import app.paging.FeedPagingSource
import app.result.Outcome

class MelbeBexCouponDetailRepository(
    private val service: SharingApi,
    private val networkResponseMapperV3: ApiResponseErrorMapper,
    private val mapper: CouponDetailInfoMapper,
    private val internetConnectionRepository: InternetConnectionRepository
) : MelbeBexSuspendSource {

    /**
     * Calls getCongratulateMemberList for the coupon and page, and hands the raw response to the
     * error mapper together with a lambda that converts the body into the UI model.
     */
    override suspend fun loadComments(couponId: String, currentPage: Int):
            Outcome<MelbeBexCouponDetailInfoUIModel> {
        return try {
            val response = service.getCongratulateMemberList(couponId, currentPage)
            networkResponseMapperV3.map(response) { mapper.toUiModel(it) }
        } catch (exception: IOException) {
            // The connectivity check's return value does not change the outcome, so every
            // IOException yields NO_CONNECTION.
            internetConnectionRepository.isConnected()
            Outcome.ErrorOutcome(null, ErrorInfo(ErrorType.NO_CONNECTION))
        } catch (e: Exception) {
            Outcome.ErrorOutcome(null, ErrorInfo(ErrorType.NOT_DEFINED))
        }
    }

    /**
     * Follows the same steps as loadComments, but calls getPlayedMemberList.
     */
    override suspend fun loadShares(couponId: String, currentPage: Int): Outcome<MelbeBexCouponDetailInfoUIModel> {
        return try {
            val response = service.getPlayedMemberList(couponId, currentPage)
            networkResponseMapperV3.map(response) { mapper.toUiModel(it) }
        } catch (exception: IOException) {
            internetConnectionRepository.isConnected()
            Outcome.ErrorOutcome(null, ErrorInfo(ErrorType.NO_CONNECTION))
        } catch (e: Exception) {
            Outcome.ErrorOutcome(null, ErrorInfo(ErrorType.NOT_DEFINED))
        }
    }

    /**
     * Follows the same steps again, this time against getLikedMemberList.
     */
    override suspend fun loadStatistics(couponId: String, currentPage: Int):
            Outcome<MelbeBexCouponDetailInfoUIModel> {
        return try {
            val response = service.getLikedMemberList(couponId, currentPage)
            networkResponseMapperV3.map(response) { mapper.toUiModel(it) }
        } catch (exception: IOException) {
            internetConnectionRepository.isConnected()
            Outcome.ErrorOutcome(null, ErrorInfo(ErrorType.NO_CONNECTION))
        } catch (e: Exception) {
            Outcome.ErrorOutcome(null, ErrorInfo(ErrorType.NOT_DEFINED))
        }
    }

    override fun getSummaryFlow(couponType: Int, feedId: String): Flow<PagingData<Any>> {
        // The factory lambda builds a new FeedPagingSource each time Paging asks for one, because
        // a source cannot be reused after invalidation; each page holds 10 items.
        return Pager(
            config = PagingConfig(pageSize = 10),
            pagingSourceFactory = { createPagingSource(couponType, feedId) }
        ).flow
    }

    private fun createPagingSource(couponType: Int, feedId: String): FeedPagingSource {
        return FeedPagingSource(this, couponType, feedId, internetConnectionRepository)
    }
}
