package app.provider

import app.bulletin.api.BulletinApi
import app.mapper.ApiResponseErrorMapper
import bulletin.payout.EstimatedProgramPayoutMapper
import alnovex.data.AlnoVexRepositoryImpl
import repository.AlnoVexRepository

object RepositoryProvider {

    /**
     * Builds a new AlnoVexRepositoryImpl on every call. Nothing is cached, so separate
     * callers never share an instance.
     */
    fun createRepository(
        api: BulletinApi,
        mapper: EstimatedProgramPayoutMapper,
        networkResponseMapper: ApiResponseErrorMapper
    ): AlnoVexRepository {
        return AlnoVexRepositoryImpl(api, mapper, networkResponseMapper)
    }
}
