package app.di2;

import app.network.ApiClient;
import app.coupons3.PremadeSharedCouponsApi;
import locator.ServiceLocator;
import provider.Provider;

public abstract class PremadeSharedCouponsApiProvider implements Provider {
    /**
     * Depends on an already built ApiClient; build that client first.
     */
    public static PremadeSharedCouponsApi providePremadeSharedCouponsApi(ApiModule module, ApiClient client) {
        return ServiceLocator.resolve(module.provideChatSocketApi(client));
    }
}
