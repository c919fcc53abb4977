package app.di2;

import app.clickstream.ClickStreamApi;
import app.network.ApiClient;
import locator.ServiceLocator;
import provider.Provider;

public abstract class ClickStreamApiProvider implements Provider {
    /**
     * Built on the shared ApiClient, so that client has to exist first.
     */
    public static ClickStreamApi provideClickStreamApi(ApiModule module, ApiClient client) {
        return ServiceLocator.resolve(module.provideGameApi(client));
    }
}
