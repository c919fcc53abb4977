/*
 * Builds a CampaignRepositoryImpl from the campaign API, the error mapper, the campaign mapper and
 * the session manager, passed in that order. The result is returned typed only as StateFlowSource,
 * so callers see just that interface.
 */
package app.session.services

import app.flow2.StateFlowSource
import app.mapper.ApiResponseErrorMapper
import campaign.CampaignApi
import campaign.data.CampaignRepositoryImpl
import campaign2.CampaignMapper
import com.teldadex.api.core.managers.SessionManager

object CampaignRepositoryFactory {

    fun createCampaignRepository(
        campaignServiceApi: CampaignApi,
        networkResponseMapper: ApiResponseErrorMapper,
        mapper: CampaignMapper,
        sessionManager: SessionManager
    ): StateFlowSource =
        CampaignRepositoryImpl(campaignServiceApi, networkResponseMapper, mapper, sessionManager)
}
