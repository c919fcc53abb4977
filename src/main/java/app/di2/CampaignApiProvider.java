/*
 * Supplies CampaignApi from ApiModule.provideNewsApi applied to the given ApiClient, rejecting a
 * null result with NullPointerException.
 */
package app.di2;

import app.network.ApiClient;
import campaign.CampaignApi;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class CampaignApiProvider implements Provider {
    public static CampaignApi provideCampaignApi(ApiModule module, ApiClient client) {
        return Preconditions.checkNotNullFromProvides(module.provideNewsApi(client));
    }
}
