/*
 * Fetches paged member lists from the sharing API, maps them into UI items and keeps the store in
 * step with what was fetched. Each flow emits a loading outcome for page 1 only, then the mapped
 * outcome or an error outcome. Network failures also wait on the connection repository before the
 * flow ends. The getters, refresh and reset all work on that same store.
 */
package repository

import app.analytics.InternetConnectionRepository
import app.melbebex.MelbeBexListStore
import app.melbebex.MelbeBexStatisticsSource
import app.melbebex.mapper.RenmeRiaMapper
import com.quararo.melbebex.domain.model.MelbeBexMemberUiModel as MyBuddyUiItem
import app.common.error.ErrorInfo
import app.common.error.ErrorType
import app.mapper.ApiResponseErrorMapper
import app.result.Outcome
import melbebex.api.SharingApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber
import java.io.IOException
import java.net.UnknownHostException

class MelbeBexStatisticsRepository(
    private val networkResponseMapperV3: ApiResponseErrorMapper,
    private val cacheRepository: MelbeBexListStore<MyBuddyUiItem>,
    private val mapper: RenmeRiaMapper,
    private val melbeBexApi: SharingApi,
    private val internetConnectionRepository: InternetConnectionRepository
): MelbeBexStatisticsSource {

    /**
     * Reads the store's loading flag, not whether any flow here is running.
     */
    override fun isActive(): Boolean =
        cacheRepository.isLoading()

    override fun getStatisticsState(): Pair<Int, List<MyBuddyUiItem>?> =
        Pair(cacheRepository.getPage(), cacheRepository.getItems())

    /**
     * Uses the same (number, list) shape as getStatisticsState, but the number is the item count
     * rather than the page.
     */
    override fun getStatisticsErrorState(): Pair<Int, List<MyBuddyUiItem>?> =
        Pair(cacheRepository.getItemCount(), cacheRepository.getPendingItems())

    override fun getStatisticsFlow(page: Int): Flow<Outcome<List<MyBuddyUiItem>?>> = flow {
        // Later pages emit only their result or error.
        if (page == 1) emit(Outcome.LoadingOutcome())
        try {
            val result = melbeBexApi.getMembersPoints(page)
            val outcome = networkResponseMapperV3.map(result) {
                mapper.toUiModelList(it)
            }
            emit(outcome)
            // The store is written after the emit, so collectors see the outcome before the store
            // changes; null data still stores an empty list for that page.
            cacheRepository.replaceItems(outcome.data ?: emptyList(),page)
        } catch (e: UnknownHostException) {
            Timber.d(e)
            emit(Outcome.ErrorOutcome(error = ErrorInfo(ErrorType.NO_CONNECTION)))
            // The error is emitted before waiting so the UI can show it; when this returns the
            // flow ends without retrying.
            internetConnectionRepository.awaitConnection()
        } catch (e: IOException) {
            Timber.d(e)
            emit(Outcome.ErrorOutcome(error = ErrorInfo(ErrorType.NO_CONNECTION)))
            internetConnectionRepository.awaitConnection()
        } catch (e: Exception){
            Timber.d(e)
            emit(Outcome.ErrorOutcome(error = ErrorInfo(ErrorType.NOT_DEFINED)))
        }
    }

    override fun getSectionFlow(page: Int): Flow<Outcome<List<MyBuddyUiItem>?>> = flow {
        if (page == 1) emit(Outcome.LoadingOutcome())
        try {
            val result = melbeBexApi.getMembersFollows(page)
            val outcome = networkResponseMapperV3.map(result) {
                mapper.toUiModelList(it)
            }
            // Unlike getStatisticsFlow, the store changes before the emit.
            cacheRepository.insertItems(outcome.data ?: emptyList(), page)
            emit(outcome)
        } catch (e: UnknownHostException) {
            Timber.d(e)
            emit(Outcome.ErrorOutcome(error = ErrorInfo(ErrorType.NO_CONNECTION)))
            internetConnectionRepository.awaitConnection()
        } catch (e: IOException) {
            Timber.d(e)
            emit(Outcome.ErrorOutcome(error = ErrorInfo(ErrorType.NO_CONNECTION)))
            internetConnectionRepository.awaitConnection()
        } catch (e: Exception){
            Timber.d(e)
            emit(Outcome.ErrorOutcome(error = ErrorInfo(ErrorType.NOT_DEFINED)))
        }
    }

    override fun refreshStatistics() {
        cacheRepository.refreshItems()
    }

    override fun resetStatistics() {
        cacheRepository.clearItems()
    }
}
