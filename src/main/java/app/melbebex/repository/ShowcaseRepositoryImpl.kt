/*
 * Builds a cold flow that fetches one showcase page by number and wraps the mapped result in
 * Outcome, emitting a loading state first. Network exceptions become NO_CONNECTION and trigger a
 * connection check, and any other exception becomes NOT_DEFINED. No flowOn is applied, so the
 * request runs in the collector's coroutine context.
 */
package app.melbebex.repository

import app.analytics.InternetConnectionRepository
import app.melbebex.MelbeBexPagingSource
import app.melbebex.mapper.ShowcaseMapper
import app.common.error.ErrorInfo
import app.common.error.ErrorType
import app.mapper.ApiResponseErrorMapper
import app.result.Outcome
import app.result.Outcome.ErrorOutcome
import app.result.Outcome.LoadingOutcome
import melbebex.api.SharingApi
import com.quararo.melbebex.data.model.response.ShowcaseResponse
import com.quararo.melbebex.domain.model.ShowcaseUIModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber
import java.io.IOException
import java.net.UnknownHostException

class ShowcaseRepositoryImpl(
    private val repositoryManager: ApiResponseErrorMapper,
    private val mapper: ShowcaseMapper,
    private val service: SharingApi,
    private val internetConnectionRepository: InternetConnectionRepository
):MelbeBexPagingSource {
    override fun getPagedFlow(pageNo: Int): Flow<Outcome<ShowcaseUIModel>> {
        return flow {
            emit(LoadingOutcome())
            try {
                // pageNo is passed through unchanged. Each collection of the returned flow sends
                // its own request.
                val baseData = service.getShowcase(pageNo)
                emit(
                    repositoryManager.map(baseData){
                        mapper.toUiModel(it as ShowcaseResponse)
                    }
                )
            }catch (e: UnknownHostException) {
                // UnknownHostException extends IOException, so this branch must come first. Here
                // the error is emitted before the connection check, the reverse of the order in
                // AllSharingRepositoryImpl.
                Timber.d(e)
                emit(ErrorOutcome(info = ErrorInfo(type = ErrorType.NO_CONNECTION)))
                internetConnectionRepository.checkConnection()
            } catch (e: IOException) {
                Timber.d(e)
                emit(ErrorOutcome(info = ErrorInfo(type = ErrorType.NO_CONNECTION)))
                internetConnectionRepository.checkConnection()
            } catch (e: Exception) {
                Timber.d(e)
                emit(ErrorOutcome(info = ErrorInfo(type = ErrorType.NOT_DEFINED)))
            }
        }
    }
}
