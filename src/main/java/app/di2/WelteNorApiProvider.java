package app.di2;

import app.network.ApiClient;
import app.coupons3.WelteNorApi;
import locator.ServiceLocator;
import provider.Provider;

public abstract class WelteNorApiProvider implements Provider {
    /**
     * The given ApiClient has to be built before this API.
     */
    public static WelteNorApi provideWelteNorApi(ApiModule module, ApiClient client) {
        return ServiceLocator.resolve(module.provideChatApi(client));
    }
}
