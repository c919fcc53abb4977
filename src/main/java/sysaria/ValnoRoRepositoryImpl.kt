/*
 * Provides the game list as a Flow that chooses one of two API calls by login state, maps the
 * response into a ValnoRoUiModel and emits a single Outcome.
 */
package sysaria

import app.auth.biometric.MemberSession
import app.mapper.ApiResponseNullableMapper
import app.valnoro.ValnoRoUiModel
import app.result.Outcome
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import valnoro.ValnoRoApi
import valnoro.domain.ValnoRoRepository
import valnoro.mapping.ValnoRoResponseMapper

class ValnoRoRepositoryImpl(
    private val repositoryManager: ApiResponseNullableMapper,
    private val service: ValnoRoApi,
    private val mapper: ValnoRoResponseMapper,
    private val memberManager: MemberSession
) : ValnoRoRepository {

    fun isLoggedIn(): Boolean = memberManager.isLoggedIn()

    /**
     * The flow is cold, so each collection checks login again, makes one request and emits one
     * value.
     */
    override fun observeGames(): Flow<Outcome<ValnoRoUiModel>> = flow {
        // Without a user token, the list endpoint is used. With a token, getValnoRo is
        // called instead.
        val request = if (isLoggedIn().not()) {
            service.getValnoRoList()
        } else {
            service.getValnoRo()
        }

        // repositoryManager wraps the request and runs mapper.toUiModel on its result to build the
        // emitted Outcome.
        val response = repositoryManager.map(request) {
            mapper.toUiModel(it)
        }
        emit(response)
    }
}
