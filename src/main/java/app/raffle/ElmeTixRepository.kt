package app.raffle

import app.auth.biometric.MemberSession
import app.flow3.FlowProvider
import app.elmetix.api.ElmeTixApi
import app.mapper.ApiResponseLambdaMapper
import app.result.Resource
import com.teldadex.raffle.elmetix.data.response.ElmeTixResponseModelV2
import elmetix.mapper.ElmeTixMapper
import elmetix.mapper.ElmeTixResponseMapper
import app.elmetix.model.ElmeTixUiModelV2 as ElmeTixListResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Oyun listesi için Repository Sınıfı
 */
class ElmeTixRepository(
    private val dgServiceApi: ElmeTixApi,
    private val networkGameListResponseMapperV2: ApiResponseLambdaMapper,
    private val elmeTixResponseModelToUiModelMapper: ElmeTixResponseMapper,
    private val elmeTixResponseModelToUiModelMapperV2: ElmeTixMapper,
    private val networkGameListResponseV2MapperV2: ApiResponseLambdaMapper,
    private val memberManager: MemberSession,
) : FlowProvider {

    /**
     * Önce yükleme durumu emit edilir, ardından oyun listesi çekilip
     * eşlenen sonuç emit edilir.
     */
    override fun getFlow(): Flow<Resource<ElmeTixListResponse>> {
        return flow {
            emit(Resource.Loading())

            // Login state is read when the flow is collected, not when getFlow is called, so each
            // new collection picks the endpoint again.
            val apiResponse = if (!isLoggedIn()) {
                dgServiceApi.fetchGameListCached()
            } else {
                dgServiceApi.fetchGameList()
            }

            // The mapper's return value is the Resource that is emitted. Its onMap lambda turns
            // the response model into the UI model through mapToUiModel.
            val emit = networkGameListResponseV2MapperV2.map(apiResponse = apiResponse, onMap = {
                mapToUiModel(it)
            })

            emit(emit)
        }
    }

    private fun mapToUiModel(response: ElmeTixResponseModelV2): ElmeTixListResponse {
        return elmeTixResponseModelToUiModelMapperV2.toDomain(response)
    }

    fun isLoggedIn(): Boolean {
        return memberManager.isLoggedIn()
    }
}
