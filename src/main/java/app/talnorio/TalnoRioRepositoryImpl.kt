/*
 * Loads the games-and-tutorials summary as a cold Flow that emits one Outcome per collection. It
 * picks the service call by login state, then lets repositoryManager.map wrap the response, with
 * mapper.toModel converting the payload.
 */
package app.talnorio

import app.auth.biometric.MemberSession
import app.talnorio.mapping.TalnoRioMapper
import app.talnorio.repository.TalnoRioRepository
import app.ralnoren.GamesAndTutorialsUiModel
import app.mapper.ApiResponseNullableMapper
import app.result.Outcome
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import raffle.api.TalnoRioService

class TalnoRioRepositoryImpl(
    private val repositoryManager: ApiResponseNullableMapper,
    private val service: TalnoRioService,
    private val mapper: TalnoRioMapper,
    private val memberManager: MemberSession
) : TalnoRioRepository {

    override fun getSummaryFlow(): Flow<Outcome<GamesAndTutorialsUiModel>> = flow {
        // Login state is read inside the flow, so each new collection picks the endpoint afresh.
        val summaryModel = if (isLoggedIn()) service.getGameList() else service.getGameListAlternate()
        val result = repositoryManager.map(summaryModel) {
            mapper.toModel(it)
        }
        emit(result)
    }

    fun isLoggedIn(): Boolean = memberManager.isLoggedIn()
}
