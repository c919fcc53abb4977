/*
 * Runs member and match searches through SharingApi for the signed-in member and turns the
 * responses into UI models, either as a paged stream or as flows of Outcome values. Each request
 * sends the current member's id, or 0 when no member is set. Each response goes through the shared
 * nullable mapper with a SearchMatchAndMemberMapper conversion. The two flow builders emit a
 * loading state first, then one result or error. IO failures become NO_CONNECTION and any other
 * exception becomes NOT_DEFINED.
 */
package app.melbebex.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.analytics.InternetConnectionRepository
import app.auth.biometric.MemberSession
import app.melbebex.MelbeBexFollowSource
import app.melbebex.mapper.SearchMatchAndMemberMapper
import app.common.error.ErrorInfo
import app.common.error.ErrorType
import app.mapper.ApiResponseNullableMapper
import app.paging.SearchPagingSource
import app.result.Outcome
import melbebex.api.SharingApi
import com.quararo.melbebex.data.model.response.SearchMatchAndMemberResponse
import com.quararo.melbebex.domain.model.MatchListResponseUIModel as Match
import com.quararo.melbebex.domain.model.MemberProfileListResponseUIModel as MemberProfile
import com.quararo.melbebex.domain.model.SearchMatchAndMemberUIModel
import java.io.IOException
import java.net.UnknownHostException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

class SearchRepositoryImpl(
    private val repositoryManager: ApiResponseNullableMapper,
    private val mapper: SearchMatchAndMemberMapper,
    private val service: SharingApi,
    private val internetConnectionRepository: InternetConnectionRepository,
    private val memberManager: MemberSession
) : MelbeBexFollowSource {

    override fun getFollowersFlow(searchText: String): Flow<PagingData<Any>> {
        // Every refresh builds a new SearchPagingSource that holds this repository and the search
        // text, because a Pager needs a fresh source for each invalidation. Pages hold 15 items.
        return Pager(
            config = PagingConfig(
                pageSize = 15,
            ),
            pagingSourceFactory = { SearchPagingSource(this, searchText) }
        ).flow
    }

    /**
     * Fetches one page of the member search. For example, page 2 with query "ab" sends (2, "ab",
     * member id). IOException is caught before the general Exception, so connection failures map
     * to NO_CONNECTION and everything else maps to NOT_DEFINED.
     */
    override suspend fun toggleFollow(query: String, page: Int): Outcome<List<MemberProfile>> {
        return try {
            val response = service.searchMembers(page, query, memberManager.member?.id ?: 0)
            repositoryManager.map(response) { mapMatches(it) }
        } catch (e: IOException) {
            Outcome.ErrorOutcome(
                error = ErrorInfo(ErrorType.NO_CONNECTION),
            )
        } catch (e: Exception) {
            Outcome.ErrorOutcome(
                error = ErrorInfo(ErrorType.NOT_DEFINED),
            )
        }
    }

    private fun mapMatches(response: SearchMatchAndMemberResponse?): List<MemberProfile> {
        return mapper.toMemberProfiles(response?.memberProfileList)
    }

    override fun getFollowingFlow(searchText: String): Flow<Outcome<List<Match>>> = flow {
        emit(Outcome.LoadingOutcome())
        try {
            val response = service.getSearchMatch(searchText, memberManager.member?.id ?: 0)
            emit(repositoryManager.map(response) { matchList -> mapper.toUiModels(matchList) })
        } catch (e: IOException) {
            // This suspends until awaitConnection returns, so collectors see the NO_CONNECTION
            // outcome only after that.
            internetConnectionRepository.awaitConnection()
            emit(
                Outcome.ErrorOutcome(
                    error = ErrorInfo(ErrorType.NO_CONNECTION),
                )
            )
        } catch (e: Exception) {
            emit(
                Outcome.ErrorOutcome(
                    error = ErrorInfo(ErrorType.NOT_DEFINED),
                )
            )
        }
    }

    override fun getBlockedFlow(
        searchText: String,
    ): Flow<Outcome<SearchMatchAndMemberUIModel>> = flow {
        emit(Outcome.LoadingOutcome())
        try {
            val response = service.searchUsersByText(searchText, memberManager.member?.id ?: 0)
            // Fall back to an empty response so the mapper always receives data
            if (response.data == null) {
                response.data =
                    SearchMatchAndMemberResponse()
            }
            emit(repositoryManager.map(response) { mapper.toUiModel(it) })
        } catch (e: UnknownHostException) {
            Timber.d(e)
            emit(Outcome.ErrorOutcome(error = ErrorInfo(ErrorType.NO_CONNECTION)))
            // Here the error is emitted first and awaitConnection runs afterwards, so the flow
            // stays open until it returns.
            internetConnectionRepository.awaitConnection()
        } catch (e: IOException) {
            Timber.d(e)
            emit(Outcome.ErrorOutcome(error = ErrorInfo(ErrorType.NO_CONNECTION)))
            internetConnectionRepository.awaitConnection()
        } catch (e: Exception) {
            Timber.d(e)
            emit(
                Outcome.ErrorOutcome(
                    error = ErrorInfo(ErrorType.NOT_DEFINED),
                )
            )
        }
    }
}
