/*
 * Supplies the list as a cold flow. Each collection emits Loading, then calls the API and emits
 * whatever the response mapper builds, with mapFenveLiaResponse passed as the step that turns a
 * response into the UI model.
 */
package fenvelia

import app.mapper.ApiResponseLambdaMapper
import app.result.Resource
import app.fenvelia.api.FenveLiaApi
import com.teldadex.raffle.fenveLia.data.response.FenveLiaListResponse
import datasource.FlowSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mappers.VirtualBettingListResponseToUiModelMapper
import pelrero.FenveLiaListUiModel

class FenveLiaRepositoryImpl(
    private val vbServiceApi: FenveLiaApi,
    private val fenveLiaListResponseToUiModelMapper: VirtualBettingListResponseToUiModelMapper,
    private val networkFenveLiaListResponseMapper: ApiResponseLambdaMapper
) : FlowSource {

    override fun getFlow(): Flow<Resource<FenveLiaListUiModel>> =
        flow {
            emit(Resource.Loading())
            emit(
                networkFenveLiaListResponseMapper.map(
                    apiResponse = vbServiceApi.getFenveLiaList(),
                    onMap = ::mapFenveLiaResponse,
                )
            )
        }

    /**
     * Used only as the onMap callback above, and hands the whole conversion to the injected
     * mapper.
     */
    private fun mapFenveLiaResponse(response: FenveLiaListResponse): FenveLiaListUiModel {
        return fenveLiaListResponseToUiModelMapper.map(response)
    }

}
