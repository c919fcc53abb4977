/*
 * Builds the bulletin data source by handing an error mapper, a model mapper and the bulletin API
 * to TjkAgfRepositoryImpl and returning it as a FlowFactory.
 */
package app.bulletin

import app.bulletin.api.BulletinApi
import app.bulletin.data.TjkAgfRepositoryImpl
import app.flow.FlowFactory
import app.mapper.ApiResponseErrorMapper
import bulletin.mapper.TjkAgfMapper

object BulletinModule {

    /**
     * Each call creates a new repository, and nothing is cached here, so any sharing of one
     * instance is up to the caller.
     */
    fun provideBulletinRepository(
        networkResponseToResponseUIMapper: ApiResponseErrorMapper,
        responseModelToResponseUIModelMapper: TjkAgfMapper,
        tjkBulletinApi: BulletinApi
    ): FlowFactory {
        // The caller only sees FlowFactory.
        return TjkAgfRepositoryImpl(
            networkResponseToResponseUIMapper = networkResponseToResponseUIMapper,
            responseModelToResponseUIModelMapper = responseModelToResponseUIModelMapper,
            tjkBulletinApi = tjkBulletinApi
        )
    }
}
