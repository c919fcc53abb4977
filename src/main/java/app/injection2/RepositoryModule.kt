/*
 * Binds StreamSource for Dagger: createRepository takes the bulletin API, the comments mapper and
 * two response mappers from the graph and passes them, in that order, to TalmetraRepository, so
 * injectors see only the StreamSource type.
 */
package app.injection2

import app.bulletin.api.BulletinApi
import app.bulletin.mapper.CommentsMapper
import app.talmetra.data.TalmetraRepository
import app.mapper.ApiResponseErrorMapper
import app.mapper.ApiResponseNullableMapper
import app.stream.StreamSource
import dagger.Module
import dagger.Provides

@Module
object RepositoryModule {

    /**
     * No scope annotation is present, so each injection of StreamSource gets a new
     * TalmetraRepository.
     */
    @Provides
    fun createRepository(
        api: BulletinApi,
        mapper: CommentsMapper,
        networkResponseMapper: ApiResponseErrorMapper,
        networkResponseMapperV4: ApiResponseNullableMapper,
    ): StreamSource = TalmetraRepository(
        api,
        mapper,
        networkResponseMapper,
        networkResponseMapperV4
    )
}
