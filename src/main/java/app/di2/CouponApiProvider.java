package app.di2;

import app.network.ApiClient;
import app.remote.CouponApi;
import locator.ServiceLocator;
import provider.Provider;

public abstract class CouponApiProvider implements Provider {
    /**
     * Built on the shared ApiClient, which must be created first.
     */
    public static CouponApi provideCouponApi(ApiModule module, ApiClient client) {
        return ServiceLocator.resolve(module.provideTicketApi(client));
    }
}
