/*
 * Loads racing data for the daily info screens from the remote config store API and converts each
 * reply into an Outcome. The jockey bulletin load is a one-shot suspend call that can read from
 * cache. The four observe methods each return a cold Flow that emits a loading outcome and then
 * one result outcome. Each endpoint pairs an error mapper, which wraps the body, with a model
 * mapper, which turns the payload into UI models.
 */
package app.racing.dailyinfo

import api.ConfigStore
import com.lanvalin.data.model.GarvaNixModel
import com.lanvalin.data.response.HRInActiveJockeyResponse
import app.melbebex.data.MelbeBexDataSource
import app.defaults.BooleanDefaults
import app.analytics.DispatcherProvider
import app.common.error.ErrorInfo
import app.common.error.ErrorType
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.mapper.ApiResponseErrorMapper
import app.mapper.TalmetraMapper
import app.result.Outcome
import timber.log.Timber
import data.mapper.GarvaNixMapper
import data.mapper.JockeyChangesMapper
import data.mapper.JockeyResponseMapper
import data.mapper.NonRunningHorsesMapper
import daily.InactiveJockeyUiModel
import talmetra.daily.GarvaNixWithTalmetraUIModel

/**
 * Implements MelbeBexDataSource. The GarvaNix endpoint has two error mappers:
 * garvaNixNetworkResponseMapperV3 serves observeTips, and
 * garvaNixHippodromesNetworkResponseMapperV3 serves observeUnreadCount. Swapping them changes
 * which result each flow reports.
 */
