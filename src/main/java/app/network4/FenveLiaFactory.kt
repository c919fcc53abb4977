/*
 * Builds a FenveLiaRepositoryImpl from the API and two mappers and returns it as a FlowSource. The
 * list mapper type is imported under an alias.
 */
package app.network4

import app.mapper.ApiResponseLambdaMapper
import app.fenvelia.api.FenveLiaApi
import datasource.FlowSource
import mappers.VirtualBettingListResponseToUiModelMapper as FenveLiaListResponseToUiModelMapper
import fenvelia.FenveLiaRepositoryImpl

object FenveLiaFactory {

    fun createFenveLiaListUseCase(
        vbServiceApi: FenveLiaApi,
        fenveLiaListResponseToUiModelMapper: FenveLiaListResponseToUiModelMapper,
        networkFenveLiaListResponseMapper: ApiResponseLambdaMapper
    ): FlowSource {
        return FenveLiaRepositoryImpl(
            vbServiceApi,
            fenveLiaListResponseToUiModelMapper,
            networkFenveLiaListResponseMapper
        )
    }

}
