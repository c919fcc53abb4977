/*
 * Builds the StateFlowSource by passing the campaign API, error mapper, campaign mapper and
 * session manager, unchanged and in that order, to
 * CampaignRepositoryFactory.INSTANCE.createCampaignRepository. If that call returns null, Dagger's
 * provides check throws a NullPointerException instead of returning it.
 */
package app.session.services;

import campaign.CampaignApi;
import app.flow2.StateFlowSource;
import app.mapper.ApiResponseErrorMapper;
import campaign2.CampaignMapper;
import com.teldadex.api.core.managers.SessionManager;

public abstract class SessionServiceFactory implements javax.inject.Provider {
    
    /**
     * Delegates to the single SessionServicesModule instance.
     */
    public static StateFlowSource createService(CampaignApi campaignApi, ApiResponseErrorMapper errorMapper, CampaignMapper campaignMapper, SessionManager manager) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(CampaignRepositoryFactory.INSTANCE.createCampaignRepository(campaignApi, errorMapper, campaignMapper, manager));
    }
}
