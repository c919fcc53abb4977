/*
 * Turns one fetchAgf network call into a flow of outcomes: a loading outcome first, then the
 * mapped result or a generic error. The API response goes to the error mapper, which is handed the
 * model mapper as the lambda for the success case. Any exception in the fetch or in mapping is
 * logged and becomes an ErrorOutcome of type NOT_DEFINED.
 */
package app.bulletin.data

import app.bulletin.api.BulletinApi
import app.button.TjkAgfUIModel
import app.common.error.ErrorInfo
import app.common.error.ErrorType
import app.flow.FlowFactory
import app.mapper.ApiResponseErrorMapper
import app.result.Outcome
import bulletin.mapper.TjkAgfMapper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import timber.log.Timber

class TjkAgfRepositoryImpl(
    private val networkResponseToResponseUIMapper: ApiResponseErrorMapper,
    private val responseModelToResponseUIModelMapper: TjkAgfMapper,
    private var tjkBulletinApi: BulletinApi
) : FlowFactory {
    override fun createFlow(
        cityCode: Int,
        raceNo: Int
    ): Flow<Outcome<TjkAgfUIModel>> = flow {
        try {
            emit(Outcome.LoadingOutcome())
            val response = tjkBulletinApi.fetchAgf(cityCode, raceNo)
            val result = networkResponseToResponseUIMapper.mapResponse(apiResponse = response) { baseModel ->
                responseModelToResponseUIModelMapper.map(baseModel)
            }

            emit(result)
        } catch (t: Exception) {
            Timber.d(t)
            emit(
                Outcome.ErrorOutcome(
                    errorInfo = ErrorInfo(ErrorType.NOT_DEFINED)
                )
            )
        }
    }.flowOn(Dispatchers.IO)
}
