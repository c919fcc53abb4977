package app.di2;

import app.network.ApiClient;
import app.tjk.api.TjkService;
import locator.ServiceLocator;
import provider.Provider;

public abstract class TjkServiceProvider implements Provider {
    /**
     * Depends on an ApiClient; build the client before this service.
     */
    public static TjkService provideTjkService(ApiModule module, ApiClient client) {
        return ServiceLocator.resolve(module.provideOddsApi(client));
    }
}
