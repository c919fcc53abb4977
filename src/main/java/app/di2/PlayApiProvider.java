package app.di2;

import app.network.ApiClient;
import app.remote.PlayApi;
import locator.ServiceLocator;
import provider.Provider;

public abstract class PlayApiProvider implements Provider {
    public static PlayApi providePlayApi(ApiModule module, ApiClient client) {
        // Requires ApiClient to be built before this call.
        return ServiceLocator.resolve(module.provideTicketDetailApi(client));
    }
}
