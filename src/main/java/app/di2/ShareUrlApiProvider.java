package app.di2;

import app.network.ApiClient;
import app.remote.ShareUrlApi;
import locator.ServiceLocator;
import provider.Provider;

public abstract class ShareUrlApiProvider implements Provider {
    /**
     * Takes a built ApiClient, so call this only after provideApiClient has run.
     */
    public static ShareUrlApi provideShareUrlApi(ApiModule module, ApiClient client) {
        return ServiceLocator.resolve(module.provideWalletApi(client));
    }
}
