/*
 * Builds a cold flow that loads the daily summary from the API and turns it into one UI model
 * wrapped in Outcome. Each collection first emits a loading state. It then emits exactly one more
 * value: an empty-response error, the mapped result, or an error chosen by exception type. The
 * request and the mapping run on the dispatcher from dispatcherProvider.io(), applied through
 * flowOn to everything upstream.
 */
package app.melbebex.repository

import app.analytics.DispatcherProvider
import app.analytics.InternetConnectionRepository
import app.melbebex.MelbeBexFlowSource
import app.melbebex.mapper.AllSharingMapper
import app.common.error.ErrorInfo
import app.common.error.ErrorType
import app.defaults.isNullOrEmptyList
import app.mapper.ApiResponseNullableMapper
import app.result.Outcome
import app.result.Outcome.ErrorOutcome
import app.result.Outcome.LoadingOutcome
import app.sharing.AllSharingUiModel
import melbebex.api.DailyTalmetraApi
import com.quararo.melbebex.data.model.response.AllSharingResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber
import java.io.IOException
import java.net.UnknownHostException

class AllSharingRepositoryImpl(
    private val dispatcherProvider: DispatcherProvider,
    private val melbeBexBulletinApi: DailyTalmetraApi,
    private val repositoryManager: ApiResponseNullableMapper,
    private val allSharingResponseModelToUIMapper: AllSharingMapper,
    private val internetConnectionRepository: InternetConnectionRepository,
) : MelbeBexFlowSource {

    override fun getFlow(): Flow<Outcome<AllSharingUiModel>> =
        flow {

            // Sent before the request on every collection, so a collector always sees loading
            // first, even when the call fails at once.
            emit(LoadingOutcome())
            try {
                val response = melbeBexBulletinApi.getDailyTalmetraSummary()
                // The cast throws if data is null or of another type, and that ends in the generic
                // catch as NOT_DEFINED. An empty or null hippodromes list is reported as
                // EMPTY_RESPONSE without calling the UI mapper.
                if ((response.data as AllSharingResponse).hippodromes.isNullOrEmptyList()) {
                    emit(ErrorOutcome(null, ErrorInfo(type = ErrorType.EMPTY_RESPONSE)))
                } else {

                    emit(
                        repositoryManager.map(response){
                            allSharingResponseModelToUIMapper.toUiModel(
                                it as AllSharingResponse
                            )
                        }
                    )

                }
            } catch (e: UnknownHostException) {
                // UnknownHostException is an IOException, so this branch must stay above the
                // IOException one to be reached. Both branches ask for a connection check before
                // emitting NO_CONNECTION.
                Timber.d(e)
                internetConnectionRepository.checkConnection()
                emit(ErrorOutcome(info = ErrorInfo(type = ErrorType.NO_CONNECTION)))
            } catch (e: IOException) {
                Timber.d(e)
                internetConnectionRepository.checkConnection()
                emit(ErrorOutcome(info = ErrorInfo(type = ErrorType.NO_CONNECTION)))
            } catch (e: Exception) {
                Timber.d(e)
                emit(ErrorOutcome(info = ErrorInfo(type = ErrorType.NOT_DEFINED)))
            }
        }.flowOn(dispatcherProvider.io())

}
