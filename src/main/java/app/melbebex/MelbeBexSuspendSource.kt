package app.melbebex

import androidx.paging.PagingData
import app.result.Outcome
import com.quararo.melbebex.domain.model.MelbeBexCouponDetailInfoUIModel
import kotlinx.coroutines.flow.Flow

/**
 * The members who congratulated, played or liked a shared coupon, a page at a time, and the
 * paged list of them.
 */
interface MelbeBexSuspendSource {
    suspend fun loadComments(commentId: String, commentType: Int): Outcome<MelbeBexCouponDetailInfoUIModel>

    suspend fun loadShares(userId: String, filterType: Int): Outcome<MelbeBexCouponDetailInfoUIModel>

    suspend fun loadStatistics(userId: String, betType: Int): Outcome<MelbeBexCouponDetailInfoUIModel>

    fun getSummaryFlow(betType: Int, userId: String): Flow<PagingData<Any>>
}
