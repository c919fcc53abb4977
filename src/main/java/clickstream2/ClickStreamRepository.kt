/*
 * Sends click-stream and coupon requests through ClickStreamApi and keeps events in
 * ClickStreamEventDataStore, which saves them, reads them as a Flow and deletes them by id.
 * generateId and getMemberId supply identifiers from the clock and the session. Network calls log
 * exceptions with Timber and return false or an error outcome instead of throwing.
 */
package clickstream2

import analytics.model.ClickStreamEventModel
import app.clickstream.ClickStreamApi
import app.mapper.ApiResponseNullableMapper
import app.network.ClientPreferences
import app.result.Outcome
import favorites.EventFavoriteHelper
import com.teldadex.api.core.managers.SessionManager
import com.teldadex.api.core.utils.AppSpecRepository
import com.teldadex.common.datastore.ClickStreamEventDataStore
import com.garnofen.analytics.domain.model.ClickStreamRequest
import com.garnofen.analytics.domain.model.CouponCalculateData
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.random.Random
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

class ClickStreamRepository constructor(
    private val clickStreamApi: ClickStreamApi,
    private val appSpecsUtil: AppSpecRepository,
    private val networkResponseMapperV4: ApiResponseNullableMapper,
    private val appDataProvider: ClientPreferences,
    private val sessionManager: SessionManager,
    private val clickStreamEventDataStore: ClickStreamEventDataStore

) : app.analytics.ClickStreamRepository {

    override suspend fun sendRequest(request: ClickStreamRequest): Boolean {
        return try {
            val response = clickStreamApi.sendClickStreamRequest(request)
            // Only 200 and 202 count as success, so other 2xx codes such as 201 also return false,
            // as does any exception.
            response.statusCode == 200 || response.statusCode == 202
        } catch (e: Exception) {
            Timber.d(e) // Hata logu
            false
        }
    }


    override fun formatLastSyncTime(): String {
        // Month first with a 24-hour clock in the default locale, and a new formatter is built on
        // each call.
        val sdf = SimpleDateFormat("MM-dd-yyyy HH:mm:ss", Locale.getDefault())
        return sdf.format(appDataProvider.getLastSyncTime())
    }

    override suspend fun deleteEvents(ids: List<String>) {
        // An empty list skips the data store call.
        if (ids.isNotEmpty()) {
            clickStreamEventDataStore.deleteEventsByIds(ids)
        }
    }

    override fun saveEvent(event: ClickStreamEventModel) {
        clickStreamEventDataStore.saveEvent(event)
    }

    override fun getAllEvents(): Flow<List<ClickStreamEventModel>> {
        return clickStreamEventDataStore.getAllEvents
    }

    override fun generateId(): String {
        // Millisecond time, an underscore and a random number from 1000 to 9999, so 1234 and 5678
        // give 1234_5678; ids made in the same millisecond differ only in the random part.
        return "${System.currentTimeMillis()}_${(1000..9999).random(Random)}"
    }

    override fun getMemberId(): Int? {
        return sessionManager.member?.id
    }

    /**
     * Collecting the flow makes the call, and a failure is logged and swallowed; the flow
     * completes without emitting a value.
     */
    override fun sendCouponCalculate(data: CouponCalculateData): Flow<Unit> = flow {
        try {
            clickStreamApi.sendCouponCalculate(data)
        } catch (e: Exception) {
            Timber.d(e)
        }
    }



    override fun sendCouponClick(couponId: String): Flow<Outcome<*>> = flow {
        val outcome: Outcome<*> = try {

            // The copy is taken before EventFavoriteHelper.reset() runs, so the request carries
            // the helper's state from before that reset.
            val eventFavoriteData = EventFavoriteHelper.getClickStream().copy()

            EventFavoriteHelper.reset()
            eventFavoriteData.getData().CBSId = couponId
            val response = clickStreamApi.sendClickStream(eventFavoriteData)

            // The empty lambda adds no handling while the response is mapped into an Outcome.
            networkResponseMapperV4.map(response) {}
        } catch (e: Exception) {
            Timber.d(e)
            Outcome.ErrorOutcome<Nothing>()
        }
        // Emitted outside the try, so an exception from the collector is not caught and answered
        // with a second emission.
        emit(outcome)
    }
}
