package app.analytics

import analytics.model.ClickStreamEventModel
import app.result.Outcome
import com.garnofen.analytics.domain.model.ClickStreamRequest
import com.garnofen.analytics.domain.model.CouponCalculateData
import kotlinx.coroutines.flow.Flow

/**
 * The click stream: events kept on the device until the worker sends them, and the coupon
 * click and calculation reports sent right away.
 */
interface ClickStreamRepository {

    suspend fun sendRequest(request: ClickStreamRequest): Boolean

    fun formatLastSyncTime(): String

    suspend fun deleteEvents(ids: List<String>)

    fun saveEvent(event: ClickStreamEventModel)

    fun getAllEvents(): Flow<List<ClickStreamEventModel>>

    fun generateId(): String

    fun getMemberId(): Int?

    fun sendCouponCalculate(data: CouponCalculateData): Flow<Unit>

    fun sendCouponClick(couponId: String): Flow<Outcome<*>>
}
