/*
 * Builds the ElmeTixRepository and returns it only as a FlowProvider, passing it the API, the
 * response mappers and the member session in a fixed positional order.
 */
package app.di.network

import app.auth.biometric.MemberSession
import app.flow3.FlowProvider
import app.elmetix.api.ElmeTixApi
import app.mapper.ApiResponseLambdaMapper
import app.raffle.ElmeTixRepository
import elmetix.mapper.ElmeTixMapper
import elmetix.mapper.ElmeTixResponseMapper

object ElmeTixModule {

    /**
     * Arguments are passed by position, and the two ApiResponseLambdaMapper parameters share one
     * type, so their order must match the repository constructor.
     */
    fun provideRepository(
        dgServiceApi: ElmeTixApi,
        networkResponseMapperV2: ApiResponseLambdaMapper,
        elmeTixResponseModelToUiModelMapper: ElmeTixResponseMapper,
        elmeTixResponseModelToUiModelMapperV2: ElmeTixMapper,
        networkGameListResponseV2MapperV2: ApiResponseLambdaMapper,
        memberManager: MemberSession,
    ): FlowProvider = ElmeTixRepository(
        dgServiceApi,
        networkResponseMapperV2,
        elmeTixResponseModelToUiModelMapper,
        elmeTixResponseModelToUiModelMapperV2,
        networkGameListResponseV2MapperV2,
        memberManager
    )
}
