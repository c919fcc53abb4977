/*
 * Supplies campaigns as a cold flow of outcomes. Each collection calls fetchCampaigns, maps the
 * response through ApiResponseErrorMapper, filters the campaign models, converts them with
 * CampaignMapper and emits exactly one outcome. Empty data and thrown exceptions both end in an
 * EMPTY_RESPONSE error.
 */
package campaign.data

import app.common.error.ErrorInfo
import app.common.error.ErrorType
import app.defaults.toArrayList
import app.flow2.StateFlowSource
import app.mapper.ApiResponseErrorMapper
import app.result.Outcome
import campaign.CampaignApi
import campaign2.CampaignMapper
import com.teldadex.api.core.managers.SessionManager
import com.teldadex.bridator.atyarisiextra.data.model.CampaignListResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

class CampaignRepositoryImpl(
    private val campaignServiceApi: CampaignApi,
    private var networkResponseMapper: ApiResponseErrorMapper,
    private var mapper: CampaignMapper,
    private val sessionManager: SessionManager
) : StateFlowSource {

    override fun getStateFlow(id: Int): Flow<Outcome<ArrayList<*>>> {

        return flow {
            try {
                val response = campaignServiceApi.fetchCampaigns(isMainPage = id)
                // A logged-in user sees only public campaigns when isKvkAllowed is false or null,
                // or when member is null. Logged-out users get the full list.
                val outcome =
                    networkResponseMapper.mapResponse(response, onSuccess = { campaignModels ->
                        return@mapResponse if (sessionManager.isLoggedIn && sessionManager.member?.isKvkAllowed != true)
                            campaignModels.filter { it.isPublic }.toArrayList()
                                .mapCampaigns()
                        else campaignModels.mapCampaigns()
                    })


                // A null or empty list is turned into an EMPTY_RESPONSE error instead of being
                // emitted as-is.
                if (outcome.data.isNullOrEmpty()) emit(
                    Outcome.ErrorOutcome(
                        errorInfo = ErrorInfo(
                            errorType = ErrorType.EMPTY_RESPONSE
                        )
                    )
                ) else emit(outcome)

            } catch (exception: Exception) {
                // Any failure, whether network or mapping, is logged at debug level and reported
                // as EMPTY_RESPONSE, so collectors cannot tell a failure from an empty result.
                Timber.d(exception)

                emit(
                    Outcome.ErrorOutcome(
                        errorInfo = ErrorInfo(
                            errorType = ErrorType.EMPTY_RESPONSE
                        )
                    )
                )
            }
        }
    }


    /**
     * Maps each model in order through CampaignMapper and returns a new ArrayList.
     */
    private fun ArrayList<CampaignListResponseModel>.mapCampaigns() =
        this.map {
            mapper.map(it)
        }.toArrayList()
}