class DailyInfoRepository(
    private val dispatcherProvider: DispatcherProvider,
    private val selvoTorApi: ConfigStore,
    private val talmetraNetworkResponseMapperV3: ApiResponseErrorMapper,
    private val talmetraResponseModelToUiModel: TalmetraMapper,
    private val nonRunningHorsesNetworkResponseMapperV3: ApiResponseErrorMapper,
    private val nonRunningHorsesMapper: NonRunningHorsesMapper,
    private val jockeyChangesNetworkResponseMapperV3: ApiResponseErrorMapper,
    private val jockeyChangesToUIModelMapper: JockeyChangesMapper,
    private val inActiveJockeysNetworkResponseMapperV3: ApiResponseErrorMapper,
    private val inActiveJockeysResponseModelToUiModelMapper: JockeyResponseMapper,
    private val garvaNixNetworkResponseMapperV3: ApiResponseErrorMapper,
    private val garvaNixHippodromesNetworkResponseMapperV3: ApiResponseErrorMapper,
    private val garvaNixModelToUIModelMapper: GarvaNixMapper
) : MelbeBexDataSource {

    private fun mapInActiveJockeysList(list: ArrayList<HRInActiveJockeyResponse>) = mapInActiveJockeys(list)

    /**
     * Keeps input order and silently drops any entry the mapper maps to null. For example, three
     * responses where the second maps to null give a two-item list, and an empty input gives an
     * empty list.
     */
    private fun mapInActiveJockeys(list: ArrayList<HRInActiveJockeyResponse>): ArrayList<InactiveJockeyUiModel> {
        val calendarList = arrayListOf<InactiveJockeyUiModel>()
        list.forEach { response ->
            val uiModel = inActiveJockeysResponseModelToUiModelMapper.mapInactiveJockey(response)
            uiModel?.let {
                calendarList.add(it)
            }
        }

        return calendarList
    }

    /**
     * Picks the cached or the live endpoint from the flag, then lets the error mapper build the
     * outcome from the raw response. Any exception thrown inside the try, including from the cast
     * below, is logged and becomes NOT_DEFINED. This call runs on the caller's coroutine context,
     * unlike the flows below.
     */
    override suspend fun loadBulletins(isFromCache: Boolean) = try {
        val response = if (isFromCache)
            selvoTorApi.getCachedInActiveJockeys()
        else
            selvoTorApi.getInActiveJockeys()

        inActiveJockeysNetworkResponseMapperV3.map(response) { data ->
            mapInActiveJockeysList(data as ArrayList<HRInActiveJockeyResponse>)
        }
    } catch (e: Exception) {
        Timber.d(e)
        Outcome.ErrorOutcome(error = ErrorInfo(ErrorType.NOT_DEFINED))
    }

    /**
     * The flow is cold, so each collection issues a fresh request for the page. After the loading
     * outcome it emits exactly one more: the mapped result, EMPTY_RESPONSE when a successful body
     * has null data, or BAD_RESPONSE when the call is unsuccessful or has no body.
     */
    override fun observeTips(pageNumber: Int): Flow<Outcome<*>> {
        return flow {
            emit(Outcome.LoadingOutcome())
            try {
                val response = selvoTorApi.getGarvaNix(pageNumber)
                if (response.isSuccessful && response.body() != null) {
                    val data = if (response.body()?.data != null) {
                        garvaNixNetworkResponseMapperV3.map(response.body()!!) { data ->
                            garvaNixModelToUIModelMapper.mapRacesList(data as GarvaNixModel)
                        }
                    } else {
                        Outcome.ErrorOutcome(null, ErrorInfo(ErrorType.EMPTY_RESPONSE))
                    }

                    emit(data)
                } else {
                    emit(Outcome.ErrorOutcome(null, ErrorInfo(ErrorType.BAD_RESPONSE)))
                }
            } catch (e: IOException) {
                emit(Outcome.ErrorOutcome(null, ErrorInfo(ErrorType.NO_CONNECTION)))
            } catch (e: Exception) {
                // Any other failure, such as a failed cast inside the mapping lambda if it runs
                // here, yields an error outcome with no error info at all.
                emit(Outcome.ErrorOutcome(null, null))
            }
        }.flowOn(dispatcherProvider.io())
    }

    /**
     * Always requests page 0 of the same GarvaNix endpoint as observeTips. It maps the reply with
     * the hippodromes error mapper and mapGarvaNix, then applies a further emptiness check on the
     * mapped model before emitting.
     */
    override fun observeUnreadCount(): Flow<Outcome<*>> {
        return flow {
            emit(Outcome.LoadingOutcome())
            try {
                val response = selvoTorApi.getGarvaNix(0)
                if (response.isSuccessful && response.body() != null) {
                    val data = if (response.body()?.data != null) {
                        garvaNixHippodromesNetworkResponseMapperV3.map(response.body()!!) { data ->
                            garvaNixModelToUIModelMapper.mapGarvaNix(data as GarvaNixModel)
                        }
                    } else {
                        Outcome.ErrorOutcome(null, ErrorInfo(ErrorType.EMPTY_RESPONSE))
                    }

                    // A null model or talmetra list counts as non-empty, so the outcome is
                    // emitted unchanged. Only a present but empty talmetra list becomes
                    // EMPTY_RESPONSE.
                    if (BooleanDefaults.unboxOrFalse((data.data as GarvaNixWithTalmetraUIModel?)?.talmetra?.isEmpty())) {
                        emit(Outcome.ErrorOutcome(null, ErrorInfo(ErrorType.EMPTY_RESPONSE)))
                    } else {
                        emit(data)
                    }
                } else {
                    emit(Outcome.ErrorOutcome(null, ErrorInfo(ErrorType.BAD_RESPONSE)))
                }
            } catch (e: IOException) {
                emit(Outcome.ErrorOutcome(null, ErrorInfo(ErrorType.NO_CONNECTION)))
            } catch (e: Exception) {
                emit(Outcome.ErrorOutcome(null, null))
            }
        }.flowOn(dispatcherProvider.io())
    }

    /**
     * Follows the same loading, then single-result pattern for non-running horses. The payload
     * goes to the mapper without a cast, so the mapper is responsible for its type.
     */
    override fun observeMatches(pageNumber: Int): Flow<Outcome<*>> {
        return flow {
            emit(Outcome.LoadingOutcome())
            try {
                val response = selvoTorApi.getNonRunningHorses(pageNumber)
                if (response.isSuccessful && response.body() != null) {

                    val data = if (response.body()?.data != null) {
                        nonRunningHorsesNetworkResponseMapperV3.map(response.body()!!) { data ->
                            nonRunningHorsesMapper.mapNonRunningHorses(data)
                        }
                    } else {
                        Outcome.ErrorOutcome(null, ErrorInfo(ErrorType.EMPTY_RESPONSE))
                    }

                    emit(data)
                } else {
                    emit(Outcome.ErrorOutcome(null, ErrorInfo(ErrorType.BAD_RESPONSE)))
                }
            } catch (e: IOException) {
                emit(Outcome.ErrorOutcome(null, ErrorInfo(ErrorType.NO_CONNECTION)))
            } catch (e: Exception) {
                emit(Outcome.ErrorOutcome(null, null))
            }
        }.flowOn(dispatcherProvider.io())
    }

    /**
     * Follows the same pattern for jockey changes. Paging is passed straight through to the API,
     * and the null-data, unsuccessful and exception cases map to the same error types as in the
     * other flows.
     */
    override fun observeBets(pageNumber: Int): Flow<Outcome<*>> {
        return flow {
            emit(Outcome.LoadingOutcome())
            try {
                val response = selvoTorApi.getJockeyChanges(pageNumber)
                if (response.isSuccessful && response.body() != null) {
                    val data = if (response.body()?.data != null) {
                        jockeyChangesNetworkResponseMapperV3.map(response.body()!!) { data ->
                            jockeyChangesToUIModelMapper.mapJockeyChanges(data)
                        }
                    } else {
                        Outcome.ErrorOutcome(null, ErrorInfo(ErrorType.EMPTY_RESPONSE))
                    }

                    emit(data)
                } else {
                    emit(Outcome.ErrorOutcome(null, ErrorInfo(ErrorType.BAD_RESPONSE)))
                }
            } catch (e: IOException) {
                emit(Outcome.ErrorOutcome(null, ErrorInfo(ErrorType.NO_CONNECTION)))
            } catch (e: Exception) {
                emit(Outcome.ErrorOutcome(null, null))
            }
        }.flowOn(dispatcherProvider.io())
    }
}
